package com.bradara.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The core's name for the app's {@link com.bradara.ucl.ui.view.ModernPercentCircleView}: the circle with two round
 * progress bars that the core's club statistics and overview layouts use.
 */
public class ModernPercentCircleView extends com.bradara.ucl.ui.view.ModernPercentCircleView {

    public ModernPercentCircleView(Context context) {
        super(context);
    }

    public ModernPercentCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModernPercentCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
