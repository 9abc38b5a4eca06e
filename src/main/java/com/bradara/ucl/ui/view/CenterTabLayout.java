/*
 * A `TabLayout` that pads its tab strip so the first and last tabs can line up with the horizontal
 * centre. After the normal measure pass, the strip's left padding becomes half the layout width
 * minus half the first tab's width, and the right padding does the same with the last tab. No
 * padding is set when the first child is not a `ViewGroup` or has no tabs.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);

            if (content != null) {
                View firstTab = content.getChildAt(0);
                View lastTab = content.getChildAt(content.getChildCount() - 1);

                if (firstTab != null && lastTab != null) {
                    // For a 1080 px layout with a 200 px first tab and a 300 px last tab: left
                    // padding is 540 - 100 = 440 and right padding is 540 - 150 = 390.
                    content.setPadding((getMeasuredWidth() / 2) - (firstTab.getMeasuredWidth() / 2), 0, (getMeasuredWidth() / 2) - (lastTab.getMeasuredWidth() / 2), 0);
                }
            }
        }
    }
}
