package com.bradara.android.core.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class TopAlignedImageSpan extends ImageSpan {

    public final Drawable drawable;

    public TopAlignedImageSpan(@NonNull Drawable drawable) {
        super(drawable);
        this.drawable = drawable;
    }

    /**
     * Only x and top are used; y and bottom are ignored, so the drawable is drawn aligned to the
     * top of its line.
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        // Save and restore so the translation does not affect text drawn after the span.
        canvas.save();
        canvas.translate(x, top);
        drawable.draw(canvas);
        canvas.restore();
    }
}
