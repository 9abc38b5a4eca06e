/*
 * Fills the lineup view's colour and size fields from resources. The view-only and
 * view-plus-source constructors both end in the Context constructor, which reads white, black and
 * two pixel dimensions.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.bradara.android.core.R;

public class SimplifiedTacticalLineupView_ViewBinding implements Unbinder {
    @UiThread
    public SimplifiedTacticalLineupView_ViewBinding(SimplifiedTacticalLineupView target) {
        this(target, target.getContext());
    }

    @UiThread
    @Deprecated
    public SimplifiedTacticalLineupView_ViewBinding(SimplifiedTacticalLineupView target, View source) {
        // Only the source view's context is used; no child views are looked up.
        this(target, source.getContext());
    }

    @UiThread
    public SimplifiedTacticalLineupView_ViewBinding(SimplifiedTacticalLineupView target, Context context) {
        Resources res = context.getResources();
        target.light = ContextCompat.getColor(context, android.R.color.white);
        target.dark = ContextCompat.getColor(context, android.R.color.black);
        target.itemSize = res.getDimensionPixelSize(R.dimen.lineup_simplified_tactical_item_size);
        target.horizontalOffset = res.getDimensionPixelSize(R.dimen.lineup_simplified_tactical_item_padding);
    }

    /**
     * Nothing is cleared here because the fields hold only int values, not view references.
     */
    @CallSuper
    @Override
    public void unbind() {
    }
}
