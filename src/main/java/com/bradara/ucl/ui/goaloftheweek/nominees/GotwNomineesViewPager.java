/*
 * ViewPager for the nominee pages that lets neighbouring pages show at its edges and sizes its
 * height to the tallest child. init sets horizontal padding with clipping off so adjacent pages
 * show inside the padding. It keeps up to three pages offscreen and sets the gap between pages to
 * a third of the spacing. onMeasure measures every current child with unbounded height, then
 * passes the largest height to super as an exact size.
 */
package com.bradara.ucl.ui.goaloftheweek.nominees;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.bradara.ucl.R;

/**
 * ViewPager implementation that calculates its height from its children.
 */
public class GotwNomineesViewPager extends ViewPager {

    private static final int MAX_NOMINEE_PAGES = 3;

    public GotwNomineesViewPager(Context context) {
        super(context);
        init();
    }

    public GotwNomineesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.setClipToPadding(false);
        // Offscreen pages stay attached as children, so onMeasure can include their heights as
        // well as the visible page.
        this.setOffscreenPageLimit(MAX_NOMINEE_PAGES);
        this.setPadding(
                (int) this.getContext().getResources().getDimension(R.dimen.display_spacing),
                getPaddingTop(),
                (int) this.getContext().getResources().getDimension(R.dimen.display_spacing),
                getPaddingBottom());
        // The cast applies before the division, so the division is on integers: a spacing of 16px
        // gives a margin of 16 / 3 = 5px.
        this.setPageMargin((int) getResources().getDimension(R.dimen.display_spacing) / MAX_NOMINEE_PAGES);
        this.setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maximumHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            int measuredHeight = getChildHeight(widthMeasureSpec, index);
            if (measuredHeight > maximumHeight) {
                maximumHeight = measuredHeight;
            }
        }

        // With no children the maximum stays 0 and the pager is measured exactly 0 high.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maximumHeight, MeasureSpec.EXACTLY);

        // need to call super after custom internal measurement
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getChildHeight(int widthMeasureSpec, int index) {
        View child = getChildAt(index);
        // An UNSPECIFIED height lets each child report its natural height instead of being capped
        // by the pager's own height spec.
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        return child.getMeasuredHeight();
    }
}
