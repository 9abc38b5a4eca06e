/*
 * Shows a row of circle images, one per `ViewPager` page, with the selected page's circle drawn
 * using the active drawable. `setViewPager` registers this view as the pager's page listener and
 * rebuilds the circles from the adapter count. `onPageSelected` then calls `setActive`, which
 * swaps drawables and remembers `lastPosition`. Circle size comes from an XML dimension, the pixel
 * default, or `setIndicatorSize`, which converts from dp. Size and drawables are read when circles
 * are created or activated, so later changes do not alter circles already shown.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradara.ucl.R;

public class CirclePageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Used as raw pixels both by the no-XML constructor and as the `getDimension` fallback. Only
     * `setIndicatorSize(int)` converts from dp.
     */
    private static final int DEFAULT_INDICATOR_SIZE = 5;
    private static final String MESSAGE_ERROR_INDICATOR_XML = "Could not get value for indicator from XML";

    private int indicatorSize;
    /**
     * Survives circle rebuilds, so `createCircleViews` highlights the same index again on the new
     * set.
     */
    private int lastPosition = 0;
    private ViewPager viewPager;

    private Drawable defaultDrawable;
    private Drawable activeDrawable;

    public CirclePageIndicator(Context context) {
        super(context);
        setDefaultIndicatorSize();
        initIndicatorDrawable();
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndicatorSize(context, attrs);
        initIndicatorDrawable();
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setIndicatorSize(context, attrs, defStyle);
        initIndicatorDrawable();
    }

    private void setDefaultIndicatorSize() {
        this.indicatorSize = DEFAULT_INDICATOR_SIZE;
    }

    private void setIndicatorSize(Context context, AttributeSet attrs) {
        setIndicatorSize(context, attrs, 0);
    }

    private void setIndicatorSize(Context context, AttributeSet attrs, int style) {
        // Index 0 below is the first attribute of the `CirclePageIndicator` styleable.
        TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, style, 0);

        try {
            // `getDimension` returns pixels, truncated here to int. `recycle` sits inside the try,
            // so any failure skips it and falls back to the 5 px default.
            this.indicatorSize = (int) styledAttrs.getDimension(0, DEFAULT_INDICATOR_SIZE);
            styledAttrs.recycle();
        } catch (Exception e) {
            Log.e(CirclePageIndicator.class.getSimpleName(), MESSAGE_ERROR_INDICATOR_XML);
            this.indicatorSize = DEFAULT_INDICATOR_SIZE;
        }
    }

    private void initIndicatorDrawable() {
        // One `Drawable` instance of each kind is shared by all circles.
        this.defaultDrawable = getContext().getResources().getDrawable(R.drawable.circle_indicator);
        this.activeDrawable = getContext().getResources().getDrawable(R.drawable.circle_indicator_active);
    }

    /**
     * Already highlighted circles keep the old drawable. Only circles passed to `setActive`
     * afterwards get the new one.
     */
    public void setIndicatorActiveDrawable(int resId) {
        this.activeDrawable = getContext().getResources().getDrawable(resId);
    }

    /**
     * Takes dp and stores pixels, e.g. 8 dp at density 2.0 gives 16 px. Existing circles keep
     * their old layout params, so only circles created later use the new size.
     */
    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = getDipValue(indicatorSize);

        invalidate();
        requestLayout();
    }

    /**
     * A null pager is ignored. Each call moves the listener to this pager. Existing circles are
     * replaced by one per page, so the pager must already have an adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager != null) {
            if (this.viewPager != null) {
                this.viewPager.removeOnPageChangeListener(this);
            }
            this.viewPager = viewPager;
            this.viewPager.addOnPageChangeListener(this);

            if (this.getChildCount() > 0) {
                this.removeAllViews();
            }

            createCircleViews();
        }
    }

    private void createCircleViews() {
        for (int i = 0; i < this.viewPager.getAdapter().getCount(); i++) {
            addCircle();
        }

        // The highlight comes from `lastPosition`, not from the pager's current item. If the new
        // pager has fewer pages, for example `lastPosition` 4 with 3 pages, `setActive` only logs
        // and no circle is highlighted.
        if (getChildCount() > 0) {
            setActive(lastPosition);
        }
    }

    private void addCircle() {
        ImageView circle = new ImageView(getContext());
        // Each circle is an `indicatorSize` square with half that size as left and right margins.
        // With 10 px circles each one takes 5 + 10 + 5 = 20 px of width.
        LayoutParams params = new LayoutParams(indicatorSize, indicatorSize);

        params.setMargins(indicatorSize / 2, 0, indicatorSize / 2, 0);

        circle.setLayoutParams(params);
        circle.setImageDrawable(defaultDrawable);

        addView(circle);
    }

    /**
     * Clears the old circle before marking the new one. A position with no circle is only
     * logged.
     */
    public void setActive(int position) {
        View circle = getChildAt(position);

        if (circle == null) {
            Log.e(CirclePageIndicator.class.getSimpleName(),
                    "Circle at position " + position + " " + "was null");
        } else {
            // The `ImageView` casts hold because `addCircle` is the only place in this class that
            // adds children.
            View oldCircle = getChildAt(lastPosition);
            if (oldCircle != null) {
                ((ImageView) oldCircle).setImageDrawable(defaultDrawable);
            }
            ((ImageView) circle).setImageDrawable(activeDrawable);
            lastPosition = position;
        }
    }

    private int getDipValue(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Scroll progress is not tracked. The highlight moves only when `onPageSelected` reports a
     * settled page.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setActive(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
