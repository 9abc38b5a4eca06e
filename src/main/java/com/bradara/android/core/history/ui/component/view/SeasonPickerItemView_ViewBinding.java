/*
 * Connects SeasonPickerItemView's container, title and logo fields to their views, and clears them
 * again later. Binding must happen before the view uses those fields. Unbind may be called once
 * per binding, and after it the three fields are null.
 */
package com.bradara.android.core.history.ui.component.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class SeasonPickerItemView_ViewBinding implements Unbinder {
    public SeasonPickerItemView target;

    @UiThread
    public SeasonPickerItemView_ViewBinding(SeasonPickerItemView target) {
        this(target, target);
    }

    @UiThread
    public SeasonPickerItemView_ViewBinding(SeasonPickerItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source, so a layout missing any of the
        // three views fails at bind time rather than on first use.
        target.container = Utils.findRequiredView(source, R.id.history_seasons_item_container, "field 'container'");
        // The AsType variant also checks that the found view has the expected class, so a wrong
        // widget type fails here as well.
        target.title = Utils.findRequiredViewAsType(source, R.id.history_seasons_item_season_title, "field 'title'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.history_seasons_item_logo, "field 'logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target to a local lets the field be cleared first, while the views are still
        // released through the copy.
        SeasonPickerItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view references stops this binding object from keeping the item's child
        // views reachable after unbinding.
        target.container = null;
        target.title = null;
        target.logo = null;
    }
}
