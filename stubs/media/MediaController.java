// Stand-in for the ads SDK's media controller and its callback used by app/ads.
package media;

public interface MediaController {
    interface Callback {}
}
