// Stand-in for the ads SDK's internal ParameterSource interface used by app/ads.
package app.ads;

public interface ParameterSource {}
