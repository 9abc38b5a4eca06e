/*
 * Static helpers that animate Android views: fades that switch visibility between VISIBLE and
 * GONE, an endless alpha blink, and expand/collapse effects that rewrite the view's layout height
 * on every frame. crossFadeViews pairs fadeInView with fadeOutView. expandView and collapseView
 * share heightAnimator for the per-frame height updates. Each public method ignores a null view.
 * Apart from blinkView, each acts only when the current visibility allows the change, so a
 * repeated call in the same state does nothing.
 */
package com.bradara.ucl.ui.helper;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class Animator {
    
    public static void crossFadeViews(final View visibleView, final View invisibleView) {
        // Runs only when the first view is shown and the second is hidden, so calling it with the
        // roles already swapped is a no-op.
        if (visibleView != null && invisibleView != null
                && visibleView.getVisibility() == View.VISIBLE
                && (invisibleView.getVisibility() == View.GONE
                || invisibleView.getVisibility() == View.INVISIBLE)) {
            fadeInView(invisibleView);
            fadeOutView(visibleView);
        }
    }

    public static void fadeOutView(final View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            // Fades alpha to 0 over 200 ms and only then sets GONE, so the view keeps its layout
            // space while it fades.
            view.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    public static void fadeInView(final View view) {
        // Resets alpha to 0 before making the view visible, so it never flashes at its old alpha
        // before the fade starts.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            // view.animate() returns the same ViewPropertyAnimator for a view each time. Clearing
            // the listener stops a pending fade-out listener from setting GONE after this fade-in
            // ends.
            view.animate().alpha(1f).setDuration(200).setListener(null);
        }
    }

    public static void blinkView(View view) {
        if (view != null) {
            // Stops any earlier animation first, so repeated calls restart the blink instead of
            // stacking.
            view.clearAnimation();
            AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(700);
            // With REVERSE and INFINITE repeats, each 700 ms leg goes 0→1 then 1→0, a 1400 ms
            // cycle that runs until clearAnimation is called.
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            view.startAnimation(animation);
        }
    }

    /**
     * Animate expanding of passed View over y-axis
     * @param view The view to expand
     */
    public static void expandView(final View view) {
        // Only a GONE view is expanded; an INVISIBLE or already visible view is left alone.
        if (view != null && view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
            // Measuring with UNSPECIFIED specs gives the height the view wants with no parent
            // limit, which becomes the animation's end value.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The animation ends by leaving a fixed pixel height in the layout params, not
            // WRAP_CONTENT, so later content changes won't resize the view.
            ValueAnimator va = heightAnimator(view, 0, view.getMeasuredHeight());
            va.start();
        }
    }

    /**
     * Animate collapsing of passed View over y-axis
     * @param view The view to collapse
     */
    public static void collapseView(final View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            // Animates from the current laid-out height down to 0; the height stays 0 after GONE,
            // and expandView remeasures before growing it again.
            ValueAnimator va = heightAnimator(view, view.getHeight(), 0);
            va.addListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(android.animation.Animator animation) {}

                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(android.animation.Animator animation) {}

                @Override
                public void onAnimationRepeat(android.animation.Animator animation) {}
            });
            va.start();
        }
    }

    /**
     * Builds, but does not start, an int animator with the default ValueAnimator duration (300
     * ms). Each frame it writes the value into the view's layout params and reapplies them to
     * trigger a relayout. The view must already have layout params, or the update listener fails
     * on null.
     */
    private static ValueAnimator heightAnimator(final View view, int startHeight, int endHeight) {
        ValueAnimator va = ValueAnimator.ofInt(startHeight, endHeight);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int value = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });

        return va;
    }
}
