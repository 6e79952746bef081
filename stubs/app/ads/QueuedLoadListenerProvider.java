// Stand-in for the ads SDK's internal queued load listener provider used by app/ads: each get builds a new entry.
package app.ads;

import com.google.android.gms.internal.ads.f2_2;

public final class QueuedLoadListenerProvider implements ValueProvider<ListenerEntry<LoadListener>> {
    public QueuedLoadListenerProvider(f2_2 a, ValueProvider b) {}

    @Override
    public ListenerEntry<LoadListener> get() {
        return new ListenerEntry<>();
    }
}
