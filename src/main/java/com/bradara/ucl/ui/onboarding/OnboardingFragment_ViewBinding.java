/*
 * Finds the four header views of OnboardingFragment in the inflated layout and assigns them to its
 * fields. unbind clears those fields again.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class OnboardingFragment_ViewBinding implements Unbinder {
  private OnboardingFragment target;

  @UiThread
  public OnboardingFragment_ViewBinding(OnboardingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // goes into that error message.
    target.favouriteTeamIcon = Utils.findRequiredViewAsType(source, R.id.fav_team_icon, "field 'favouriteTeamIcon'", ImageView.class);
    target.pickFavouriteText = Utils.findRequiredViewAsType(source, R.id.btn_pick_favourite, "field 'pickFavouriteText'", TextView.class);
    target.removeFavouriteButton = Utils.findRequiredViewAsType(source, R.id.btn_remove_favourite, "field 'removeFavouriteButton'", ImageView.class);
    target.collpasingView = Utils.findRequiredViewAsType(source, R.id.collapsingView, "field 'collpasingView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingFragment target = this.target;
    // A second unbind fails here because the first call already nulled target, so the bindings can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favouriteTeamIcon = null;
    target.pickFavouriteText = null;
    target.removeFavouriteButton = null;
    target.collpasingView = null;
  }
}
