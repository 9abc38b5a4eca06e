/*
 * Draws a percentage as a ring. A filled outer oval is drawn first, then a pie wedge for the
 * percentage, and then a smaller inner oval over the middle, so only the outer band of the wedge
 * stays visible. onDraw recomputes all geometry from the current size and padding, so no size
 * callback is needed. Colors and an optional fixed ring width come from the PercentCircleView
 * styleable attributes when an AttributeSet is given, and from defaults otherwise.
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
 * A view displaying a circle that can be filled by a certain percentage value. The coloring can be
 * adjusted, but the size will depend on the space the parent layout reserves.
 */
public class PercentCircleView extends View {

    private static final String TAG = PercentCircleView.class.getSimpleName();
    private static final String MESSAGE_ERROR_COLOR_XML = "Could not get value for indicator from XML";

    private static final String COLOR_STRING_INNER_CIRCLE = "#E2E4E4";
    private static final String COLOR_STRING_RING_CIRCLE = "#ffA5ACAF";
    private static final String COLOR_STRING_VOTE = "#002C5F";

    /**
     * Used when no ring width is set: the ring is inset by 15 percent of the outer oval's width on
     * each side.
     */
    private static final float ringSizeRatio = 0.15f;

    /**
     * 360 degrees divided by 100 percent, so each percent is 3.6 degrees.
     */
    private final static float DEGREE_FACTOR = 3.6f;

    //Start drawing the arc at the top
    private final static int ANGLE_TOP = 270;

    private static final int DEFAULT_VOTE_PERCENT = 0;

    private Paint outerPaint;
    private Paint innerPaint;
    private Paint arcPaint;

    private RectF outerBounds;
    private RectF innerBounds;

    private float ringWidth;

    private int percentage = DEFAULT_VOTE_PERCENT;

    /**
     * Without attributes the ring width stays 0, so the ratio-based ring is used.
     */
    public PercentCircleView(Context context) {
        super(context);
        init();
        setDefaultValues();
    }

    public PercentCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setColorsFromAttributes(context, attrs);
    }

    public PercentCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setColorsFromAttributes(context, attrs, defStyleAttr);
    }

    private void init() {
        outerBounds = new RectF();
        innerBounds = new RectF();

        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);

        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
    }

    private void setDefaultValues() {
        innerPaint.setColor(Color.parseColor(COLOR_STRING_INNER_CIRCLE));
        outerPaint.setColor(Color.parseColor(COLOR_STRING_RING_CIRCLE));
        arcPaint.setColor(Color.parseColor(COLOR_STRING_VOTE));
    }

    private void setColorsFromAttributes(Context context, AttributeSet attrs) {
        setColorsFromAttributes(context, attrs, 0);
    }

    private void setColorsFromAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PercentCircleView, defStyle, 0);
        try {
            innerPaint.setColor(arr.getColor(0, Color.parseColor(COLOR_STRING_INNER_CIRCLE)));
            outerPaint.setColor(arr.getColor(1, Color.parseColor(COLOR_STRING_RING_CIRCLE)));
            arcPaint.setColor(arr.getColor(2, Color.parseColor(COLOR_STRING_VOTE)));
            // Index 3 is a fixed ring width, and the default 0 selects the ratio-based width in
            // updateInnerBounds.
            ringWidth = arr.getDimension(3, 0);
            arr.recycle();
        }
        catch (Exception e) {
            Log.e(TAG, MESSAGE_ERROR_COLOR_XML);
            setDefaultValues();
        }
    }

    public void setPercentage(int percentage) throws IllegalArgumentException {
        this.percentage = percentage;
        // Out-of-range values are replaced by 0, so the wedge disappears instead of being capped
        // at 100.
        if(percentage < 0 || percentage > 100) {
            this.percentage = DEFAULT_VOTE_PERCENT;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //draw outer oval
        final int left = getPaddingLeft();
        final int top = getPaddingTop();
        final int right = getWidth() - getPaddingRight();
        final int bottom = getHeight() - getPaddingBottom();
        outerBounds.set(left, top, right, bottom);

        canvas.drawOval(outerBounds, outerPaint);

        if(percentage > 0) {
            //draw percentage arc
            final float angle = getPercentageAngle();
            // Passing useCenter as true draws a wedge to the center. The inner oval drawn
            // afterwards covers the middle and leaves the arc as a band.
            canvas.drawArc(outerBounds, ANGLE_TOP, angle, true, arcPaint);
        }

        //draw inner oval
        updateInnerBounds(outerBounds);
        canvas.drawOval(innerBounds, innerPaint);
    }

    /**
     * The ratio uses only the width, and the same inset is applied on all four sides. A 200 px
     * wide outer oval gives a 30 px ring and a 140 px wide inner oval.
     */
    private void updateInnerBounds(RectF outerBounds) {
        float sizeRing;
        if(ringWidth == 0) {
            sizeRing = (outerBounds.right - outerBounds.left) * ringSizeRatio;
        } else {
            sizeRing = ringWidth;
        }

        float left = outerBounds.left + sizeRing;
        float top = outerBounds.top + sizeRing;
        float right = outerBounds.right - sizeRing;
        float bottom = outerBounds.bottom - sizeRing;

        innerBounds.set(left, top, right, bottom);
    }

    private float getPercentageAngle() {
        // The sweep is negated so the arc runs counter-clockwise from the top. For example, 25
        // percent gives -90 degrees, filling from 12 o'clock to 9 o'clock.
        float angle = (percentage * DEGREE_FACTOR) * -1.0f;
        return angle;
    }
}
