/*
 * Assigns the add-teams row's icon from its item view and clears it on unbind. The
 * AddTeamsViewHolder constructor tints this icon right after super(itemView), so the field has to
 * be set by then. A second unbind throws because the target has already been nulled.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class OnboardingAdapter$AddTeamsViewHolder_ViewBinding implements Unbinder {
  private OnboardingAdapter.AddTeamsViewHolder target;

  @UiThread
  public OnboardingAdapter$AddTeamsViewHolder_ViewBinding(OnboardingAdapter.AddTeamsViewHolder target,
      View source) {
    this.target = target;

    // A required lookup: the add-teams layout must contain item_teams_add as an ImageView, or
    // binding throws.
    target.addTeamIcon = Utils.findRequiredViewAsType(source, R.id.item_teams_add, "field 'addTeamIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingAdapter.AddTeamsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTeamIcon = null;
  }
}
