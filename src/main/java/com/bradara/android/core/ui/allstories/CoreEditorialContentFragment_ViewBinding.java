/*
 * Binds the editorial content fragment's sponsor bar view from a root view and clears that
 * reference on unbind. The constructor must run before unbind, and unbind may be called only once.
 */
package com.bradara.android.core.ui.allstories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.SponsorBarView;

public class CoreEditorialContentFragment_ViewBinding implements Unbinder {
    private CoreEditorialContentFragment target;

    @UiThread
    public CoreEditorialContentFragment_ViewBinding(CoreEditorialContentFragment target, View source) {
        this.target = target;

        // An optional lookup: if the layout has no sponsor_bar_view, the field is left null and
        // nothing fails, so the fragment must allow for a null sponsor bar.
        target.sponsorBarView = Utils.findOptionalViewAsType(source, R.id.sponsor_bar_view, "field 'sponsorBarView'", SponsorBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoreEditorialContentFragment target = this.target;
        // A second unbind throws, because the target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sponsorBarView = null;
    }
}
