/*
 * Robolectric tests of AISPreference's file store under the app's external files folder, and of
 * Utils' layout sizing, color text and dp conversion. Each uses fixed inputs whose expected
 * outputs are worked out below.
 */
package com.fendavia.shapping.photo.effect.camera.Preferences;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void removeDeletesOnlyTheKeysFilesAndClearEmptiesTheFolder() throws Exception {
        AISPreference preference = AISPreference.getInstance(context);
        File folder = new File(context.getExternalFilesDir(null), "aisPreferece");
        File first = new File(folder, "first.txt");
        File second = new File(folder, "second.txt");
        File image = new File(folder, "image.png");
        // createNewFile throws when the folder is missing, so this also checks that
        // AISPreference.getInstance has made aisPreferece. The png is there to show that clear
        // removes more than text files.
        assertTrue(first.createNewFile() && second.createNewFile() && image.createNewFile());

        // The key first removes first.txt, second.txt stays, and the key missing, which has no
        // file, raises nothing.
        preference.remove("first", "missing");
        assertFalse(first.exists());
        assertTrue(second.exists());

        preference.clear();
        assertEquals(0, folder.listFiles().length);
    }

    @Test
    public void layoutSizeFollowsTheRatioInsideTheParent() {
        // The layout fits the ratio inside a 1080x1920 parent. 4:3 is bound by width, giving
        // 1080x810, and 50% of 810 is 405. 3:4 gives 1080x1440, still under 1920, and 10% of 1080
        // is 108. 1:1 gives 1080x1080.
        int[] parent = {1080, 1920};
        Utils wide = Utils.getInstance(context, parent, new int[]{4, 3});
        assertEquals(1080, wide.getLayoutWidth());
        assertEquals(810, wide.getLayoutHeight());
        assertEquals(405, wide.getPercentageRelativeToLayoutHeight(50), 0);

        Utils tall = Utils.getInstance(context, parent, new int[]{3, 4});
        assertEquals(1080, tall.getLayoutWidth());
        assertEquals(1440, tall.getLayoutHeight());
        assertEquals(108, tall.getPercentageRelativeToLayoutWidth(10), 0);

        Utils square = Utils.getInstance(context, parent, new int[]{1, 1});
        assertEquals(1080, square.getLayoutWidth());
        assertEquals(1080, square.getLayoutHeight());
    }

    @Test
    public void colorDropsAlphaAndDpScalesByDensity() {
        // The alpha FF is dropped from 0xFF112233, leaving #112233. With density set to 2, 10 dp
        // becomes 20 px.
        assertEquals("#112233", Utils.getInstance(context, new int[]{1, 1}, new int[]{1, 1}).getColor(0xFF112233));
        context.getResources().getDisplayMetrics().density = 2;
        assertEquals(20, Utils.dpToPx(context, 10));
    }
}
