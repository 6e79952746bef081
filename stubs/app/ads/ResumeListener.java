// Stand-in for the ads SDK's internal ResumeListener interface used by app/ads.
package app.ads;

public interface ResumeListener {}
