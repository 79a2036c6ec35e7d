/*
 * Serializable model of an editor layout: a background plus lists of clip-art and text-art
 * entities, each holding position, size, rotation, colour, alpha and flip state. Because Bitmap
 * and RelativeLayout.LayoutParams are not Serializable, bitmaps are kept as byte arrays through
 * AISPreference's serializeBitmap and deserializeBitmap, and layout params through a
 * RelativeLayoutParams wrapper. getDefaultClipArt and getDefaultTextArt build starting entities;
 * their setters and getters then change and read single fields.
 */
package com.fendavia.shapping.photo.effect.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.fendavia.shapping.photo.effect.camera.Preferences.AISPreference;

import java.io.Serializable;
import java.util.List;

/**
 * Handle response from JSON
 */

public class JSONResponse implements Serializable {
    /**
     * Keep at 1 while stored objects must still load; changing it makes earlier serialized data
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Has a getter but no setter here; setBackground(Context, Bitmap) writes the bitmap field
     * instead, so the two getBackground overloads read different fields.
     */
    private String background;
    /**
     * The getters return these list references as stored, not copies, and they are null until set.
     */
    private List<ClipArtEntity> ClipArt;
    private List<TextArtEntity> TextArt;
    /**
     * Background image as bytes, which keeps the object Serializable; null means no image.
     */
    private byte[] bitmap;

    /**
     * Starts clip-art at (2, 2), 50 by 50, unrotated, alpha 255 (fully opaque on Android's 0–255
     * scale), unflipped, effectId -1, not editable and without layout params; only the url varies.
     * The private fields are reachable because the nested class shares this enclosing class.
     */
    public static ClipArtEntity getDefaultClipArt(String url) {
        ClipArtEntity clipArt = new ClipArtEntity();
        clipArt.x_position = 2;
        clipArt.y_position = 2;
        clipArt.width = 50;
        clipArt.height = 50;
        clipArt.rotation = 0;
        clipArt.color = "";
        clipArt.alpha = 255;
        clipArt.flip = 0;
        clipArt.effectId = -1;
        clipArt.url = url;
        clipArt.isEditable = false;
        clipArt.params = null;
        return clipArt;
    }

