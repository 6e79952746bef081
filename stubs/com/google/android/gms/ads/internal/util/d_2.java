// Stand-in for the ads SDK's internal offline ping scheduler d_2 used by app/ads.
package com.google.android.gms.ads.internal.util;

import android.os.RemoteException;

import remote.ObjectHandle;

public interface d_2 {
    void zzap(ObjectHandle<?> context) throws RemoteException;
}
