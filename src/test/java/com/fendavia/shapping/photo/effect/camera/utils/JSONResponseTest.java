/*
 * Round-trips a JSONResponse design through Java serialization. It checks that background and
 * clip-art bitmaps come back pixel for pixel, that layout params come back field for field, and
 * that the defaults from getDefaultClipArt and getDefaultTextArt survive. A second test checks
 * what a design with nothing stored gives.
 */
package com.fendavia.shapping.photo.effect.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class JSONResponseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets margins 1, 2, 3, 4 and two kinds of rule, ALIGN_PARENT_RIGHT as TRUE and BELOW anchored
     * to id 7, so both a flag value and an anchor value must survive.
     */
    private static RelativeLayout.LayoutParams params(int width, int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(1, 2, 3, 4);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.BELOW, 7);
        return params;
    }

    private static void assertSameParams(RelativeLayout.LayoutParams expected, RelativeLayout.LayoutParams actual) {
        assertEquals(expected.width, actual.width);
        assertEquals(expected.height, actual.height);
        assertArrayEquals(new int[]{expected.leftMargin, expected.topMargin, expected.rightMargin, expected.bottomMargin},
                new int[]{actual.leftMargin, actual.topMargin, actual.rightMargin, actual.bottomMargin});
        // The whole rules array is compared, so any rule that appears or vanishes fails the test,
        // not only the two that were set.
        assertArrayEquals(expected.getRules(), actual.getRules());
    }

    private static void assertSamePixels(Bitmap expected, Bitmap actual) {
        assertEquals(expected.getWidth(), actual.getWidth());
        assertEquals(expected.getHeight(), actual.getHeight());
        // Every pixel is compared, so a copy that is shifted, flipped or recolored is caught, not
        // only one of the wrong size.
        for (int x = 0; x < expected.getWidth(); x++)
            for (int y = 0; y < expected.getHeight(); y++)
                assertEquals(expected.getPixel(x, y), actual.getPixel(x, y));
    }

    @Test
    public void designSurvivesSerializationWithBitmapsParamsAndDefaults() throws Exception {
        // A 3x2 blue image with one red pixel at (1, 1). It is not square, so swapped sides would
        // show, and not uniform, so a mirrored or shifted copy would show.
        Bitmap background = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.BLUE);
        background.setPixel(1, 1, Color.RED);
        Bitmap clipArtBitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        clipArtBitmap.eraseColor(Color.GREEN);

        JSONResponse design = new JSONResponse();
        design.setBackground(context, background);
        JSONResponse.ClipArtEntity clipArt = JSONResponse.getDefaultClipArt("clip.png");
        clipArt.setBitmap(context, clipArtBitmap);
        clipArt.setParams(params(100, 60));
        JSONResponse.TextArtEntity textArt = JSONResponse.getDefaultTextArt("font.ttf");
        // WRAP_CONTENT is a negative width, checked here to come back unchanged.
        textArt.setParams(params(RelativeLayout.LayoutParams.WRAP_CONTENT, 30));
        design.setClipArt(Collections.singletonList(clipArt));
        design.setTextArt(Collections.singletonList(textArt));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(design);
        }
        // The copy is read only from the bytes and shares nothing with the originals, so each
        // check below sees only what was serialized.
        JSONResponse copy = (JSONResponse) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertSamePixels(background, copy.getBackground(context));
        JSONResponse.ClipArtEntity clipArtCopy = copy.getClipArt().get(0);
        assertSamePixels(clipArtBitmap, clipArtCopy.getBitmap(context));
        assertSameParams(params(100, 60), clipArtCopy.getParams());
        assertEquals("clip.png", clipArtCopy.getUrl());
        // Defaults the copy must keep: width 50, alpha 255 and effect id -1 for clip art, and the
        // text "Text Art" with CENTER gravity for text art, plus the url and font passed in.
        assertEquals(50, clipArtCopy.getWidth(), 0);
        assertEquals(255, clipArtCopy.getAlpha());
        assertEquals(-1, clipArtCopy.getEffectId());
        JSONResponse.TextArtEntity textArtCopy = copy.getTextArt().get(0);
        assertSameParams(params(RelativeLayout.LayoutParams.WRAP_CONTENT, 30), textArtCopy.getParams());
        assertEquals("Text Art", textArtCopy.getText());
        assertEquals("font.ttf", textArtCopy.getFont());
        assertEquals(Gravity.CENTER, textArtCopy.getGravity());
    }

    @Test
    public void nothingStoredGivesNullBackgroundAndParams() {
        // A new design has no background, and default clip art has no params until setParams is
        // called.
        assertNull(new JSONResponse().getBackground(context));
        assertNull(JSONResponse.getDefaultClipArt("clip.png").getParams());
    }
}
