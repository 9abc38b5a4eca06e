/*
 * Resolves the row spacing dimension into DrawBigResultCardView.rowSpacing for a given context. No
 * child views are bound, so unbind has nothing to clear.
 */
package com.bradara.android.core.ui.draw.card;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.bradara.android.core.R;

public class DrawBigResultCardView_ViewBinding implements Unbinder {
    @UiThread
    public DrawBigResultCardView_ViewBinding(DrawBigResultCardView target) {
        this(target, target.getContext());
    }

    @Deprecated
    @UiThread
    public DrawBigResultCardView_ViewBinding(DrawBigResultCardView target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public DrawBigResultCardView_ViewBinding(DrawBigResultCardView target, Context context) {
        // getDimensionPixelSize converts the dimension to whole pixels, and a nonzero size never
        // becomes less than one pixel.
        target.rowSpacing = context.getResources().getDimensionPixelSize(R.dimen.draw_result_group_row_spacing);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
