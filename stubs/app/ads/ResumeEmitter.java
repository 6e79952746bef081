// Stand-in for the ads SDK's internal ResumeEmitter type used by app/ads.
package app.ads;

public final class ResumeEmitter {}
