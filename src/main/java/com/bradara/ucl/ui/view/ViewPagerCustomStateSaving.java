/*
 * When the flag is cleared, the pager still runs its superclass save logic but hands back null, so
 * no pager state is kept for later restoring.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager whose instance state saving can be switched off.
 */
public class ViewPagerCustomStateSaving extends ViewPager {

    /**
     * Defaults to true, so the pager saves state normally until setSaveInstanceState(false) is
     * called.
     */
    private boolean saveInstanceState = true;

    public ViewPagerCustomStateSaving(Context context) {
        super(context);
    }

    public ViewPagerCustomStateSaving(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        if (saveInstanceState) {
            return super.onSaveInstanceState();
        } else {
            // The superclass is still called because View requires subclasses to call through; its
            // result is discarded.
            super.onSaveInstanceState();
            return null;
        }
    }

    public void setSaveInstanceState(boolean saveInstanceState) {
        this.saveInstanceState = saveInstanceState;
    }
}
