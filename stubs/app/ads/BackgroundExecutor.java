// Stand-in for the ads SDK's internal background executor used by app/ads: each task runs on its own thread.
package app.ads;

import java.util.concurrent.Executor;

public class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        new Thread(task).start();
    }
}
