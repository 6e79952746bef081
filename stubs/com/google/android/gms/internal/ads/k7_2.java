// Stand-in for the ads SDK's internal class k7_2 (reporting settings) used by app/ads.
package com.google.android.gms.internal.ads;

public class k7_2 {}
