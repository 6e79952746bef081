// Stand-in for the ads SDK's internal remote task y5_2 used by app/ads.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface y5_2 {
    void e(u6_2 client) throws RemoteException;
}
