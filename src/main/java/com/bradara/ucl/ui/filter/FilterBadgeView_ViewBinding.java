/*
 * Binder that fills FilterBadgeView's icon and counter fields from a source view by id, checking
 * each view's type, and clears them again on unbind. The one-argument constructor uses the badge
 * view itself as the search root.
 */
package com.bradara.ucl.ui.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class FilterBadgeView_ViewBinding implements Unbinder {
    public FilterBadgeView target;

    @UiThread
    public FilterBadgeView_ViewBinding(FilterBadgeView target) {
        this(target, target);
    }

    @UiThread
    public FilterBadgeView_ViewBinding(FilterBadgeView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the view is missing or
        // has another type.
        target.filterBadgeImageView = Utils.findRequiredViewAsType(source, R.id.filter_badge_image_view, "field 'filterBadgeImageView'", ImageView.class);
        target.filterBadgeTextSwitcher = Utils.findRequiredViewAsType(source, R.id.filter_badge_text_switcher, "field 'filterBadgeTextSwitcher'", TextSwitcher.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterBadgeView target = this.target;
        // A second unbind throws, since target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view references held by the badge.
        target.filterBadgeImageView = null;
        target.filterBadgeTextSwitcher = null;
    }
}
