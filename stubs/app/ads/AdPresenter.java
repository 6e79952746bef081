// Stand-in for the ads SDK's internal AdPresenter type used by app/ads.
package app.ads;

public final class AdPresenter {}
