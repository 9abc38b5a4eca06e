/*
 * Scales its image uniformly so it fills the padded area, anchored at the top-left corner, and
 * crops whatever overflows to the right or bottom. The matrix scale type lets the view honor the
 * matrix built in recomputeImgMatrix, which reruns on every frame change and layout.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context) {
        super(context);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void recomputeImgMatrix() {
        final Drawable drawable = getDrawable();
        if (drawable != null) {
            final Matrix matrix = getImageMatrix();
            final float scaleFactor, scaleX, scaleY, viewWidth, viewHeight;

            viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

            scaleX = viewWidth / drawable.getIntrinsicWidth();
            scaleY = viewHeight / drawable.getIntrinsicHeight();
            // Scale to fill the view; the image is anchored at the top-left corner
            scaleFactor = (drawable.getIntrinsicWidth() * viewHeight > drawable.getIntrinsicHeight() * viewWidth)
                    ? scaleY
                    : scaleX;
            // Cross-multiplying compares aspect ratios without division. A 200x100 drawable in a
            // 100x100 view gives 20000 > 10000, so it scales by height (1.0) and the right half is
            // cut. A 100x200 drawable gives 10000 < 20000, so it scales by width and the bottom is
            // cut.
            matrix.setScale(scaleFactor, scaleFactor);
            setImageMatrix(matrix);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recomputeImgMatrix();
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // This runs before the new frame is applied, so it still sees the old size; the call in
        // onLayout recomputes with the final size.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }
}
