/*
 * Launcher screen. It calls CameraSc.cameraAllowed before any layout exists, then loads the home
 * layout and keeps its banner container in a static field, which AdsTest reads. Last it hands the
 * activity to checkForConsent, whose consent answer decides whether a banner appears.
 */
package com.fendavia.shapping.photo.effect.camera.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendavia.shapping.photo.effect.camera.Preferences.CameraSc;
import com.fendavia.shapping.photo.effect.camera.R;

/**
 * Launcher screen: the medium rectangle banner goes into its container.
 */
public class HomeScreenActivity extends BaseActivity {

    static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraSc.cameraAllowed(this);
        setContentView(R.layout.activity_home_screen);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        checkForConsent(this);
    }
}
