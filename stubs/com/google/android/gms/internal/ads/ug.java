// Stand-in for the ads SDK's internal engine source ug used by app/ads.
package com.google.android.gms.internal.ads;

public class ug {}
