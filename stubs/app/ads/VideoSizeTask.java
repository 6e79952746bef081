// Stand-in for the ads SDK's internal video size task used by app/ads: it tells the dispatcher's listener the new size.
package app.ads;

public final class VideoSizeTask implements Runnable {
    final TaskDispatcher dispatcher;
    final int width, height, rotation;
    final float pixelRatio;

    public VideoSizeTask(TaskDispatcher dispatcher, int width, int height, int rotation, float pixelRatio) {
        this.dispatcher = dispatcher;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public void run() {
        ((VideoEventListener) dispatcher.second).onVideoSizeChanged(width, height, rotation, pixelRatio);
    }
}
