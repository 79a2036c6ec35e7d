/*
 * Defines integer ids for editor tools and crop aspect ratios, and builds the crop menu from them.
 * getBottomMenuCropList returns one BottomMenuModel, the square ratio labelled "Square" with its
 * icon.
 */
package com.fendavia.shapping.photo.effect.camera.model;

import android.content.Context;

import com.fendavia.shapping.photo.effect.camera.R;

import java.util.Arrays;
import java.util.List;

/**
 * Load menu of photo editor
 */

public class MenuLoad {
    public final static int ID_INSTAGRAM = 1;
    public final static int ID_EFFECTS = 2;
    public final static int ID_STICKERS = 3;
    public final static int ID_SMOOTH = 4;
    public final static int ID_GALAXY = 9;
    public final static int ID_FRAME = 8;
    public final static int ID_BLUR = 5;
    public final static int ID_FILTER = 6;
    public final static int ID_TEXT = 7;
    /**
     * Ratio ids reuse the tool id values (ID_RATIO_FREE and ID_INSTAGRAM are both 1), so compare
     * an id only against constants from its own group.
     */
    public final static int ID_RATIO_FREE = 1;
    public final static int ID_RATIO_1_1 = 2;
    public final static int ID_RATIO_2_1 = 3;
    public final static int ID_RATIO_3_2 = 4;
    public final static int ID_RATIO_2_3 = 5;
    public final static int ID_RATIO_4_3 = 6;
    public final static int ID_RATIO_5_4 = 7;
    public final static int ID_RATIO_4_5 = 8;
    public final static int ID_RATIO_7_5 = 9;
    public final static int ID_RATIO_5_7 = 10;
    public final static int ID_RATIO_16_9 = 11;
    public final static int ID_RATIO_9_16 = 12;
    private Context mContext;

    public MenuLoad(Context context) {
        mContext = context;
    }


    /**
     * Arrays.asList gives a fixed-size list, so add or remove on the result throws
     * UnsupportedOperationException; copy it before changing it.
     */
    public List<BottomMenuModel> getBottomMenuCropList() {
        return Arrays.asList(
                new BottomMenuModel("Square", R.drawable.ic_rect_ratio_24dp, ID_RATIO_1_1));
    }
}
