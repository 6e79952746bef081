// Stand-in for the ads SDK's internal FailureListener interface used by app/ads.
package app.ads;

public interface FailureListener {}
