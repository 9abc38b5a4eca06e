/*
 * Wires the four views of a team row (header, icon, name and country) from the row's root view
 * into a TeamViewHolder's fields, and nulls all four on unbind. Binding must happen before the
 * holder uses its views, and unbind may run only once.
 */
package com.bradara.ucl.ui.onboarding.teamchooser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class TeamChooserAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  public TeamChooserAdapter.TeamViewHolder target;

  @UiThread
  public TeamChooserAdapter$TeamViewHolder_ViewBinding(TeamChooserAdapter.TeamViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so the row layout
    // must contain all four ids with the expected widget types.
    target.teamHeader = Utils.findRequiredViewAsType(source, R.id.item_team_header, "field 'teamHeader'", TextView.class);
    target.teamIcon = Utils.findRequiredViewAsType(source, R.id.item_team_icon, "field 'teamIcon'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.item_team_name, "field 'teamName'", TextView.class);
    target.teamCountry = Utils.findRequiredViewAsType(source, R.id.item_team_country, "field 'teamCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamChooserAdapter.TeamViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind fails fast instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamHeader = null;
    target.teamIcon = null;
    target.teamName = null;
    target.teamCountry = null;
  }
}
