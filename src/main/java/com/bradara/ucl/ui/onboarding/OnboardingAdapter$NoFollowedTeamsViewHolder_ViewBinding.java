/*
 * Assigns the no-teams row's add button from its item view and clears it on unbind. The
 * NoFollowedTeamsViewHolder constructor sets a click listener on this field right after
 * super(itemView), so the field must already be assigned at that point. A repeated unbind throws.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class OnboardingAdapter$NoFollowedTeamsViewHolder_ViewBinding implements Unbinder {
  private OnboardingAdapter.NoFollowedTeamsViewHolder target;

  @UiThread
  public OnboardingAdapter$NoFollowedTeamsViewHolder_ViewBinding(OnboardingAdapter.NoFollowedTeamsViewHolder target,
      View source) {
    this.target = target;

    // A required lookup: the no-teams layout must provide btn_add_teams as an ImageView.
    target.addFollowedTeamsButton = Utils.findRequiredViewAsType(source, R.id.btn_add_teams, "field 'addFollowedTeamsButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingAdapter.NoFollowedTeamsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFollowedTeamsButton = null;
  }
}
