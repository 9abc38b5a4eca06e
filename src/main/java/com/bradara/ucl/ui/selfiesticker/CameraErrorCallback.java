/*
 * Lets the camera classes report general camera failures separately from still-picture failures.
 */
package com.bradara.ucl.ui.selfiesticker;

public interface CameraErrorCallback {
    void onCameraError();

    void onCameraPictureError();
}
