/*
 * Callbacks giving float progress for smooth and white changes, plus edit start and completion.
 */
package com.fendavia.shapping.photo.effect.camera.Interface;

public interface SmoothImageFragmentListener {
    void onSmoothChanged(float progress);

    void onWhiteChanged(float progress);

    void OnEditCompleted();

    void onEditStarted();
}
