/*
 * Binds and releases the three child views of SponsorBarView, keeping a reference to the target so
 * that unbind can null the same fields again.
 */
package com.bradara.android.core.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class SponsorBarView_ViewBinding implements Unbinder {
  private SponsorBarView target;

  @UiThread
  public SponsorBarView_ViewBinding(SponsorBarView target) {
    // The view itself is the root that is searched for its children.
    this(target, target);
  }

  @UiThread
  public SponsorBarView_ViewBinding(SponsorBarView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.logo = Utils.findRequiredViewAsType(source, R.id.sponsor_bar_logo, "field 'logo'", ImageView.class);
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.sponsor_bar_logo_layout, "field 'logoLayout'", LinearLayout.class);
    target.sponsorBarText = Utils.findRequiredViewAsType(source, R.id.sponsor_bar_text, "field 'sponsorBarText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorBarView target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.logoLayout = null;
    target.sponsorBarText = null;
  }
}
