// Stand-in for the ads SDK's internal event chain used by app/ads: once its step is done it yields its input.
package app.ads;

import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.me_2;

public final class EventChain {
    final FutureResult step;
    public mc event;
    FutureResult input;

    public EventChain(FutureResult step) {
        this.step = step;
    }

    public EventChain withEvent(mc event, Object previous) {
        this.event = event;
        return this;
    }

    public EventChain withInput(FutureResult input) {
        this.input = input;
        return this;
    }

    public FutureResult build() {
        return me_2.s(step, done -> input, Runnable::run);
    }
}
