// Stand-in for the ads SDK's internal ad load task used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.wb_2;

public final class AdLoadTask {
    public AdEventSink eventSink;
    public AdEventFactory eventFactory;
    public RequestInfo request;
    public wb_2 response;
}
