// Stand-in for the ads SDK's mediation load failure callback used by app/ads.
package mediation;

public interface LoadFailureCallback {
    void onLoadFailed(String error);
}
