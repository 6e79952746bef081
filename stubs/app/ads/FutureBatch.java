// Stand-in for the ads SDK's internal future batch used by app/ads.
package app.ads;

import java.util.List;

public final class FutureBatch {
    public List futures;
}
