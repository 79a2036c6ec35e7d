/*
 * Checks that GridViewItem.getImage gives the MediaStore thumbnail of an image, turned by the
 * orientation the item was built with, and null for an id with no row. Native graphics mode lets
 * compress and decode work on real pixels.
 */
package com.fendavia.shapping.photo.effect.camera.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridViewItemTest {

    @Test
    public void imageIsTheTurnedThumbnailOrNullForAnIdNotThere() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ContentResolver resolver = activity.getContentResolver();
        // An empty row is inserted first and then given a real 1200x800 PNG, so a thumbnail can be
        // made from it.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        long imageId = ContentUris.parseId(uri);

        Bitmap upright = new GridViewItem(activity, "Camera", "1", false, imageId, 0).getImage();
        Bitmap turned = new GridViewItem(activity, "Camera", "1", false, imageId, 90).getImage();
        // Turning by 90 swaps the sides: the landscape upright thumbnail comes back portrait, and
        // it is smaller than the 1200 pixel source.
        assertEquals(upright.getWidth(), turned.getHeight());
        assertEquals(upright.getHeight(), turned.getWidth());
        assertTrue(upright.getWidth() > upright.getHeight());
        assertTrue(upright.getWidth() < 1200);

        // Only one image was inserted, so imageId + 1 has no row, and even a nonzero orientation
        // gives null.
        assertNull(new GridViewItem(activity, "Camera", "1", false, imageId + 1, 90).getImage());
    }
}
