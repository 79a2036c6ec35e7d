/*
 * Keeps key files, each named key plus .txt, in an aisPreferece folder under the app's external
 * files directory, and converts bitmaps to and from PNG bytes. getInstance returns one shared
 * instance but rebinds the static context and folder on every call.
 */
package com.fendavia.shapping.photo.effect.camera.Preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class AISPreference {

    /**
     * Static, so both the constructor's this.context assignment and getInstance overwrite one
     * value shared by all instances.
     */
    private static Context context;
    static AISPreference aisPreference;
    static File prefFile;

    public AISPreference(Context context) {

        this.context = context;
        prefFile = new File(this.context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
    }

    public static AISPreference getInstance(Context context) {
        AISPreference.context = context;
        if (aisPreference == null)
            aisPreference = new AISPreference(context);
        prefFile = new File(AISPreference.context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
        return aisPreference;
    }

    public byte[] serializeBitmap(Bitmap bitmap) {
        //store the bitmap as a png
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    public Bitmap deserializeBitmap(byte[] data) {
        if (data != null) {
            //treat the data as a png byte array
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        return null;
    }

    /**
     * Calling with no keys deletes nothing, and keys whose files are absent are skipped.
     */
    public void remove(String... keys) {
        for (String key : keys) {
            File file = new File(prefFile, key + ".txt");
            if (file.exists())
                file.delete();
        }
    }

    public void clear() {
        for (File file : prefFile.listFiles())
            file.delete();
    }
}
