/*
 * Runs the selfie camera through the camera2 API on Lollipop and later, behind GenericCamera.
 * start stores the preview texture and starts a background HandlerThread. If the CAMERA permission
 * is granted, it then builds a JPEG ImageReader and opens the device. onOpened creates a capture
 * session over the preview surface and the reader surface and starts a repeating preview request.
 * takePhoto stores the photo callback and issues one still capture into the reader, whose listener
 * writes the JPEG bytes to a temp file on the background thread and reports it; stop quits the
 * thread and closes the session, device and reader.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.ImageHelper;
import com.bradara.ucl.ui.MainActivity;

import timber.log.Timber;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class CameraApi21 implements GenericCamera {
    private static final String TAG = CameraApi21.class.getSimpleName();
    private static final String BACKGROUND_TAG = "CameraBackground" + TAG;
    /**
     * Maps Surface.ROTATION_* constants to a base JPEG rotation in degrees; getOrientation
     * combines it with sensorOrientation.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    private final Context context;
    private final CameraErrorCallback cameraErrorCallback;
    private CameraManager manager;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    /**
     * Set by takePhoto and read on the background thread when an image arrives; it stays set after
     * the picture is delivered.
     */
    private CameraPhotoCallback mCameraPhotoCallback;
    /**
     * Created by startBackgroundThread and nulled by stopBackgroundThread; the reader listener and
     * the repeating preview callbacks run on it.
     */
    private Handler backgroundHandler;
    private HandlerThread backgroundThread;
    private CaptureRequest.Builder previewRequestBuilder;
    private CaptureRequest previewRequest;
    private ImageReader imageReader;
    /**
     * Read from the camera characteristics in initImageReader; until then it is 0.
     */
    private int sensorOrientation;
    /**
     * Kept from start so that createCameraPreviewSession, which runs later from onOpened, can
     * target it.
     */
    private SurfaceTexture surfaceTexture;

    /**
     * Receives the asynchronous result of manager.openCamera; onOpened is the only path that leads
     * to a capture session.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(final CameraDevice cameraDevice) {
            CameraApi21.this.cameraDevice = cameraDevice;
            createCameraPreviewSession();
        }

        // On disconnect or error the device is closed and the field cleared, so
        // captureStillPicture then returns early; no error callback fires here.
        @Override
        public void onDisconnected(final CameraDevice cameraDevice) {
            cameraDevice.close();
            CameraApi21.this.cameraDevice = null;
        }

        @Override
        public void onError(final CameraDevice cameraDevice, final int error) {
            cameraDevice.close();
            CameraApi21.this.cameraDevice = null;
        }
    };

    /**
     * Registered on backgroundHandler in initImageReader, and it re-posts the work to the same
     * handler. If no photo callback has been set, the image is not acquired.
     */
    private final ImageReader.OnImageAvailableListener onImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(final ImageReader reader) {
            backgroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCameraPhotoCallback != null) {
                        mCameraPhotoCallback.onPictureProcessing();
                        mCameraPhotoCallback.onPictureTaken(createFinalPhotoBitmap(reader));
                    }
                }
            });
        }
    };

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    CameraApi21(final Context context, final CameraErrorCallback cameraErrorCallback) {
        this.manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.context = context;
        this.cameraErrorCallback = cameraErrorCallback;
    }

    @Override
    public void start(final SurfaceTexture surfaceTexture) {
        // The texture is stored before opening because the session is built later, from
        // stateCallback.onOpened.
        this.surfaceTexture = surfaceTexture;
        // The thread must exist before openCamera, since initImageReader binds the reader listener
        // to backgroundHandler.
        startBackgroundThread();
        openCamera();
    }

    @Override
    public void stop() {
        // quitSafely lets messages already queued finish and join waits for them, so queued image
        // work completes before the session, device and reader are closed below.
        stopBackgroundThread();

        if (null != captureSession) {
            captureSession.close();
            captureSession = null;
        }

        if (null != cameraDevice) {
            cameraDevice.close();
            cameraDevice = null;
        }

        if (null != imageReader) {
            imageReader.close();
            imageReader = null;
        }
    }

    @Override
    public void takePhoto(final CameraPhotoCallback cameraPhotoCallback) {
        // The callback is stored before the capture so the reader listener finds it when the JPEG
        // arrives.
        mCameraPhotoCallback = cameraPhotoCallback;
        captureStillPicture();
    }

    /**
     * Acquires the next JPEG from the reader, copies plane 0 (the whole encoded JPEG for this
     * format) and writes it through ImageHelper.createTempSelfieImage. The finally block closes
     * the Image, which frees its slot in the reader even if writing fails.
     */
    private File createFinalPhotoBitmap(final ImageReader reader) {
        final Image image = reader.acquireNextImage();
        try {
            final ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            final byte[] result = new byte[buffer.remaining()];
            buffer.get(result);
            return ImageHelper.createTempSelfieImage(context, result);
        } finally {
            image.close();
        }
    }

    private void captureStillPicture() {
        try {
            // Returns without any callback until the device is open, the reader has been built and
            // the session is configured.
            if (cameraDevice == null || context == null || imageReader == null || captureSession == null) {
                return;
            }

            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(imageReader.getSurface());

            // Use the same AF mode as the preview.
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            // 100 is the highest JPEG quality value.
            captureBuilder.set(CaptureRequest.JPEG_QUALITY, (byte) 100);
            // Orientation
            int rotation = 90;
            // If no MainActivity is found the rotation stays 90. That is not one of the
            // ORIENTATIONS keys, so getOrientation reads 0 for it.
            final MainActivity mainActivity = ContextHelper.getMainActivity(context);
            if (mainActivity != null) {
                rotation = mainActivity.getWindowManager().getDefaultDisplay().getRotation();
            }
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, getOrientation(rotation));

            // The completion callback is empty; the picture is delivered only through the
            // ImageReader listener.
            final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(final CameraCaptureSession session, final CaptureRequest request, final TotalCaptureResult result) {
                }
            };

            // Stopping the repeating request halts preview frames before the still capture;
            // nothing in this class starts it again.
            captureSession.stopRepeating();
            captureSession.capture(captureBuilder.build(), captureCallback, null);
        } catch (final CameraAccessException e) {
            Timber.e(e);
            cameraErrorCallback.onCameraPictureError();
        }
    }

    /**
     * ROTATION_0 maps to 90. With sensorOrientation 270 this gives (90 + 270 + 270) % 360 = 270,
     * and with 90 it gives (90 + 90 + 270) % 360 = 90. A rotation that is not one of the four keys
     * reads as 0, because SparseIntArray.get defaults to 0.
     */
    private int getOrientation(final int rotation) {
        // The sensor orientation has to be taken into account to rotate the JPEG properly.
        // For devices with orientation of 90, we simply return our mapping from ORIENTATIONS.
        // For devices with orientation of 270, we need to rotate the JPEG 180 degrees.
        return (ORIENTATIONS.get(rotation) + sensorOrientation + 270) % 360;
    }

    /**
     * Reads the sensor orientation and builds the ImageReader at the largest JPEG output size,
     * falling back to the preview size when there is no stream configuration map. A
     * CameraAccessException is reported as a picture error and leaves imageReader null, which
     * later makes createCameraPreviewSession and captureStillPicture return early.
     */
    private void initImageReader(final String cameraId) {
        try {
            final CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

            final StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            final Size largest;

            if (map != null) {
                // For still image captures, we use the largest available size.
                largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new CompareSizesByArea());
            } else {
                largest = new Size(CameraPreview.PREVIEW_SIZE_WIDTH, CameraPreview.PREVIEW_SIZE_HEIGHT);
            }

            // The reader holds at most 20 images at once; each one acquired is closed in
            // createFinalPhotoBitmap.
            imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 20);
            imageReader.setOnImageAvailableListener(onImageAvailableListener, backgroundHandler);

        } catch (final CameraAccessException e) {
            Timber.e(e);
            cameraErrorCallback.onCameraPictureError();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void openCamera() {
        // Without the CAMERA permission, start opens nothing and no callback fires.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                // Index 1 takes the second camera id the manager lists. With fewer than two
                // cameras, the out-of-bounds exception is caught below and reported as
                // onCameraError, as is an empty JPEG size list from initImageReader.
                final String cameraId = manager.getCameraIdList()[1];
                initImageReader(cameraId);
                // A null handler delivers stateCallback on the calling thread's looper.
                manager.openCamera(cameraId, stateCallback, null);
            } catch (final Exception e) {
                Timber.e(e);
                cameraErrorCallback.onCameraError();
            }
        }
    }

    private void startBackgroundThread() {
        backgroundThread = new HandlerThread(BACKGROUND_TAG);
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * If join is interrupted, the thread and handler fields stay set and the error callback is
     * notified.
     */
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            try {
                backgroundThread.join();
                backgroundThread = null;
                backgroundHandler = null;
            } catch (final InterruptedException e) {
                Timber.e(e);
                cameraErrorCallback.onCameraError();
            }
        }
    }

    /**
     * Runs from onOpened and returns silently unless the texture, reader and device all exist. The
     * texture buffer is sized to the fixed preview size. The session is configured with both the
     * preview surface and the reader surface, because a camera2 request may only target surfaces
     * its session was configured with.
     */
    private void createCameraPreviewSession() {
        try {
            if (surfaceTexture == null || imageReader == null || cameraDevice == null) {
                return;
            }

            surfaceTexture.setDefaultBufferSize(CameraPreview.PREVIEW_SIZE_WIDTH, CameraPreview.PREVIEW_SIZE_HEIGHT);

            // We set up a CaptureRequest.Builder with the output Surface.
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(new Surface(surfaceTexture));

            // Here, we create a CameraCaptureSession for camera preview.
            cameraDevice.createCaptureSession(Arrays.asList(new Surface(surfaceTexture), imageReader.getSurface()), new CameraCaptureSession.StateCallback() {

                @Override
                public void onConfigured(final CameraCaptureSession cameraCaptureSessionSession) {
                    // The camera is already closed
                    if (null == cameraDevice) {
                        return;
                    }

                    // When the session is ready, we start displaying the preview.
                    captureSession = cameraCaptureSessionSession;
                    try {
                        // Auto focus should be continuous for camera preview.
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

                        // Finally, we start displaying the camera preview.
                        previewRequest = previewRequestBuilder.build();
                        // Preview callbacks run on backgroundHandler; captureStillPicture later
                        // stops this repeating request.
                        captureSession.setRepeatingRequest(previewRequest, null, backgroundHandler);
                    } catch (final CameraAccessException e) {
                        Timber.e(e);
                        cameraErrorCallback.onCameraError();
                    }
                }

                // A failed configuration leaves captureSession null and reports no error, so
                // takePhoto then does nothing.
                @Override
                public void onConfigureFailed(final CameraCaptureSession cameraCaptureSession) {
                }
            }, null);
        } catch (final CameraAccessException e) {
            Timber.e(e);
            cameraErrorCallback.onCameraError();
        }
    }

    /**
     * Orders android.util.Size values by pixel count: 4032x3024 (12,192,768) beats 3840x2160
     * (8,294,400).
     */
    private static class CompareSizesByArea implements Comparator<Size> {

        @Override
        public int compare(final Size lhs, final Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }

    }

}
