// Stand-in for the ads SDK's internal enum cc_2 used by app/ads.
package com.google.android.gms.internal.ads;

public enum cc_2 {
    A, B, C, D, E, F, G, H, I, J, K, L, M
}
