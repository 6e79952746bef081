// Stand-in for the ads SDK's reward listener used by app/ads.
package callback;

public interface RewardListener {}
