/*
 * Connects the lineup fragment's view stub and swipe-refresh layout to views in the inflated
 * layout, after the base refreshable binding has run, and clears them again on unbind, which may
 * happen only once.
 */
package com.bradara.android.core.ui.matchdetail.lineup;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.base.BaseRefreshableFragment_ViewBinding;

public class MatchLineUpFragment_ViewBinding extends BaseRefreshableFragment_ViewBinding {
    public MatchLineUpFragment target;

    @UiThread
    public MatchLineUpFragment_ViewBinding(MatchLineUpFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MatchLineUpFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewStub = null;
        target.swipeRefreshLayout = null;

        // The superclass clears its own fields only after this class has cleared its fields.
        super.unbind();
    }
}
