/*
 * Connects the view fields of YourTeamsFragment to views inside an inflated layout, and later
 * clears them. The constructor looks up each view by id under source and assigns it to the
 * matching field on the target. unbind reverses this by nulling the same seven fields and dropping
 * its own target reference. Each binding can be cleared only once.
 */
package com.bradara.ucl.ui.onboarding.yourteams;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class YourTeamsFragment_ViewBinding implements Unbinder {
  public YourTeamsFragment target;

  @UiThread
  public YourTeamsFragment_ViewBinding(YourTeamsFragment target, View source) {
    this.target = target;

    // Each lookup is required: if source has no view with that id, or the view is not of the given
    // class, the call throws, and the quoted field name goes into the message.
    target.favouriteTeamIcon = Utils.findRequiredViewAsType(source, R.id.fav_team_icon, "field 'favouriteTeamIcon'", ImageView.class);
    target.pickFavouriteText = Utils.findRequiredViewAsType(source, R.id.btn_pick_favourite, "field 'pickFavouriteText'", TextView.class);
    target.removeFavouriteButton = Utils.findRequiredViewAsType(source, R.id.btn_remove_favourite, "field 'removeFavouriteButton'", ImageView.class);
    target.collpasingView = Utils.findRequiredViewAsType(source, R.id.collapsingView, "field 'collpasingView'", ViewGroup.class);
    target.favouriteTeamTitleText = Utils.findRequiredViewAsType(source, R.id.onboarding_title_fav_team, "field 'favouriteTeamTitleText'", TextView.class);
    target.toolbarEditButton = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'toolbarEditButton'", ImageButton.class);
    target.followTeamsTitle = Utils.findRequiredViewAsType(source, R.id.follow_clubs_title, "field 'followTeamsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YourTeamsFragment target = this.target;
    // Because this.target is cleared just below, a second unbind stops here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favouriteTeamIcon = null;
    target.pickFavouriteText = null;
    target.removeFavouriteButton = null;
    target.collpasingView = null;
    target.favouriteTeamTitleText = null;
    target.toolbarEditButton = null;
    target.followTeamsTitle = null;
  }
}
