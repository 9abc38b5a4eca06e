/*
 * Connects the header text, link text and arrow views of a LinkHeaderViewHolder to its fields, and
 * later clears them. The constructor looks up each view by id within the item view and fails if
 * one is missing or has another type. unbind sets the three fields to null and may run only once.
 */
package com.bradara.android.core.ui.club.overview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class LinkHeaderViewHolder_ViewBinding implements Unbinder {
    public LinkHeaderViewHolder target;

    @UiThread
    public LinkHeaderViewHolder_ViewBinding(LinkHeaderViewHolder target, View source) {
        this.target = target;

        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
        target.linkText = Utils.findRequiredViewAsType(source, R.id.link_text, "field 'linkText'", TextView.class);
        target.linkArrowImage = Utils.findRequiredViewAsType(source, R.id.link_arrow, "field 'linkArrowImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LinkHeaderViewHolder target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerText = null;
        target.linkText = null;
        target.linkArrowImage = null;
    }
}
