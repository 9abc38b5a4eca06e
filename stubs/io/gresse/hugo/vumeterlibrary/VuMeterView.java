package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the VuMeter library's VuMeterView (io.gresse.hugo.vumeterlibrary:vumeter, served by no
 * registry): the equalizer shown while a card's video plays, drawn as three still white bars.
 */
public class VuMeterView extends View {
    private static final int BARS = 3;
    private static final float[] HEIGHTS = {0.6f, 1f, 0.4f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VuMeterView(Context context) {
        this(context, null);
    }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barWidth = getWidth() / (BARS * 2f - 1f);
        for (int i = 0; i < BARS; i++) {
            float left = i * 2 * barWidth;
            canvas.drawRect(left, getHeight() * (1 - HEIGHTS[i]), left + barWidth, getHeight(), paint);
        }
    }
}
