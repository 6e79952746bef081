// Stand-in for the ads SDK's internal ad renderer interface used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.wb_2;

public interface AdRenderer<T> {
    boolean canRender(RequestInfo request, wb_2 response);

    FutureResult<T> render(RequestInfo request, wb_2 response);
}
