// Stand-in for the ads SDK's internal class b8_2 (session data) used by app/ads.
package com.google.android.gms.internal.ads;

public class b8_2 {}
