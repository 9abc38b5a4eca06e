/*
 * Finds the sponsor logos view in a source view and assigns it to a MoreMenuFragment; unbind
 * clears that field again.
 */
package com.bradara.ucl.ui.drawer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.ui.sponsor.SRPSponsorsView;
import com.bradara.ucl.R;

public class MoreMenuFragment_ViewBinding implements Unbinder {
    public MoreMenuFragment target;

    @UiThread
    public MoreMenuFragment_ViewBinding(MoreMenuFragment target, View source) {
        this.target = target;

        // Fails if the id is absent from the source view; the quoted field name identifies which
        // lookup failed.
        target.sponsorsView = Utils.findRequiredViewAsType(source, R.id.sponsor_logos, "field 'sponsorsView'", SRPSponsorsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreMenuFragment target = this.target;
        // Target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sponsorsView = null;
    }
}
