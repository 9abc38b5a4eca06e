/*
 * Draws a horizontal bar inside the view's padding: a full-size background rectangle, with a
 * left-aligned fill on top whose width is the vote percentage of the padded width. Colors come
 * from defaults or from the PercentBarView styleable attributes, depending on the constructor.
 * updateRects recomputes both rectangles when the size or the percentage changes, and onDraw only
 * paints the stored rectangles. Any new state that changes the geometry must therefore go through
 * updateRects before invalidate.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.bradara.ucl.R;

/**
 * A view representing a percentage bar - a bar getting filled by a certain percent and showing a
 * different background color in the rest.
 */
public class PercentBarView extends View {

    private static final String TAG = PercentBarView.class.getSimpleName();
    private static final String MESSAGE_ERROR_VALUE_XML = "Could not get value from XML";
    private static final String COLOR_STRING_BAR_BACKGROUND = "#88A5ACAF";
    private static final String COLOR_STRING_VOTE_BACKGROUND = "#ea009fda";
    /**
     * Public alias of the default vote color, so callers can pass it to setVoteColor(String).
     */
    public static final String COLOR_STRING_VOTE_ODD_NUMBER = COLOR_STRING_VOTE_BACKGROUND;

    private static final int DEFAULT_VOTE_PERCENT = 0;

    private RectF backgroundRect;

    private RectF percentageRect;

    private Paint backgroundPaint;
    private Paint votePaint;

    private int percentage = DEFAULT_VOTE_PERCENT;
    private int barHeight;

    public PercentBarView(Context context) {
        super(context);
        init();
        setDefaultValues();
    }

    public PercentBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setValuesFromAttributes(context, attrs);
    }

    public PercentBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setValuesFromAttributes(context, attrs, defStyleAttr);
    }

    private void init() {
        backgroundRect = new RectF();
        percentageRect = new RectF();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);

        votePaint = new Paint();
        votePaint.setAntiAlias(true);

        // At construction the width and height are still 0, so this call yields empty rectangles.
        // onSizeChanged fills in the real bounds once the view is laid out.
        updateRects();
    }

    public int getBarHeight() {
        return barHeight;
    }

    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
        invalidate();
    }

    public void setVoteColor(String colorString) {
        // Color.parseColor accepts #RRGGBB or #AARRGGBB strings and throws
        // IllegalArgumentException for anything it cannot parse.
        votePaint.setColor(Color.parseColor(colorString));
        invalidate();
    }

    public void setVoteColor(int color) {
        votePaint.setColor(color);
        invalidate();
    }

    private void setDefaultValues() {
        backgroundPaint.setColor(Color.parseColor(COLOR_STRING_BAR_BACKGROUND));
        votePaint.setColor(Color.parseColor(COLOR_STRING_VOTE_BACKGROUND));
    }

    private void setValuesFromAttributes(Context context, AttributeSet attrs) {
        setValuesFromAttributes(context, attrs, 0);
    }

    private void setValuesFromAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PercentBarView, defStyle, 0);
        try {
            // Index 0 is the bar background and index 1 is the vote fill. A missing attribute
            // falls back to the default color.
            backgroundPaint.setColor(arr.getColor(0, Color.parseColor(COLOR_STRING_BAR_BACKGROUND)));
            votePaint.setColor(arr.getColor(1, Color.parseColor(COLOR_STRING_VOTE_BACKGROUND)));
            arr.recycle();
        } catch (Exception e) {
            Log.e(TAG, MESSAGE_ERROR_VALUE_XML);
            // Any failure while reading the attributes resets both paints to the default colors.
            setDefaultValues();
        }
    }

    public void setVotePercent(int percentage) throws IllegalArgumentException {
        this.percentage = percentage;

        // Out-of-range values are replaced by 0 rather than capped, so both 150 and -5 empty the
        // bar.
        if (this.percentage < 0 || this.percentage > 100) {
            this.percentage = DEFAULT_VOTE_PERCENT;
        }

        updateRects();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.drawRect(backgroundRect, backgroundPaint);

        // At 0 percent the fill is skipped and only the background is drawn.
        if (percentage > 0 && percentageRect != null) {
            canvas.drawRect(percentageRect, votePaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRects();
    }

    private void updateRects() {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();

        // Example: a width of 220 with 10 px of padding on each side leaves a 200 px bar, and 30
        // percent gives 200 / 100 * 30 = 60 px of fill.
        float percentageWidth = (right - left) / 100f * percentage;

        backgroundRect.set(left, top, right, bottom);
        percentageRect.set(backgroundRect.left, backgroundRect.top, backgroundRect.left + percentageWidth, backgroundRect.bottom);
    }
}
