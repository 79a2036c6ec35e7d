/*
 * Callback for a bottom menu item click, giving the view and position.
 */
package com.fendavia.shapping.photo.effect.camera.Interface;

import android.view.View;

public interface bottomMenuItemClickListener {
    void onItemClick(View view, int position);
}
