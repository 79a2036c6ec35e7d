/*
 * Base activity that runs the ad consent flow, places banner ads, manages an interstitial and
 * holds a bitmap shared across screens. checkForConsent fetches the user's consent status.
 * Depending on that status, it fills the current activity's banner container with a personalized
 * or non-personalized banner, or it calls requestConsent. requestConsent loads a consent form,
 * shows it once loaded and places a banner when it closes. Each onResume initializes MobileAds and
 * loads a fresh interstitial, which showInterstitial displays only when it is ready. Permission
 * dialog texts, permission names and a request code are kept as fields.
 */
package com.fendavia.shapping.photo.effect.camera.activities;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;

import com.fendavia.shapping.photo.effect.camera.R;
import com.fendavia.shapping.photo.effect.camera.utils.Constants;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.MalformedURLException;
import java.net.URL;

public class BaseActivity extends AppCompatActivity {


    /**
     * The most recent banner created by showPersonalizedAds or showNonPersonalizedAds.
     */
    AdView mAdView;
    /**
     * Tells the user to enable the permissions from the device settings; mRequestPermissions
     * instead asks them to grant the permissions again.
     */
    static String mRequsetSettings = "You have rejected the camera and Gallery permission for the application. As it is absolutely necessary for the app to perform you need to enable it in the settings of your device.\nPlease select \"Go to settings\" to go to application settings in your device and \"Cancel \" to exit the application.";

    static String mGrantPermissions = "Grant Permissions";

    static String mRequestPermissions = "We are requesting the camera and Gallery permission as it is absolutely necessary for the app to perform it's functionality.\nPlease select \"Grant Permission\" to try again and \"Cancel \" to exit the application.";

    static String mGoToSettings = "Go To Settings";

    static String mCancel = "Cancel";

    static String mPermissionRejectWarning = "Cannot Proceed Without Permissions";


    /**
     * Identifies a multiple-permission request when its result comes back.
     */
    public final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    String READ_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
    String WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Static slot shared by every activity, set and read through setFinalCropedImage and
     * getFinalCropedImage.
     */
    static Bitmap globalBitmap;

    /**
     * Source-retention IntDef: lint limits values to these two constants, and nothing of it is
     * kept at run time.
     */
    @IntDef(value = {DialogType.DIALOG_DENY, DialogType.DIALOG_NEVER_ASK})
    @Retention(RetentionPolicy.SOURCE)
    @interface DialogType {
        int DIALOG_DENY = 0;
        int DIALOG_NEVER_ASK = 1;
    }

    static int mDialogType;


    /**
     * Built by requestConsent and shown by showForm once the form reports that it has loaded.
     */
    private ConsentForm consentForm;

    /**
     * Asks the consent SDK for the status tied to the publisher ID in resources; the answer
     * arrives asynchronously in the listener.
     */
    public void checkForConsent(final Context context) {

        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {getResources().getString(R.string.publisherIds)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                switch (consentStatus) {

                    case PERSONALIZED:
                        showPersonalizedAds(context);
                        Log.e("tagConsent", "PERSONALIZED");
                        break;
                    case NON_PERSONALIZED:
                        Log.e("tagConsent", "NON_PERSONALIZED");
                        showNonPersonalizedAds(context);
                        break;
                    // Where the location may be in the EEA, the user is asked through the consent
                    // form; elsewhere personalized ads are shown without asking.
                    case UNKNOWN:
                        Log.e("tagConsent", "UNKNOWN");
                        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                            requestConsent(context);
                        } else {
                            showPersonalizedAds(context);
                        }
                        break;
                }

            }

