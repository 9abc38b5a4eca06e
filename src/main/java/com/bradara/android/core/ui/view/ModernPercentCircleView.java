package com.bradara.android.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bradara.android.core.R;

/**
 * Displays a circle with 2 round progress bars inside. You can use this class to show a percentage
 * or any other status information in a round layout. You can define the colors of the
 * background, first and second progress segments and adjust the thickness of these parts via xml file.
 */
public class ModernPercentCircleView extends View {
    //The start angle for all arcs to draw in - the top position
    private static final float START_ANGLE = 270;

    //Define the max angle of a round progress bar (360 degree)
    private static final float MAX_SWEEP = 360;

    //Default width for the second progress ring
    private static final float DEFAULT_RING_WIDTH = 30;

    //Default colors, if there's no xml values
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFF888888;
    private static final int DEFAULT_PROGRESS_COLOR = 0xFF0000FF;
    private static final int DEFAULT_SECOND_PROGRESS_COLOR = 0xFF00FF00;

    //Saves the value to build the circle background
    private final RectF circleRect = new RectF();

    //Saves the value for the first and second progress segment of the rounded circle progress bars
    private float progressSweep = 0;
    private float secondProgressSweep = 0;

    //Colors and paint variables
    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint secondProgressPaint;

    //Sizes of the different rings
    private float backgroundWidth;
    private float progressWidth;
    private float secondProgressWidth;


    public ModernPercentCircleView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ModernPercentCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ModernPercentCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Instanciate variables and read information from the xml file
     *
     * @param context Context class to get the theme
     * @param attrs   Attribute set, containing the extra values
     * @param defStyle Defined style
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Indexes 0 to 5 are read as background, progress and second colors, then background,
        // progress and second widths. Reordering the styleable changes what each index reads.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ModernPercentCircleView, defStyle, 0);
        int backgroundColor = arr.getColor(0, DEFAULT_BACKGROUND_COLOR);
        int progressColor = arr.getColor(1, DEFAULT_PROGRESS_COLOR);
        int secondColor = arr.getColor(2, DEFAULT_SECOND_PROGRESS_COLOR);
        // The fallback widths 10, 20 and 30 are used as raw pixels, not scaled by density.
        backgroundWidth = arr.getDimension(3, 10);
        progressWidth = arr.getDimension(4, 20);
        secondProgressWidth = arr.getDimension(5, DEFAULT_RING_WIDTH);
        // The array must not be read after recycle, so every value is copied out first.
        arr.recycle();

        //Instanciate background paint
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(backgroundWidth);

        //Instanciate progress paint
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        // Round caps extend each arc by half the stroke width at both ends, so even a small sweep
        // shows as a dot.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        //Instanciate second progress paint
        secondProgressPaint = new Paint();
        secondProgressPaint.setColor(secondColor);
        secondProgressPaint.setAntiAlias(true);
        secondProgressPaint.setStyle(Paint.Style.STROKE);
        secondProgressPaint.setStrokeWidth(secondProgressWidth);
        secondProgressPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        // Example: 400 by 300 with left padding 20 gives min 280, top 10 and left 60. Integer
        // division drops half pixels on odd sizes.
        final int min = Math.min(width, height) - getPaddingLeft();
        float top = (height / 2) - (min / 2);
        float left = (width / 2) - (min / 2);

        //Define the background rectangle
        circleRect.set(left, top, (left + min), (top + min));

        float highestWidth = Math.max(Math.max(backgroundWidth, progressWidth), secondProgressWidth);
        // The inset is half the widest stroke, so no ring is clipped at the edge. With widths 10,
        // 20 and 30, each side shrinks by 15.
        circleRect.inset((highestWidth / 2), (highestWidth / 2));

        // The rect is rebuilt on every measure pass from the spec sizes, before the measured size
        // is set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All arcs share one rect and start angle. The second progress is drawn last and covers
        // the first where both sweep.
        canvas.drawArc(circleRect, START_ANGLE, MAX_SWEEP, false, backgroundPaint);
        if (progressSweep > 0) {
            canvas.drawArc(circleRect, START_ANGLE, progressSweep, false, progressPaint);
        }
        if (secondProgressSweep > 0) {
            canvas.drawArc(circleRect, START_ANGLE, secondProgressSweep, false, secondProgressPaint);
        }
    }

    /**
     * Set the percentage to draw the first progress bar
     * @param percentage The percentage as an integer value between 0 and 100
     */
    public void setProgress(int percentage) {
        // Values outside 0 to 100 are ignored and the previous sweep stays. Example: 25 gives 90
        // degrees, clockwise from the top.
        if (percentage >= 0 && percentage <= 100) {
            progressSweep = MAX_SWEEP * ((float) percentage / 100f);
            invalidate();
        }
    }

    /**
     * Set the percentage to draw the second progress bar
     * @param percentage The percentage as an integer value between 0 and 100
     */
    public void setSecondProgress(int percentage) {
        // Uses the same range rule as setProgress.
        if (percentage >= 0 && percentage <= 100) {
            secondProgressSweep = MAX_SWEEP * ((float) percentage / 100f);
            invalidate();
        }
    }
}
