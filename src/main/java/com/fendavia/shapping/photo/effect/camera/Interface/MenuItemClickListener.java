/*
 * Callback for a menu item click, giving the view and position.
 */
package com.fendavia.shapping.photo.effect.camera.Interface;

import android.view.View;

public interface MenuItemClickListener {
    void onItemClick(View view, int position);
}
