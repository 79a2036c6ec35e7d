/*
 * Drives BaseActivity's consent, banner and interstitial flow through the ad stubs. Each test
 * stores a consent answer in ConsentInformation or leaves none, builds a screen with Robolectric,
 * then reads that screen's static banner container or the latest dialog.
 */
package com.fendavia.shapping.photo.effect.camera.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.fendavia.shapping.photo.effect.camera.Preferences.Utils;
import com.fendavia.shapping.photo.effect.camera.utils.Constants;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Storing the answer before the activity is built means the consent request at creation
     * already finds it, so no form opens.
     */
    private void answerConsent(ConsentStatus consentStatus) {
        ConsentInformation.getInstance(context).setConsentStatus(consentStatus);
    }

    @Test
    public void launcherOpensHomeWhoseConsentFormChoiceShowsMediumRectangle() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        assertEquals(HomeScreenActivity.class.getName(),
                context.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        // Nothing is stored yet, so the status is UNKNOWN and the form opens. Until it is
        // answered, the container stays empty.
        Robolectric.buildActivity(HomeScreenActivity.class).setup();
        assertEquals(0, HomeScreenActivity.linearAdsBanner.getChildCount());

        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // BUTTON_POSITIVE is the Personalized ads choice. Idling the main looper runs whatever the
        // click posted before the banner is checked.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, HomeScreenActivity.linearAdsBanner.getChildCount());
        View banner = HomeScreenActivity.linearAdsBanner.getChildAt(0);
        assertTrue(banner instanceof AdView);
        // Sizes are compared in pixels through dpToPx, so the 300x250 dp medium rectangle passes
        // at any screen density.
        assertEquals(Utils.dpToPx(context, 300), banner.getWidth());
        assertEquals(Utils.dpToPx(context, 250), banner.getHeight());
    }

    @Test
    public void nonPersonalizedAnswerPutsSmartBannerOnAnotherScreen() {
        answerConsent(ConsentStatus.NON_PERSONALIZED);
        Robolectric.buildActivity(SaveShareImageActivity.class).setup();

        // No dialog means the stored answer was used as it is.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, SaveShareImageActivity.linearAdsBanner.getChildCount());
        View banner = SaveShareImageActivity.linearAdsBanner.getChildAt(0);
        // A smart banner takes the container's full width and 50 dp of height. The extras bundle
        // marks non-personalized ads with npa set to "1".
        assertEquals(SaveShareImageActivity.linearAdsBanner.getWidth(), banner.getWidth());
        assertEquals(Utils.dpToPx(context, 50), banner.getHeight());
        assertEquals("1", BaseActivity.getNonPersonalizedAdsBundle().getString("npa"));
    }

    @Test
    public void offlineAddsNoBanner() {
        answerConsent(ConsentStatus.PERSONALIZED);
        // With no active network, even a stored personalized answer yields no banner.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Robolectric.buildActivity(MirrorImageActivity.class).setup();

        assertEquals(0, MirrorImageActivity.linearAdsBanner.getChildCount());
    }

    @Test
    public void secondConsentAnswerAddsNoSecondBanner() {
        answerConsent(ConsentStatus.PERSONALIZED);
        CreateCollageActivity activity = Robolectric.buildActivity(CreateCollageActivity.class).setup().get();
        // A second consent pass on the same activity still leaves one banner, not two.
        activity.checkForConsent(activity);

        assertEquals(1, CreateCollageActivity.linearAdsBanner.getChildCount());
    }

    @Test
    public void interstitialShowsAfterResumeOnlyWhileAdsAreOn() {
        answerConsent(ConsentStatus.PERSONALIZED);
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // ADS_STATUS is a shared static, so the finally block restores it even if the call throws,
        // keeping later tests unaffected.
        Constants.ADS_STATUS = false;
        try {
            activity.showInterstitial();
        } finally {
            Constants.ADS_STATUS = true;
        }
        assertNull(ShadowDialog.getLatestDialog());

        // With ads on, the interstitial opens as a dialog. After it is dismissed, a second call
        // opens none, so the latest dialog is still the dismissed one.
        activity.showInterstitial();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        interstitial.dismiss();
        activity.showInterstitial();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void croppedImageIsHandedToTheNextScreen() {
        Bitmap cropped = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Set through one screen and read through another, the same object comes back, so both
        // screens reach one shared static image.
        SaveShareImageActivity.setFinalCropedImage(cropped);
        assertSame(cropped, MirrorImageActivity.getFinalCropedImage());
    }
}
