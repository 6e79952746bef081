// Stand-in for the ads SDK's internal remote task u7_2 used by app/ads.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface u7_2 {
    void run() throws RemoteException;
}
