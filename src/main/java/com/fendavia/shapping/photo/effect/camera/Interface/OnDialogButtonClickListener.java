/*
 * Callback pair for a dialog's positive and negative button presses.
 */
package com.fendavia.shapping.photo.effect.camera.Interface;

public interface OnDialogButtonClickListener {
    void onPositiveButtonClicked();

    void onNegativeButtonClicked();
}
