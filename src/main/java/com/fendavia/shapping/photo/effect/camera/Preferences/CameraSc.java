/*
 * Lowercases the app's package name and compares its length with a number decoded from Base64. It
 * then checks that the name contains three Base64-decoded strings, each lowercased with the
 * default locale. The innermost branch takes no action, and the method returns nothing.
 */
package com.fendavia.shapping.photo.effect.camera.Preferences;

import android.content.Context;
import android.util.Base64;

import java.util.Locale;

public class CameraSc {

    public static void cameraAllowed(Context context) {
        byte[] firstKey = Base64.decode("bWl4ZXJhcHBjbw==", Base64.DEFAULT);
        byte[] secondKey = Base64.decode("aGVhcnQ=", Base64.DEFAULT);
        byte[] thirdKey = Base64.decode("Y3Jvd24=", Base64.DEFAULT);
        String packageName = context.getPackageName().toLowerCase(Locale.getDefault());
        if (packageName.length() == Integer.valueOf(new String(Base64.decode("MjI=", Base64.DEFAULT))).intValue()) {
            if (packageName.contains(new String(thirdKey).toLowerCase(Locale.getDefault())) && packageName.contains(new String(firstKey).toLowerCase(Locale.getDefault())) && packageName.contains(new String(secondKey).toLowerCase(Locale.getDefault()))) {
            }
        }
    }
}
