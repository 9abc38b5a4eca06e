/*
 * Shows one image inside a FrameLayout and slides the whole view sideways and back while it is
 * visible. init inflates the layout, binds the icon and applies an optional src drawable.
 * onMeasure makes the icon a square half this view's layout-param width, and startAnimating uses
 * that width as the travel distance. Layout passes and becoming VISIBLE start the slide, and GONE
 * or INVISIBLE clear it.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;

public class AnimatedLiveIcon extends FrameLayout {

    @BindView(3156)
    public ImageView icon;

    public AnimatedLiveIcon(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public AnimatedLiveIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AnimatedLiveIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AnimatedLiveIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflation must come first, because the bind below looks up the icon among the children
        // added here.
        inflate(context, R.layout.view_live_icon, this);
        ButterKnife.bind(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimatedLiveIcon);
        Drawable drawable = typedArray.getDrawable(R.styleable.AnimatedLiveIcon_src);
        if (drawable != null) {
            icon.setImageDrawable(drawable);
        }
        typedArray.recycle();
    }

    private void startAnimating() {
        if (icon.getLayoutParams().width > 0) {
            // onLayout calls this on every pass, so the check stops a running slide from being
            // restarted. clearAnimation leaves this null, so the next start can run.
            if (getAnimation() == null) {
                // The animation is set on this view, not the icon: a 120 px wide view gets a 60 px
                // icon and moves 60 px right and back, each leg taking 600 ms.
                TranslateAnimation anim = new TranslateAnimation(0, icon.getLayoutParams().width, 0, 0);
                anim.setDuration(600);
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                startAnimation(anim);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getVisibility() == VISIBLE) {
            startAnimating();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer halving of the declared width means only a fixed pixel width gives a positive
        // icon size. MATCH_PARENT (-1) gives 0, and startAnimating then does nothing.
        int width = getLayoutParams().width / 2;
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = width;
        params.height = width;
        icon.setLayoutParams(params);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Changes on ancestors arrive here too, but only this view's own visibility starts or
        // stops the slide.
        if (changedView == this) {
            switch (visibility) {
                case VISIBLE:
                    startAnimating();
                    break;
                case GONE:
                case INVISIBLE:
                    clearAnimation();
                    break;
            }
        }
    }
}
