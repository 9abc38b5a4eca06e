/*
 * Hosts a full-size TextureView and starts a GenericCamera on its SurfaceTexture once two things
 * are true: a start has been requested and the texture exists. These can happen in either order.
 * start records the request, the texture listener records availability, and startPreviewIfReady,
 * which also runs after layout, starts the camera once and clears the request.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;

public class CameraPreview extends ViewGroup {

    /**
     * Shared by both camera classes as the preview buffer size and, in CameraApi21, as the
     * fallback still size; they are non-final, so changing them affects later starts.
     */
    public static int PREVIEW_SIZE_WIDTH = 640;
    public static int PREVIEW_SIZE_HEIGHT = 480;

    private final TextureView textureView;
    private GenericCamera genericCamera;

    private SurfaceTexture surfaceTexture;

    /**
     * Pending-start flag, cleared once the camera starts, so one start call leads to at most one
     * genericCamera.start.
     */
    private boolean startRequested = false;
    private boolean isSurfaceAvailable = false;

    public CameraPreview(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new SurfaceCallback());
        addView(textureView);
    }

    /**
     * A null camera stops the previous one first; a non-null camera replaces the reference without
     * stopping the old one.
     */
    public void start(final GenericCamera genericCamera) {
        if (genericCamera == null) {
            stop();
        }
        this.genericCamera = genericCamera;
        if (this.genericCamera != null) {
            startRequested = true;
            startPreviewIfReady();
        }
    }

    private void startPreviewIfReady() {
        if (startRequested && isSurfaceAvailable) {
            if (genericCamera != null) {
                startRequested = false;
                genericCamera.start(surfaceTexture);
                invalidate();
                requestLayout();
            }
        }
    }

    private void stop() {
        if (genericCamera != null) {
            genericCamera.stop();
        }
    }

    private final class SurfaceCallback implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            isSurfaceAvailable = true;
            CameraPreview.this.surfaceTexture = surfaceTexture;
            startPreviewIfReady();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

        }

        /**
         * Returning false tells TextureView not to release the texture itself; a pending start
         * then waits until a new texture becomes available.
         */
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            CameraPreview.this.surfaceTexture = null;
            isSurfaceAvailable = false;
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    }

    /**
     * Fills the canvas with opaque red; the TextureView child is drawn over it afterwards.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(255, 255, 0, 0);
    }

    /**
     * Stretches every child over the full bounds, then retries a pending start.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final int height = b - t;

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, width, height);
        }

        startPreviewIfReady();
    }
}
