// Stand-in for the ads SDK's internal async function de_2 used by app/ads.
package com.google.android.gms.internal.ads;

import app.ads.FutureResult;

public interface de_2 {
    FutureResult a(Object input);
}
