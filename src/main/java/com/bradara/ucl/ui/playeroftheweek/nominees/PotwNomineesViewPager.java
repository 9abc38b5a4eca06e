/*
 * A ViewPager for nominee pages that lets neighbouring pages show at the sides and sizes its own
 * height to fit its tallest page. Both constructors call init, which sets side padding with
 * clipping turned off so that adjacent pages draw into the padding. It also keeps up to three
 * pages on each side alive. onMeasure measures each current child with unbounded height, then
 * measures the pager at exactly the largest result.
 */
package com.bradara.ucl.ui.playeroftheweek.nominees;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.bradara.ucl.R;

public class PotwNomineesViewPager extends ViewPager {

    private static final int MAX_NOMINEE_PAGES = 3;

    public PotwNomineesViewPager(Context context) {
        super(context);
        init();
    }

    public PotwNomineesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClipToPadding(false);
        setOffscreenPageLimit(MAX_NOMINEE_PAGES);
        // The same dimension serves as left and right padding, while the existing top and bottom
        // padding are kept.
        setPadding((int) getContext().getResources().getDimension(R.dimen.potw_nominees_start_margin),
                getPaddingTop(),
                (int) getContext().getResources().getDimension(R.dimen.potw_nominees_start_margin),
                getPaddingBottom());
        // The page gap is a third of the side padding, with the remainder dropped by integer
        // division. For example, 32px of padding gives a 10px margin.
        setPageMargin((int) getResources().getDimension(R.dimen.potw_nominees_start_margin) / MAX_NOMINEE_PAGES);
        setClipChildren(false);
    }

    /**
     * Measures the ViewPager with the height of its highest child,
     * so that no nominee view gets cut off.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildHeight = 0;
        // Only attached children are measured, so pages beyond the offscreen limit do not affect
        // the height. With no children the height becomes 0.
        for (int i = 0; i < getChildCount(); i++) {
            int childHeight = getChildHeight(widthMeasureSpec, i);
            if (childHeight > maxChildHeight) {
                maxChildHeight = childHeight;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getChildHeight(int widthMeasureSpec, int childIndex) {
        View child = getChildAt(childIndex);
        // UNSPECIFIED with size 0 lets the child report its natural height. The pager's own width
        // spec is passed through unchanged.
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return child.getMeasuredHeight();
    }
}
