/*
 * Receives the two stages of a photo: processing started, then the saved image file.
 */
package com.bradara.ucl.ui.selfiesticker;

import java.io.File;

interface CameraPhotoCallback {
    void onPictureProcessing();

    void onPictureTaken(File imageFile);
}
