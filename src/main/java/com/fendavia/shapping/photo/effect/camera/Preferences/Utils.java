/*
 * Fits an aspect ratio inside a parent size and answers size and percentage queries against the
 * result. getInstance creates the single instance once, then on every call overwrites the static
 * parent size and ratio and recomputes the layout size, so all callers share the latest values.
 * Also formats colors as hex and converts dp to pixels.
 */
package com.fendavia.shapping.photo.effect.camera.Preferences;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {
    private static Utils utils;

    private static int parentLayoutWidth;
    private static int parentLayoutHeight;
    static int xRatio = 1;
    static int yRatio = 1;

    static int layoutWidth;
    static int layoutHeight;


    /**
     * Both arrays are read at indices 0 and 1: width then height, and x then y.
     */
    public static Utils getInstance(Context context, int[] parentLayoutSize, int[] ratio) {
        if (utils == null) utils = new Utils();
        parentLayoutWidth = parentLayoutSize[0];
        parentLayoutHeight = parentLayoutSize[1];
        xRatio = ratio[0];
        yRatio = ratio[1];

        init(context);
        return utils;
    }

    /**
     * Fits the ratio inside the parent along its longer side. Parent 1080x1920 with ratio 4:3
     * gives 1080x810, and 3:4 gives 1080x1440. Integer division drops the remainder.
     */
    private static void init(Context context) {
        if (xRatio > yRatio) {
            // Height comes from width alone, so a 1080x600 parent at 4:3 still gives 1080x810.
            layoutWidth = parentLayoutWidth;
            layoutHeight = (yRatio * layoutWidth) / xRatio;
        } else if (xRatio < yRatio) {
            layoutHeight = parentLayoutHeight;
            layoutWidth = (xRatio * layoutHeight) / yRatio;
            if (layoutWidth > parentLayoutWidth) {
                layoutWidth = parentLayoutWidth;
                layoutHeight = (yRatio * layoutWidth) / xRatio;
            }
        } else {
            // Square case: 1:1 in a 1080x1920 parent gives 1080x1080.
            layoutWidth = parentLayoutWidth;
            layoutHeight = parentLayoutWidth;
        }
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public float getPercentageRelativeToLayoutWidth(float percentage) {
        // With a layout width of 1080, 25 percent gives 270.
        return (layoutWidth * percentage) / 100;
    }

    public float getPercentageRelativeToLayoutHeight(float percentage) {
        return (layoutHeight * percentage) / 100;
    }

    public String getColor(int color) {
        // Alpha is masked off and %06X zero-pads, so 0xFF0000FF becomes #0000FF.
        return String.format("#%06X", (0xFFFFFF & color));
    }


    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by the logical density, so 10 dp at a density of 2 gives 20 px.
        return Math.round(dp * displayMetrics.density);
    }
}
