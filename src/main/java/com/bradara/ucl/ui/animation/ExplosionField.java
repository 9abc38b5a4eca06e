/*
 * Hosts explosion animations drawn over this view. explode builds an ExplosionAnimator sized to
 * the view's visible rectangle, adds it to a list and starts it. onDraw hands the canvas to every
 * listed animator, and an end listener removes each animator from the list when it finishes.
 */
package com.bradara.ucl.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ExplosionField extends View {

    private final List<ExplosionAnimator> explosionList = new ArrayList<>();

    public ExplosionField(Context context) {
        super(context);
    }

    public ExplosionField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExplosionField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each running animator invalidates this view after drawing, which keeps onDraw firing
        // while any animator is running.
        for (ExplosionAnimator explosion : explosionList) {
            explosion.draw(canvas);
        }
    }

    /**
     * A null bitmap does nothing. durationInMillis covers the whole burst, and gravity should be
     * LEFT or RIGHT; any other value is treated as LEFT.
     */
    public void explode(@Nullable Bitmap bitmap, long durationInMillis, int outputGravity) {
        if (bitmap != null) {
            Rect containerRect = new Rect();
            getGlobalVisibleRect(containerRect);
            ExplosionAnimator explosion = new ExplosionAnimator(ExplosionField.this, bitmap, containerRect, outputGravity);
            explosion.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (animation instanceof ExplosionAnimator) {
                        explosionList.remove(animation);
                    }
                }
            });
            explosion.setDuration(durationInMillis);
            explosionList.add(explosion);
            explosion.start();
        }
    }

}
