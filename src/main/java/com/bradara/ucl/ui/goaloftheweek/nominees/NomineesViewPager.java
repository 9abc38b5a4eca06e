package com.bradara.ucl.ui.goaloftheweek.nominees;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.bradara.ucl.R;

/**
 * ViewPager for nominees.
 * Allows binding of multiple different nominees child view holders as different children.
 * Viewpager dynamically wraps its height to the largest child.
 */
public class NomineesViewPager extends ViewPager {

    /**
     * Number of pages kept alive offscreen on each side of the current page.
     */
    private static final int MAX_NOMINEE_PAGES = 3;

    /**
     * {@inheritDoc}
     */
    public NomineesViewPager(Context context) {
        super(context);
        init();
    }

    /**
     * {@inheritDoc}
     */
    public NomineesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Initialise custom viewpager.
     */
    private void init() {
        // Padding with child clipping off lets the neighbouring nominee pages peek into the side
        // margins instead of being cut off at the padding edge.
        setClipToPadding(false);
        setOffscreenPageLimit(MAX_NOMINEE_PAGES);
        setPadding((int) (getContext().getResources().getDimension(R.dimen.card_gotw_horizontal_margin)),
                getPaddingTop(),
                (int) (getContext().getResources().getDimension(R.dimen.card_gotw_horizontal_margin)),
                getPaddingBottom());
        // The cast applies before the division, so the gap is the truncated padding divided by
        // three in whole pixels, e.g. 25.6 becomes 25, giving a gap of 8.
        setPageMargin((int) getResources().getDimension(R.dimen.card_gotw_horizontal_margin) / 3);
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap the pager's height to the tallest child
        int height = 0;
        // Only attached children are measured: the current page plus up to MAX_NOMINEE_PAGES on
        // each side.
        for (int i = 0; i < getChildCount(); i++) {
            int h = getChildHeight(widthMeasureSpec, i);
            if (h > height)
                height = h;
        }
        // The pager takes exactly the tallest child's height; with no children it is measured at
        // 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getChildHeight(int widthMeasureSpec, int index) {
        View child = getChildAt(index);
        // An UNSPECIFIED height lets each child report its natural height instead of being capped
        // by the spec the pager was given.
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return child.getMeasuredHeight();
    }

}
