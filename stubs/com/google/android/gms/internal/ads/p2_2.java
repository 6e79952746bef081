// Stand-in for the ads SDK's internal mediation callback p2_2 used by app/ads.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface p2_2 {
    void T4(int code, String error) throws RemoteException;

    void h0(int code) throws RemoteException;
}
