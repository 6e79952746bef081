// Stand-in for the ads SDK's internal ad component with its emitter providers used by app/ads.
package app.ads;

public abstract class AdComponentImpl extends AdComponent {
    public ValueProvider clickEmitter, impressionEmitter, loadEmitter, overlayEmitter, eventListener;
}
