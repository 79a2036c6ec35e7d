/*
 * Callback for a sticker menu item click, giving the view and position.
 */
package com.fendavia.shapping.photo.effect.camera.Interface;

import android.view.View;

public interface stickersMenuItemClickListener {
    void onItemClick(View view, int position);
}
