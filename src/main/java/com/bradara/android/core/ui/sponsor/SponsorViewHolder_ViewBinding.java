/*
 * Binds the holder's sponsorsView to the view with id sponsor_images and clears it on unbind.
 */
package com.bradara.android.core.ui.sponsor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class SponsorViewHolder_ViewBinding implements Unbinder {
    private SponsorViewHolder target;

    @UiThread
    public SponsorViewHolder_ViewBinding(SponsorViewHolder target, View source) {
        this.target = target;

        // This throws if the view is missing or is not an SRPSponsorsView.
        target.sponsorsView = Utils.findRequiredViewAsType(source, R.id.sponsor_images, "field 'sponsorsView'", SRPSponsorsView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SponsorViewHolder target = this.target;
        // Calling unbind a second time throws, because target is set to null first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sponsorsView = null;
    }
}
