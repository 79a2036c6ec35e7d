/*
 * Describes one gallery grid cell, either a folder or a single image, with a display count and the
 * image id for its thumbnail. getImage passes the stored activity, id and orientation to
 * GalleryImageUtility.getThumbnailBitmap, so the thumbnail loads only when asked for.
 */
package com.fendavia.shapping.photo.effect.camera.utils;

import android.app.Activity;
import android.graphics.Bitmap;

public class GridViewItem {

    public String count;
    public int selectedItemCount = 0;
    Activity context;
    public long imageIdForThumb;
    int orientation;
    private String folderName;
    private boolean isDirectory;

    public GridViewItem(Activity context, String folderName, String count, boolean isDirectory, long imageId, int orientation) {
        super();
        this.folderName = folderName;
        this.isDirectory = isDirectory;
        this.count = count;
        this.context = context;
        this.imageIdForThumb = imageId;
        this.orientation = orientation;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    //Contained in the GalleryImageUtility
    public Bitmap getImage() {
        // Nothing is cached here, so each call asks GalleryImageUtility again.
        return GalleryImageUtility.getThumbnailBitmap(context, imageIdForThumb, orientation);

    }
}
