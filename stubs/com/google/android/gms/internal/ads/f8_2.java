// Stand-in for the ads SDK's internal class f8_2 (renderer) used by app/ads.
package com.google.android.gms.internal.ads;

public class f8_2 {}
