// Stand-in for the ads SDK's internal ImpressionSignalsTask used by app/ads: it calls the service function with its slots.
package app.ads;

import com.google.android.gms.internal.ads.eb_2;

import java.util.ArrayList;
import java.util.function.Function;

public final class ImpressionSignalsTask implements Function<Object, Object> {
    final Object input;

    public ImpressionSignalsTask(eb_2 service, ArrayList input) {
        this.input = input;
    }

    @Override
    public Object apply(Object function) {
        return ((Function<Object, Object>) function).apply(input);
    }
}
