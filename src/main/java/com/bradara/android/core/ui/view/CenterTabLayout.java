package com.bradara.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab layout whose first and last tabs can scroll to the horizontal centre.
 */
public class CenterTabLayout extends TabLayout {

    public CenterTabLayout(Context context) {
        super(context);
    }

    public CenterTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Pads the tab strip by half the width less half the first (left) or last (right) tab's width.
     * Runs after super.onMeasure so the tab widths are current.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            View firstTab = content.getChildAt(0);
            View lastTab = content.getChildAt(content.getChildCount() - 1);

            if (firstTab != null && lastTab != null) {
                content.setPadding((getMeasuredWidth() / 2) - (firstTab.getMeasuredWidth() / 2), 0, (getMeasuredWidth() / 2) - (lastTab.getMeasuredWidth() / 2), 0);
            }
        }
    }
}
