// Stand-in for the ads SDK's internal class g7_2 (response details) used by app/ads.
package com.google.android.gms.internal.ads;

public class g7_2 {}
