/*
 * Assigns a followed-team row's icon, name text and remove button from its item view, and nulls
 * all three on unbind. FollowedTeamViewHolder.bind writes to all three fields and the repository
 * callback in loadTeam writes to two of them, so all three must be bound before the first bind.
 * Calling unbind twice throws IllegalStateException.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class OnboardingAdapter$FollowedTeamViewHolder_ViewBinding implements Unbinder {
  private OnboardingAdapter.FollowedTeamViewHolder target;

  @UiThread
  public OnboardingAdapter$FollowedTeamViewHolder_ViewBinding(OnboardingAdapter.FollowedTeamViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or the wrong widget class throws rather than
    // leaving a field null.
    target.teamIcon = Utils.findRequiredViewAsType(source, R.id.item_team_icon, "field 'teamIcon'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.item_team_name, "field 'teamName'", TextView.class);
    target.teamRemoveButton = Utils.findRequiredViewAsType(source, R.id.item_team_remove, "field 'teamRemoveButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingAdapter.FollowedTeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamIcon = null;
    target.teamName = null;
    target.teamRemoveButton = null;
  }
}
