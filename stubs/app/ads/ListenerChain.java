// Stand-in for the ads SDK's internal listener chain used by app/ads.
package app.ads;

import java.util.concurrent.Executor;

public final class ListenerChain {
    public Executor executor;
    public boolean finished;

    public static void finish(ListenerChain chain) {
        chain.finished = true;
    }
}
