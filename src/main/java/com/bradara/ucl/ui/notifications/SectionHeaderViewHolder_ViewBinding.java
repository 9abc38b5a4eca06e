/*
 * Connects SectionHeaderViewHolder's two view fields to views in the inflated header layout and
 * clears them again. The constructor lets the parent binding set up the base holder's views first,
 * then looks up headerLogo and imageGridView. unbind reverses this, nulling the subclass fields
 * before delegating upward.
 */
package com.bradara.ucl.ui.notifications;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.settings.SettingsAdapter$SettingsViewHolder_ViewBinding;
import com.bradara.ucl.ui.view.ImageGridView;

public class SectionHeaderViewHolder_ViewBinding extends SettingsAdapter$SettingsViewHolder_ViewBinding {
    public SectionHeaderViewHolder target;

    @UiThread
    public SectionHeaderViewHolder_ViewBinding(SectionHeaderViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.headerLogo = Utils.findRequiredViewAsType(source, R.id.settings_header_logo, "field 'headerLogo'", ImageView.class);
        target.imageGridView = Utils.findRequiredViewAsType(source, R.id.settings_imagegridview, "field 'imageGridView'", ImageGridView.class);
    }

    @Override
    public void unbind() {
        SectionHeaderViewHolder target = this.target;
        // A second unbind call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLogo = null;
        target.imageGridView = null;

        super.unbind();
    }
}
