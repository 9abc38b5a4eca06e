/*
 * Binds a VoteForPlayerItem to its row layout. bind finds the player image, team logo, name, team
 * name and divider by id through finder and casts all but the divider, which is kept as a plain
 * View. It then reads the image border color and pixel radius from resources. unbind clears the
 * five view references and leaves the two ints.
 */
package com.bradara.ucl.ui.playeroftheweek.overlay;

import android.content.res.Resources;
import android.view.View;

import b.ButterKnife.Finder;
import b.ButterKnife.ViewBinder;

import com.bradara.ucl.R;

public class VoteForPlayerItem$$ViewBinder<T extends VoteForPlayerItem> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.player_profile_image, "field 'playerImage'");
    target.playerImage = finder.castView(view, R.id.player_profile_image, "field 'playerImage'");
    view = finder.findRequiredView(source, R.id.player_profile_club_image, "field 'playerTeamLogoImage'");
    target.playerTeamLogoImage = finder.castView(view, R.id.player_profile_club_image, "field 'playerTeamLogoImage'");
    view = finder.findRequiredView(source, R.id.potw_overlay_vote_for_player_name, "field 'playerName'");
    target.playerName = finder.castView(view, R.id.potw_overlay_vote_for_player_name, "field 'playerName'");
    view = finder.findRequiredView(source, R.id.potw_overlay_vote_for_player_team_name, "field 'playerTeamName'");
    target.playerTeamName = finder.castView(view, R.id.potw_overlay_vote_for_player_team_name, "field 'playerTeamName'");
    view = finder.findRequiredView(source, R.id.powt_overlay_vote_for_divider, "field 'divider'");
    target.divider = view;
    // The border values are read here so VoteForPlayerItem can pass them to the circle
    // transformation when it loads the player image.
    Resources res = finder.getContext(source).getResources();
    target.borderColor = res.getColor(R.color.toolbar_color);
    target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
  }

  @Override
  public void unbind(T target) {
    target.playerImage = null;
    target.playerTeamLogoImage = null;
    target.playerName = null;
    target.playerTeamName = null;
    target.divider = null;
  }
}
