/*
 * Scales another drawable uniformly so it covers this drawable's bounds, with its right and bottom
 * edges on theirs, and clips to those bounds while drawing. Alpha, colour filter and opacity pass
 * straight to the wrapped drawable.
 */
package com.bradara.android.core.ui.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Drawable wrapper which adjusts drawing bounds so that the wrapped drawable
 * is bottom aligned.
 */
public class BottomCropDrawable extends Drawable {

    @NonNull
    public final Drawable target;

    public BottomCropDrawable(@NonNull Drawable target) {
        this.target = target;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The wrapped drawable can extend past these bounds, so the clip hides the cropped part.
        canvas.save();
        canvas.clipRect(getBounds());
        target.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        return target.getOpacity();
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        target.setAlpha(alpha);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        target.setColorFilter(colorFilter);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // map the drawable's intrinsic rect so that it is aligned to the bottom end of the given bounds
        RectF drawableRect = new RectF(0, 0, target.getIntrinsicWidth(), target.getIntrinsicHeight());
        RectF viewportRect = new RectF(left, top, right, bottom);
        Matrix drawMatrix = new Matrix();
        // Maps the viewport into the drawable at the smaller scale, aligned to its end. The
        // inverse then maps the drawable onto the viewport at the larger scale, so it covers it.
        drawMatrix.setRectToRect(viewportRect, drawableRect, Matrix.ScaleToFit.END);
        Matrix inverseDrawMatrix = new Matrix();
        drawMatrix.invert(inverseDrawMatrix);
        RectF adjustedDrawableBounds = drawableRect;
        // mapRect writes into drawableRect itself. For example, a 100 x 200 drawable in bounds
        // (0,0,100,100) has scale 1 and offset 100, so it lands at (0,-100,100,100) with its top
        // half cropped.
        inverseDrawMatrix.mapRect(adjustedDrawableBounds);
        target.setBounds(
                Math.round(adjustedDrawableBounds.left),
                Math.round(adjustedDrawableBounds.top),
                Math.round(adjustedDrawableBounds.right),
                Math.round(adjustedDrawableBounds.bottom)
        );
        // Stored last so that getBounds, which draw uses for clipping, holds the viewport.
        super.setBounds(left, top, right, bottom);
    }

}
