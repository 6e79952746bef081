// Stand-in for the ads SDK's internal signals callback z5_2 used by app/ads.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface z5_2 {
    void Q(Object a, Object b, Object c) throws RemoteException;

    void Y1(Object a, Object b) throws RemoteException;

    void N(String error) throws RemoteException;
}
