// Stand-in for the ads SDK's internal class zb_2 (ad extras) used by app/ads.
package com.google.android.gms.internal.ads;

public class zb_2 {}
