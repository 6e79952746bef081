// Stand-in for the ads SDK's internal custom-render events mc used by app/ads.
package com.google.android.gms.internal.ads;

public enum mc {
    CUSTOM_RENDER_SYN, CUSTOM_RENDER_ACK
}
