/*
 * Common start, stop and photo contract implemented by both camera classes.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.graphics.SurfaceTexture;

interface GenericCamera {
    void start(SurfaceTexture surfaceTexture);

    void stop();

    void takePhoto(CameraPhotoCallback cameraPhotoCallback);
}
