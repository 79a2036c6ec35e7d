/*
 * Opens the collage screen, finds its banner container only after setContentView has loaded the
 * layout, and keeps it in a static field that the newest instance overwrites. It then calls
 * checkForConsent.
 */
package com.fendavia.shapping.photo.effect.camera.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendavia.shapping.photo.effect.camera.R;

public class CreateCollageActivity extends BaseActivity {

    static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_collage);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        checkForConsent(this);
    }
}
