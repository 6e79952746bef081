// Stand-in for the ads SDK's internal ClickListener interface used by app/ads.
package app.ads;

public interface ClickListener {}
