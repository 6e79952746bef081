// Stand-in for the ads SDK's internal RewardCoordinator type used by app/ads.
package app.ads;

public final class RewardCoordinator {}
