/*
 * Connects a SponsorBarView to its logo image, logo container and text view: the constructor finds
 * each by id under the source view and stores it in the target's field, and unbind() clears them
 * once.
 */
package com.bradara.android.core.ui.view.sponsor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class SponsorBarView_ViewBinding implements Unbinder {
  public SponsorBarView target;

  @UiThread
  public SponsorBarView_ViewBinding(SponsorBarView target) {
    this(target, target);
  }

  @UiThread
  public SponsorBarView_ViewBinding(SponsorBarView target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the quoted
    // field.
    target.logo = Utils.findRequiredViewAsType(source, R.id.sponsor_bar_logo, "field 'logo'", ImageView.class);
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.sponsor_bar_logo_layout, "field 'logoLayout'", LinearLayout.class);
    target.sponsorBarText = Utils.findRequiredViewAsType(source, R.id.sponsor_bar_text, "field 'sponsorBarText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorBarView target = this.target;
    // Clearing is one-shot: a second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.logoLayout = null;
    target.sponsorBarText = null;
  }
}
