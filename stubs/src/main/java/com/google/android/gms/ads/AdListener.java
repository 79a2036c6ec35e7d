package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK (not served here): an ad's callbacks.
 */
public abstract class AdListener {
    /**
     * Only three callbacks here; the SDK's class also has others, such as onAdFailedToLoad.
     */
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
