// Stand-in for the ads SDK's internal RewardEmitter type used by app/ads.
package app.ads;

public final class RewardEmitter {}