            // Failure is only logged, so no banner is placed for this screen.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.e("tagConsent", "Failed to update consent information ");
            }
        });

        // Sets the SDK's debug geography to the EEA; this call runs after the update request has
        // already been sent.
        ConsentInformation.getInstance(context).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
    }

    // Loads the full screen (interstitial) ad
    void loadFullScreenAds() throws Exception {
        // Creates a new interstitial on each call and replaces the previous one in
        // mInterstitialAd; onResume calls this every time the activity resumes.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.ADS_ADMOB_FULLSCREEN_ID);
        AdRequest adRequestInterstitial = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequestInterstitial);
        // The listener is attached after loadAd has started; its callbacks only defer to the base
        // class or do nothing.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Builds a consent form that offers personalized and non-personalized ads, then loads it; the
     * form is shown from the loaded callback, and the choice made on closing decides which banner
     * is placed.
     */
    public void requestConsent(final Context context) {

        URL privacyUrl = null;
        try {
            // Privacy policy of the application
            privacyUrl = new URL("https://privacy-policy.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();

        }
        consentForm = new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        showForm();
                        Log.d("TAG", "form is loaded");
                    }

                    @Override
                    public void onConsentFormOpened() {

                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.

                        switch (consentStatus) {
                            case PERSONALIZED:
                                showPersonalizedAds(context);
                                break;
                            case NON_PERSONALIZED:
                                showNonPersonalizedAds(context);

                                break;
                            // Unlike checkForConsent, an unknown status outside the EEA yields
                            // non-personalized ads here; inside or possibly inside the EEA, the
                            // form is requested again.
                            case UNKNOWN:

                                if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                                    requestConsent(context);
                                } else {
                                    showNonPersonalizedAds(context);
                                }
                                break;
                        }

                    }

                    // Errors are ignored, so no form is shown and no banner is placed.
                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        // Loading is asynchronous; the form appears only after onConsentFormLoaded calls showForm.
        consentForm.load();
    }

    /**
     * Shows the form stored by requestConsent, and only logs when none has been built yet.
     */
    private void showForm() {

        if (consentForm == null) {
            Log.d("TAG", "form is null");

        } else if (consentForm != null) {
            Log.d("TAG", "form ~show ");
            consentForm.show();

        } else {
            Log.d("TAG", "Form isnt't showing");
        }


    }

    /**
     * Places a non-personalized banner in the current activity's container while online. If the
     * container already holds a view, nothing is added, so repeated calls do not stack banners.
     */
    private void showNonPersonalizedAds(Context context) {


        if (isOnline()) {
            LinearLayout linearAds = null;
            mAdView = new AdView(context);
            // The context is expected to be one of the four activities below, each of which
            // exposes a static banner container.
            boolean isHomeScreen = (context instanceof HomeScreenActivity);
            if (isHomeScreen)
                linearAds = HomeScreenActivity.linearAdsBanner;
            else if (context instanceof SaveShareImageActivity)
                linearAds = SaveShareImageActivity.linearAdsBanner;
            else if (context instanceof MirrorImageActivity)
                linearAds = MirrorImageActivity.linearAdsBanner;
            else if (context instanceof CreateCollageActivity)
                linearAds = CreateCollageActivity.linearAdsBanner;
            if (linearAds.getChildCount() > 0) {


            } else {
                mAdView = new AdView(context);
                // The home screen gets a medium rectangle; other screens get a smart banner that
                // adapts to the screen width.
                if (!isHomeScreen)
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                else
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                // Adds the npa extra so AdMob serves non-personalized ads.
                Bundle extras = getNonPersonalizedAdsBundle();
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

                // The view is added before loading, so the container's child count marks this
                // screen as filled.
                linearAds.addView(mAdView);
                mAdView.loadAd(adRequest);

            }
        } else
            return;

    }

    /**
     * Stores the bitmap reference itself, so later changes to that bitmap show through
     * getFinalCropedImage.
     */
    public static void setFinalCropedImage(Bitmap bitmap) {
        globalBitmap = bitmap;
    }

    public static Bitmap getFinalCropedImage()
    {
        return globalBitmap;
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then returns
     * null and the resulting exception is caught. Any other exception also yields false.
     */
    public boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo.isConnectedOrConnecting();

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Same as showNonPersonalizedAds but with a plain ad request, so personalized ads may be
     * served.
     */
    private void showPersonalizedAds(Context context) {

        if (isOnline()) {
            LinearLayout linearAds = null;
            boolean isHomeScreen = (context instanceof HomeScreenActivity);
            if (isHomeScreen)
                linearAds = HomeScreenActivity.linearAdsBanner;
            else if (context instanceof SaveShareImageActivity)
                linearAds = SaveShareImageActivity.linearAdsBanner;
            else if (context instanceof MirrorImageActivity)
                linearAds = MirrorImageActivity.linearAdsBanner;
            else if (context instanceof CreateCollageActivity)
                linearAds = CreateCollageActivity.linearAdsBanner;
            if (linearAds.getChildCount() > 0) {


            } else {
                mAdView = new AdView(context);
                if (!isHomeScreen)
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                else
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                linearAds.addView(mAdView);
                mAdView.loadAd(adRequest);
            }
        } else
            return;

    }

    /**
     * The npa extra set to 1 is AdMob's flag for a non-personalized ad request; each call returns
     * a new Bundle.
     */
    public static Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Initializes the Mobile Ads SDK with the app ID from resources before the interstitial
        // load below, on every resume.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        try {
            loadFullScreenAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaced by loadFullScreenAds on each resume; null until the first resume.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Shows the interstitial only when ads are enabled, the ad type is admob and the ad has
     * finished loading; otherwise the call does nothing.
     */
    public void showInterstitial() {

        if (Constants.ADS_STATUS && Constants.ADS_TYPE.equals("admob")) {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

}
