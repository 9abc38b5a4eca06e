/*
 * Looks up the four views of one team row in source and stores them in the holder's fields, then
 * nulls those fields again on unbind. The constructor has to run before unbind. A second unbind
 * throws, because the first one sets target to null.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class TeamChooserAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  private TeamChooserAdapter.TeamViewHolder target;

  @UiThread
  public TeamChooserAdapter$TeamViewHolder_ViewBinding(TeamChooserAdapter.TeamViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or if the view is not of the given
    // class. The quoted text names the field in that error.
    target.teamHeader = Utils.findRequiredViewAsType(source, R.id.item_team_header, "field 'teamHeader'", TextView.class);
    target.teamIcon = Utils.findRequiredViewAsType(source, R.id.item_team_icon, "field 'teamIcon'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.item_team_name, "field 'teamName'", TextView.class);
    target.teamCountry = Utils.findRequiredViewAsType(source, R.id.item_team_country, "field 'teamCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamChooserAdapter.TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamHeader = null;
    target.teamIcon = null;
    target.teamName = null;
    target.teamCountry = null;
  }
}
