/*
 * Initialize ignores both arguments and does nothing, unlike the real SDK, which initializes ads.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK (not served here): with no ad server there is nothing to set up.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
