/*
 * Tab strip for rounds whose horizontal scroll moves only through its own methods: scrollTo() is
 * overridden to do nothing, so only scrollToPositionX(int), which calls the parent's scrollTo(),
 * moves it. scrollToPositionX(int, int, float) sets the scroll to a point between two tabs, and
 * scrollAnimatedToPosition() animates to one tab. Both use calculateScrollXForTab(), which reads
 * tab views from slidingTabStrip, the first child when it is a ViewGroup. adjustTabAlpha() dims or
 * restores the tabs of one round.
 */
package com.bradara.android.core.ui.rounds;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.bradara.android.core.ui.view.FontTabLayout;

public class RoundsTabLayout extends FontTabLayout {

    public static final int ANIMATION_DURATION = 150;

    /**
     * Null when the first child was not a ViewGroup at construction; then the scroll and alpha
     * methods change nothing.
     */
    @Nullable
    public ViewGroup slidingTabStrip;
    /**
     * Holds at most one scroll animation; both scroll entry points cancel it before moving.
     */
    @Nullable
    public ValueAnimator scrollAnimator;

    public RoundsTabLayout(Context context) {
        this(context, null);
    }

    public RoundsTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(getChildCount() > 0 && getChildAt(0) != null && getChildAt(0) instanceof ViewGroup){
            slidingTabStrip = ((ViewGroup) getChildAt(0));
        }
    }

    /**
     * A tab with no width has not been measured, so positions computed from it would be wrong.
     */
    private boolean childrenNeedLayout() {
        if(slidingTabStrip != null){
            for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
                if (slidingTabStrip.getChildAt(i).getWidth() <= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public void adjustTabAlpha(CalendarRoundWrapper roundToEnabled, boolean enabled) {
        if(slidingTabStrip != null){
            // A round's tabs are the itemCount tabs from its tabIndex, e.g. tabIndex 3 and
            // itemCount 2 cover tabs 3 and 4; indices past the strip's end are skipped.
            for (int i = roundToEnabled.getTabIndex(); i < roundToEnabled.getTabIndex() + roundToEnabled.getItemCount(); i++) {
                if(i < slidingTabStrip.getChildCount() && slidingTabStrip.getChildAt(i) != null && slidingTabStrip.getChildAt(i) instanceof ViewGroup) {
                    ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(i);
                    for (int loc = 0; loc < tabView.getChildCount(); loc++) {
                        View v = tabView.getChildAt(loc);
                        // Alpha goes on each child of the tab view, not on the tab view itself.
                        if (enabled) {
                            v.setAlpha(1f);
                        } else {
                            v.setAlpha(0.4f);
                        }
                    }
                }
            }
        }
    }
    
    public void scrollAnimatedToPosition(final int position) {
        // Before the view is attached and laid out, or while any tab is unmeasured, the offset is
        // applied at once; with both positions equal and offset 1 the formula centres that tab.
        if(getWindowToken() == null || !ViewCompat.isLaidOut(this) || childrenNeedLayout()) {
            scrollToPositionX(position, position, 1);
            return;
        }

        if (null != scrollAnimator && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }

        int viewPosition = getScrollX();
        int xOffset = calculateScrollXForTab(position, position, 0);
        
        // No animation starts when the target is unknown or already reached.
        if (xOffset != -1 &&
				viewPosition!=xOffset) {
			scrollAnimator = ValueAnimator.ofInt(viewPosition, xOffset);
			scrollAnimator.setDuration(ANIMATION_DURATION);

			scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    // Calls the private one-argument overload, since the public one would cancel
                    // this running animator.
                    scrollToPositionX((Integer) animator.getAnimatedValue());
                }
            });
            scrollAnimator.start();
        }
    }

    /**
     * An offset of 0 centres the lower-indexed tab and 1 the higher one; values between move the
     * centred point proportionally.
     */
    public void scrollToPositionX(int positionOne, final int positionTwo, float positionOffset) {
        if (null != scrollAnimator && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }

        int xOffset = calculateScrollXForTab(positionOne, positionTwo, positionOffset);

        if (xOffset != -1) {
        	scrollToPositionX(xOffset);
        }
    }

	/**
	 * Every scrollTo() call on this view is ignored, including calls the parent class makes, so
	 * only positions computed here take effect.
	 */
	@Override
	public void scrollTo(int x, int y) {

	}

	/**
	 * Returns the scrollX that puts a point under the layout's centre: the lower-indexed tab's
	 * centre, moved toward the other by positionOffset times the gap between their x values,
	 * corrected for their differing half widths. Example: left 100, width 80, gap 80, other width
	 * 120, offset 0.5 and layout width 400 give 100+40+40+10-200 = -10. Returns -1 without a strip
	 * or either child.
	 */
	private int calculateScrollXForTab(int positionOne, final int positionTwo, float positionOffset) {
        if (null != slidingTabStrip) {
            View selectedChild = null;
            View nextChild = null;

            if (positionTwo > positionOne) {
                selectedChild = slidingTabStrip.getChildAt(positionOne);
                nextChild = slidingTabStrip.getChildAt(positionTwo);
            } else {
                selectedChild = slidingTabStrip.getChildAt(positionTwo);
                nextChild = slidingTabStrip.getChildAt(positionOne);
            }

            if (selectedChild != null && nextChild != null) {
                return (int) (selectedChild.getLeft() + selectedChild.getWidth() / 2
                        + Math.abs(selectedChild.getX() - nextChild.getX()) * positionOffset
                        - positionOffset * (selectedChild.getWidth() / 2 - nextChild.getWidth() / 2) - getWidth() / 2);
            }
        }

        return -1;
    }

    private void scrollToPositionX(int xOffset) {
        super.scrollTo(xOffset, 0);
    }

}
