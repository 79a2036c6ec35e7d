package com.fendavia.shapping.photo.effect.camera.utils;

/**
 * Constants
 */

public class Constants {
    /**
     * These are static but not final, so any class can reassign them at runtime and every reader
     * sees the new value.
     */
    public static boolean ADS_STATUS = true; // Set false if you want remove ads from app
    public static String ADS_TYPE = "admob"; // Change your ads type e.g. admob OR facebook
    public static String ADS_ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID"; // Change your admob banner id
    public static String ADS_ADMOB_FULLSCREEN_ID = "YOUR_ADMOB_FULLSCREEN_ID"; // Change your admob full screen id
    public static String ADS_FACEBOOK_BANNER_ID = ""; // Change your facebook banner id
    public static String ADS_FACEBOOK_FULLSCREEN_ID = ""; // Change your facebook full screen id
}
