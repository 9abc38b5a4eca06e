/*
 * Runs a camera preview and still capture through the legacy android.hardware.Camera API, behind
 * the GenericCamera interface. start opens the camera, sets orientation, the fixed preview size
 * and the largest picture size, and begins the preview into the given SurfaceTexture. takePhoto
 * hands the JPEG bytes to ImageHelper and reports the resulting file. stop releases the device.
 * All three methods share the single camera field, which is null before start, after stop and
 * after a failed start.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.Size;
import android.os.Build;
import android.view.Surface;
import android.view.WindowManager;

import com.bradara.ucl.helper.ImageHelper;

import timber.log.Timber;

import java.util.Collections;
import java.util.Comparator;

class CameraApi implements GenericCamera {

    private final Context context;
    private final CameraErrorCallback cameraErrorCallback;
    /**
     * Set by openCamera and cleared by stop or by the failure path in start; takePhoto does
     * nothing while it is null.
     */
    private Camera camera;

     CameraApi(final Context context, final CameraErrorCallback cameraErrorCallback) {
        this.context = context;
        this.cameraErrorCallback = cameraErrorCallback;
    }

    @Override
    public void stop() {
        // Because of this check, a second stop call, or a stop before start, does nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void takePhoto(final CameraPhotoCallback cameraPhotoCallback) {
        if (camera != null) {
            // The third argument is the JPEG callback, so data holds the encoded picture; when
            // camera is null the caller's callback is never invoked.
            camera.takePicture(null, null, new PictureCallback() {
                @Override
                public void onPictureTaken(final byte[] data, final Camera camera) {
                    cameraPhotoCallback.onPictureProcessing();
                    cameraPhotoCallback.onPictureTaken(ImageHelper.createTempSelfieImage(context, data));
                }
            });
        }
    }

    /**
     * Orders sizes by pixel count, so Collections.max picks the highest resolution: 4000x3000
     * (12,000,000) ranks above 1920x1080 (2,073,600).
     */
    private static class CompareSizesByArea implements Comparator<Size> {

        @Override
        public int compare(final Size lhs, final Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
        }

    }

    @Override
    public void start(final SurfaceTexture surfaceTexture) {
        try {
            openCamera();
            if (camera != null) {
                camera.setDisplayOrientation(getOrientation(CameraInfo.CAMERA_FACING_BACK));
                camera.setPreviewTexture(surfaceTexture);
                final Parameters params = camera.getParameters();

                // Collections.max throws on an empty list, which lands in the catch below and
                // reports onCameraError.
                final Camera.Size largest = Collections.max(params.getSupportedPictureSizes(), new CompareSizesByArea());
                params.setPreviewSize(CameraPreview.PREVIEW_SIZE_WIDTH, CameraPreview.PREVIEW_SIZE_HEIGHT);
                // The JPEG rotation comes from the front-facing camera's info, while the display
                // orientation above uses the back-facing camera's info.
                params.setRotation(getOrientation(CameraInfo.CAMERA_FACING_FRONT));
                params.setPictureSize(largest.width, largest.height);
                camera.setParameters(params);
                camera.startPreview();
            }
        } catch (final Exception e) {
            Timber.e(e);
            if (camera != null) {
                camera.release();
                camera = null;
            }
            cameraErrorCallback.onCameraError();
        }
    }

    private void openCamera() {
        camera = Camera.open(CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * Before Lollipop the result is a fixed 90. Otherwise it is the sensor orientation minus the
     * display rotation, wrapped into 0..359: sensor 270 with the display at 90 gives (270 - 90 +
     * 360) % 360 = 180.
     */
    private int getOrientation(final int cameraId) {
        int result = 90;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final CameraInfo info = new CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            final int degrees = getRotationalOffset();
            result = (info.orientation - degrees + 360) % 360;
        }

        return result;
    }

    /**
     * Converts the display's Surface.ROTATION_* constant to degrees; an unrecognised value counts
     * as 0.
     */
    private int getRotationalOffset() {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final int rotation = wm.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

}
