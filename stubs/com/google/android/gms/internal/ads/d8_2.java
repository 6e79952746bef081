// Stand-in for the ads SDK's internal class d8_2 (session report) used by app/ads.
package com.google.android.gms.internal.ads;

public class d8_2 {}