    /**
     * Starts text art at (5, 5), 50 by 30, reading "Text Art" in black "#000000" with centred
     * gravity, full alpha, empty strings for border, style, gradient and shadow colours, and zero
     * border width, shadow radius and offsets.
     */
    public static TextArtEntity getDefaultTextArt(String font) {
        TextArtEntity textArt = new TextArtEntity();
        textArt.x_position = 5;
        textArt.y_position = 5;
        textArt.width = 50;
        textArt.height = 30;
        textArt.rotation = 0;
        textArt.font = font;
        textArt.text = "Text Art";
        textArt.color = "#000000";
        textArt.border_color = "";
        textArt.border_width = 0;
        textArt.style = "";
        textArt.alpha = 255;
        textArt.gradient_start_color = "";
        textArt.gradient_end_color = "";
        textArt.shadow_radius = 0;
        textArt.shadow_x_offset = 0;
        textArt.shadow_y_offset = 0;
        textArt.shadow_color = "";
        textArt.underline = 0;
        textArt.flip = 0;
        textArt.params = null;
        textArt.gravity = Gravity.CENTER;
        return textArt;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Stores only the byte form, leaving the background String unchanged.
     */
    public void setBackground(Context context, Bitmap bitmap) {
        this.bitmap = AISPreference.getInstance(context).serializeBitmap(bitmap);
    }

    /**
     * Returns null when no bitmap was ever set; otherwise decodes the stored bytes on every call.
     */
    public Bitmap getBackground(Context context) {
        if (bitmap == null)
            return null;
        return AISPreference.getInstance(context).deserializeBitmap(bitmap);
    }

    public List<ClipArtEntity> getClipArt() {
        return ClipArt;
    }

    public void setClipArt(List<ClipArtEntity> list) {
        ClipArt = list;
    }

    public List<TextArtEntity> getTextArt() {
        return TextArt;
    }

    public void setTextArt(List<TextArtEntity> list) {
        TextArt = list;
    }

    public static class ClipArtEntity implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Wrapper instead of RelativeLayout.LayoutParams so the entity stays Serializable; null
         * until setParams is called.
         */
        RelativeLayoutParams params;
        private float x_position;
        private float y_position;
        private String no;
        private float width;
        private float height;
        private float rotation;
        private String color;
        private int effectId;
        private int alpha;
        /**
         * Holds 0 or 1 when changed through flip(); getFlip treats only 1 as flipped.
         */
        private int flip;
        private String url;
        private byte[] BITMAP;
        private boolean isEditable;

        public boolean getEditable() {
            return isEditable;
        }

        public void setEditable(boolean editable) {
            this.isEditable = editable;
        }

        /**
         * Any value other than 0 turns into 0, so 0 becomes 1 and 1 (or a stray 2) becomes 0.
         */
        public void flip() {
            if (flip == 0)
                flip = 1;
            else
                flip = 0;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public float getX_position() {
            return x_position;
        }

        public float getY_position() {
            return y_position;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public float getRotation() {
            return rotation;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getEffectId() {
            return effectId;
        }

        public void setEffectId(int effectID) {
            this.effectId = effectID;
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public boolean getFlip() {
            return flip == 1;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Same byte storage as the background, so this entity can be serialized with its image.
         */
        public void setBitmap(Context context, Bitmap bitmap) {
            BITMAP = AISPreference.getInstance(context).serializeBitmap(bitmap);
        }

        public Bitmap getBitmap(Context context) {
            if (BITMAP == null)
                return null;
            return AISPreference.getInstance(context).deserializeBitmap(BITMAP);
        }

        /**
         * Returns null when setParams was never called; otherwise converts the wrapper back into a
         * LayoutParams.
         */
        public RelativeLayout.LayoutParams getParams() {
            if (params == null)
                return null;
            return params.getLayoutParams();
        }

        @SuppressWarnings("deprecation")
        public void setParams(RelativeLayout.LayoutParams lp) {
            // Each call builds a fresh wrapper, so an earlier one is replaced rather than altered.
            params = new RelativeLayoutParams();
            params.setLayoutParams(lp);
        }

    }

    /**
     * Text counterpart of ClipArtEntity. Position and size have getters but no setters here, so
     * they keep the values from getDefaultTextArt or from deserialization.
     */
    public static class TextArtEntity implements Serializable {

        private static final long serialVersionUID = 1L;
        private RelativeLayoutParams params;
        private float x_position;
        private float y_position;
        /**
         * Has a getter but, unlike in ClipArtEntity, no setter.
         */
        private String no;
        private float width;
        private float height;
        private float rotation;
        private String text;
        private String color;
        private String font;
        private String border_color;
        private float border_width;
        private int alpha;
        private String style;
        private String gradient_start_color;
        private String gradient_end_color;
        private float shadow_radius;
        private float shadow_x_offset;
        private float shadow_y_offset;
        private String shadow_color;
        /**
         * Stored as int; getUnderline reports true only for 1, so pass 1 to setUnderline to turn
         * underline on.
         */
        private int underline;
        private int flip;
        /**
         * Holds an Android Gravity value, Gravity.CENTER by default.
         */
        private int gravity;

        /**
         * Toggles like ClipArtEntity.flip: 0 becomes 1, and any other value becomes 0.
         */
        public void flip() {
            if (flip == 0)
                flip = 1;
            else
                flip = 0;
        }

        public String getNo() {
            return no;
        }

        public float getX_position() {
            return x_position;
        }

        public float getY_position() {
            return y_position;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public float getRotation() {
            return rotation;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getFont() {
            return font;
        }

        public void setFont(String font) {
            this.font = font;
        }

        public String getBorder_color() {
            return border_color;
        }

        public void setBorder_color(String borderColor) {
            this.border_color = borderColor;
        }

        public float getBorder_width() {
            return border_width;
        }

        public void setBorder_width(float borderWidth) {
            this.border_width = borderWidth;
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getGradient_start_color() {
            return gradient_start_color;
        }

        public void setGradient_start_color(String start) {
            this.gradient_start_color = start;
        }

        public String getGradient_end_color() {
            return gradient_end_color;
        }

        public void setGradient_end_color(String end) {
            this.gradient_end_color = end;
        }

        public float getShadow_radius() {
            return shadow_radius;
        }

        public void setShadow_radius(float shadowRadius) {
            this.shadow_radius = shadowRadius;
        }

        public float getShadow_x_offset() {
            return shadow_x_offset;
        }

        public void setShadow_x_offset(float shadowX_offset) {
            this.shadow_x_offset = shadowX_offset;
        }

        public float getShadow_y_offset() {
            return shadow_y_offset;
        }

        public void setShadow_y_offset(float shadowY_offset) {
            this.shadow_y_offset = shadowY_offset;
        }

        public String getShadow_color() {
            return shadow_color;
        }

        public void setShadow_color(String shadowColor) {
            this.shadow_color = shadowColor;
        }

        public boolean getUnderline() {
            return underline == 1;
        }

        /**
         * Takes the raw int with no range check; a value such as 2 is stored but reads as not
         * underlined.
         */
        public void setUnderline(int underline) {
            this.underline = underline;
        }

        public boolean getFlip() {
            return flip == 1;
        }

        /**
         * Returns null when no params were set; otherwise converts the wrapper back into a
         * LayoutParams.
         */
        public RelativeLayout.LayoutParams getParams() {
            if (params == null)
                return null;
            return params.getLayoutParams();
        }

        @SuppressWarnings("deprecation")
        public void setParams(RelativeLayout.LayoutParams lp) {
            // Each call replaces the wrapper with a new one built from lp.
            params = new RelativeLayoutParams();
            params.setLayoutParams(lp);
        }

        public int getGravity() {
            return gravity;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

    }
}
