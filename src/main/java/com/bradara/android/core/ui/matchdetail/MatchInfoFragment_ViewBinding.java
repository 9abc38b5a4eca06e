/*
 * Binds MatchInfoFragment's swipe-refresh layout and view stub from the inflated source view on
 * top of the base refreshable bindings, and clears them on unbind. The target is kept so that
 * unbind can run only once.
 */
package com.bradara.android.core.ui.matchdetail;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.base.BaseRefreshableFragment_ViewBinding;

public class MatchInfoFragment_ViewBinding extends BaseRefreshableFragment_ViewBinding {
  public MatchInfoFragment target;

  @UiThread
  public MatchInfoFragment_ViewBinding(MatchInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view with this id is missing or is not of the requested type, naming the field
    // in the message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    MatchInfoFragment target = this.target;
    // A second unbind throws because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.viewStub = null;

    // Own fields are cleared first, then the base class releases its bindings.
    super.unbind();
  }
}
