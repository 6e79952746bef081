// Stand-in for the ads SDK's internal executor provider used by app/ads.
package app.ads;

import java.util.concurrent.Executor;

public interface ExecutorProvider extends ValueProvider<Executor> {}
