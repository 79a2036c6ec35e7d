/*
 * Reads a gallery image's small MediaStore thumbnail by its row id and, when the stored
 * orientation is not zero, turns it in memory with a rotation matrix.
 */
package com.fendavia.shapping.photo.effect.camera.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;

public class GalleryImageUtility {

    /**
     * The MediaStore mini thumbnail of the image, turned by orientation degrees. An id with no
     * image gives null.
     */
    public static Bitmap getThumbnailBitmap(Activity context, long imageId, int orientation) {
        Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), imageId,
                MediaStore.Images.Thumbnails.MINI_KIND, null);
        // Orientation 0 returns the thumbnail as loaded, with no extra copy. A null bitmap skips
        // the turn and is returned as it is.
        if (bitmap != null && orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            // Makes a new bitmap, and for 90 or 270 its sides are swapped: a 4:3 landscape
            // thumbnail turned by 90 comes back 3:4. Filtering smooths angles that are not right
            // angles.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }
}
