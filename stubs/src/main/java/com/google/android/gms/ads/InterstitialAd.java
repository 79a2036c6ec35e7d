package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the Mobile Ads SDK (not served here): a load always succeeds, and showing opens a
 * plain full-screen placeholder dialog that reports closed when it is dismissed.
 */
public class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Marks the ad loaded at once and never calls onAdLoaded. The SDK loads over the network and
     * reports onAdLoaded later.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.DKGRAY);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                adListener.onAdClosed();
            }
        });
        dialog.show();
        adListener.onAdOpened();
    }
}
