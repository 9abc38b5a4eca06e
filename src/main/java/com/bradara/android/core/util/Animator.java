/*
 * Static helpers that animate Android views. The fades switch a view between VISIBLE and GONE
 * using its ViewPropertyAnimator, and the shorter fade overloads only fill in a 200 ms default and
 * a null listener before calling the three-argument versions. Expand and collapse go through
 * heightAnimator into the sizeAnimator chain, which writes each animated int into the view's
 * LayoutParams. sizeAnimator and scaleAnimator return the animator unstarted, so the caller must
 * call start(); expandView and collapseView start theirs. AnimatorEndListener lets a caller
 * implement only onAnimationEnd.
 */
package com.bradara.android.core.util;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class Animator {

    /**
     * Used by every fade overload that has no duration argument; the sizeAnimator chain does not
     * use it and keeps ValueAnimator's own default when duration is null.
     */
    private static final long DEFAULT_ANIMATION_DURATION = 200;

    /**
     * Both fades start at the same moment. Each half has its own visibility check, so if the
     * outgoing view is already hidden, only the fade-in runs.
     */
    public static void crossFadeViews(View viewToFadeOut, View viewToFadeIn) {
        fadeOutView(viewToFadeOut);
        fadeInView(viewToFadeIn);
    }

    public static void fadeOutView(View viewToFade) {
        fadeOutView(viewToFade, DEFAULT_ANIMATION_DURATION);
    }

    public static void fadeOutView(View viewToFade, long duration) {
        fadeOutView(viewToFade, duration, null);
    }

    public static void fadeOutView(View viewToFadeOut, AnimatorEndListener animatorEndListener) {
        fadeOutView(viewToFadeOut, DEFAULT_ANIMATION_DURATION, animatorEndListener);
    }

    /**
     * @param viewToFadeOut     view to fade out and finally set visibility to {@link View#GONE}.
     * @param durationInMs      duration of the animation in ms
     * @param animatorEndListener notified when the animation ends, after the visibility
     *                          attribute of the view has been set to {@link View#GONE}
     */
    public static void fadeOutView(final View viewToFadeOut, long durationInMs, final AnimatorEndListener animatorEndListener) {
        // Only a VISIBLE view is faded. For a null, INVISIBLE or GONE view nothing happens, and
        // the end listener is never called, so callers must not wait on it.
        if (viewToFadeOut != null && viewToFadeOut.getVisibility() == View.VISIBLE) {
            // The listener goes on the view's shared ViewPropertyAnimator and replaces any
            // listener left there by an earlier call.
            viewToFadeOut.animate()
                    .alpha(0.0f)
                    .setDuration(durationInMs)
                    .setListener(new AnimatorListenerAdapter() {
                        // Treating a cancel as an end means an interrupted fade-out still leaves
                        // the view GONE, with its alpha restored and the caller notified.
                        @Override
                        public void onAnimationCancel(android.animation.Animator animation) {
                            // consider cancellation also as end
                            onAnimationEnd(animation);
                        }

                        @Override
                        public void onAnimationEnd(android.animation.Animator animation) {
                            viewToFadeOut.setVisibility(View.GONE);
                            // Alpha is restored once the view is hidden, so whatever shows it next
                            // gets it fully opaque; fadeInView sets its own starting alpha anyway.
                            viewToFadeOut.setAlpha(1.0f);

                            if (animatorEndListener != null) {
                                animatorEndListener.onAnimationEnd(animation);
                            }
                        }
                    });
        }
    }

    public static void fadeInView(View viewToFade) {
        fadeInView(viewToFade, DEFAULT_ANIMATION_DURATION);
    }

    public static void fadeInView(View viewToFade, long duration) {
        fadeInView(viewToFade, duration, null);
    }

    /**
     * @param viewToFadeIn      call animation on this view.
     * @param durationInMs      duration of the animation in ms
     * @param listener          listener for this animation; if null, the alpha of the view
     *                          is reset to 1 when the animation is cancelled
     */
    public static void fadeInView(final View viewToFadeIn, long durationInMs, android.animation.Animator.AnimatorListener listener) {
        // Only a view that is not VISIBLE is faded in. An already visible view is left as it is,
        // and the given listener is never attached.
        if (viewToFadeIn != null && viewToFadeIn.getVisibility() != View.VISIBLE) {
            // Alpha is zeroed before the view becomes visible, so it never shows at full opacity
            // for a frame before the animation starts.
            viewToFadeIn.setAlpha(0.0f);
            viewToFadeIn.setVisibility(View.VISIBLE);

            // if no listener is given, set alpha to 1 if cancelled to be sure
            // that this view won't be invisible.
            if (listener == null) {
                listener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(android.animation.Animator animation) {
                        viewToFadeIn.setAlpha(1.0f);
                    }
                };
            }

            // A listener passed by the caller replaces the default one above, so the caller takes
            // over resetting alpha on cancel.
            viewToFadeIn.animate()
                    .alpha(1f)
                    .setDuration(durationInMs)
                    .setListener(listener);

        }
    }

    public static void blinkView(View viewToBlink) {
        if (viewToBlink != null) {
            // clearAnimation stops an earlier blink, so calling this again restarts the blink
            // instead of stacking a second one. With REVERSE and INFINITE, each cycle goes 0 to 1
            // in 700 ms and back in another 700 ms, until the animation is cleared.
            viewToBlink.clearAnimation();
            AlphaAnimation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
            blinkAnimation.setDuration(700);
            blinkAnimation.setRepeatMode(Animation.REVERSE);
            blinkAnimation.setRepeatCount(Animation.INFINITE);
            viewToBlink.startAnimation(blinkAnimation);
        }
    }

    public static void expandView(View viewToExpand) {
        if (viewToExpand != null && viewToExpand.getVisibility() == View.GONE) {
            viewToExpand.setVisibility(View.VISIBLE);

            // UNSPECIFIED specs let the view report its natural size with no parent limit, and
            // that measured height becomes the target of the expansion.
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            viewToExpand.measure(widthSpec, heightSpec);

            // The view is made VISIBLE at height 0 and then grows. When the animation ends,
            // LayoutParams.height is left at the measured pixel value.
            ValueAnimator mAnimator = heightAnimator(viewToExpand, 0, viewToExpand.getMeasuredHeight());
            mAnimator.start();
        }
    }

    public static void collapseView(final View viewToCollapse) {
        if (viewToCollapse != null && viewToCollapse.getVisibility() == View.VISIBLE) {
            // Starts from the current laid-out height. The view is set GONE only when the animator
            // ends, and its LayoutParams height stays at 0.
            ValueAnimator mAnimator = heightAnimator(viewToCollapse, viewToCollapse.getHeight(), 0);
            mAnimator.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(android.animation.Animator animator) {
                    viewToCollapse.setVisibility(View.GONE);
                }
            });
            mAnimator.start();
        }
    }

    private static ValueAnimator heightAnimator(final View viewToAnimate, int from, int to) {
        // Height only, with a null duration, so ValueAnimator's default duration (300 ms) applies.
        return sizeAnimator(viewToAnimate, from, to, true, false);
    }

    public static ValueAnimator sizeAnimator(final View viewToAnimate, int fromSize, int toSize, final boolean animHeight, final boolean animWidth) {
        return sizeAnimator(viewToAnimate, fromSize, toSize, animHeight, animWidth, null);
    }

    public static ValueAnimator sizeAnimator(final View viewToAnimate, int fromSize, int toSize,
                                             final boolean animHeight, final boolean animWidth,
                                             Long duration) {
        return sizeAnimator(viewToAnimate, fromSize, toSize, animHeight, animWidth, duration, null);
    }

    /**
     * Example: fromSize 0, toSize 240 with animHeight true sets lp.height on each frame from 0 up
     * to 240 px. With a null view, or both flags false, the animator still runs and the end
     * listener is still added, but no size changes.
     */
    public static ValueAnimator sizeAnimator(final View view, int fromSize, int toSize,
                                             final boolean animHeight, final boolean animWidth,
                                             Long duration, android.animation.Animator.AnimatorListener animatorEndListener) {
        // use integer animation for px-size animation
        ValueAnimator animation = ValueAnimator.ofInt(fromSize, toSize);
        if (duration != null) {
            animation.setDuration(duration);
        }
        if (view != null) {
            if (animHeight || animWidth) {
                animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {

                        int value = (Integer) valueAnimator.getAnimatedValue();

                        final ViewGroup.LayoutParams lp = view.getLayoutParams();
                        if (animHeight) {
                            lp.height = value;
                        }
                        if (animWidth) {
                            lp.width = value;
                        }
                        // setLayoutParams must run after the fields change so the view requests a
                        // new layout. The view must already have LayoutParams, because lp is used
                        // without a null check.
                        view.setLayoutParams(lp);
                    }
                });
            }
        }
        if (animatorEndListener != null) {
            animation.addListener(animatorEndListener);
        }
        return animation;
    }

    public static ValueAnimator scaleAnimator(final View view, float fromScale, float toScale, long duration) {
        return scaleAnimator(view, fromScale, toScale, duration, null);
    }

    /**
     * Scales the view in both directions from one factor to the other (1 = its own size).
     */
    public static ValueAnimator scaleAnimator(final View view, float fromScale, float toScale, long duration,
                                              android.animation.Animator.AnimatorListener animatorEndListener) {
        // Unlike sizeAnimator, this has no null check on view, so view must be non-null. Scaling
        // happens around the view's current pivot, which is its center unless it was changed.
        ValueAnimator animation = ValueAnimator.ofFloat(fromScale, toScale);
        animation.setDuration(duration);
        animation.addUpdateListener(valueAnimator -> {
            float value = (Float) valueAnimator.getAnimatedValue();
            view.setScaleX(value);
            view.setScaleY(value);
        });
        if (animatorEndListener != null) {
            animation.addListener(animatorEndListener);
        }
        return animation;
    }

    /**
     * Only onAnimationEnd is left abstract. For a plain ValueAnimator, as in collapseView,
     * onAnimationEnd still follows a cancel.
     */
    public static abstract class AnimatorEndListener implements android.animation.Animator.AnimatorListener {

        @Override
        public void onAnimationStart(android.animation.Animator animator) {
            // do nothing
        }

        @Override
        public void onAnimationCancel(android.animation.Animator animator) {
            // do nothing
        }

        @Override
        public void onAnimationRepeat(android.animation.Animator animator) {
            // do nothing
        }
    }
}
