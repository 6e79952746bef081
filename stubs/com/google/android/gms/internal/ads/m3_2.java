// Stand-in for the ads SDK's internal mediation callback m3_2 used by app/ads.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface m3_2 {
    void u(String error) throws RemoteException;
}
