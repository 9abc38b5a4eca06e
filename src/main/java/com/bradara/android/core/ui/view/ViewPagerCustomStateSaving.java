/*
 * A ViewPager whose saved state can be switched off. With the flag false, onSaveInstanceState
 * returns null, so nothing, such as the current page, is restored.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerCustomStateSaving extends ViewPager {

    public boolean saveInstanceState = true;

    public ViewPagerCustomStateSaving(Context context) {
        super(context);
    }

    public ViewPagerCustomStateSaving(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        if (saveInstanceState)
            return super.onSaveInstanceState();
        // Still called because the framework checks that the superclass method ran.
        super.onSaveInstanceState();
        return null;
    }

    public void setSaveInstanceState(boolean saveInstanceState) {
        this.saveInstanceState = saveInstanceState;
    }
}
