/*
 * Mirror screen, set up in the same order as the other ad screens: layout first, then its banner
 * container into a static field holding the latest instance's view, then checkForConsent.
 */
package com.fendavia.shapping.photo.effect.camera.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendavia.shapping.photo.effect.camera.R;

public class MirrorImageActivity extends BaseActivity {

    static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror_image);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        checkForConsent(this);
    }
}
