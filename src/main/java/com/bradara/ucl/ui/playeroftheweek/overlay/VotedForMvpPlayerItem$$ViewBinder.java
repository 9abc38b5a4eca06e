/*
 * Binds a VotedForMvpPlayerItem to its result row. bind finds the player image, favourite icon,
 * team logo, percent text, name, percent bar and separator by id through finder and casts each
 * except the separator. It then reads two colors and two sizes from resources. unbind clears the
 * seven view references, and the resource values stay.
 */
package com.bradara.ucl.ui.playeroftheweek.overlay;

import android.content.res.Resources;
import android.view.View;

import b.ButterKnife.Finder;
import b.ButterKnife.ViewBinder;

import com.bradara.ucl.R;

public class VotedForMvpPlayerItem$$ViewBinder<T extends VotedForMvpPlayerItem> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.potw_voted_for_player_profile_image, "field 'playerImage'");
    target.playerImage = finder.castView(view, R.id.potw_voted_for_player_profile_image, "field 'playerImage'");
    view = finder.findRequiredView(source, R.id.potw_voted_for_player_favourite_icon, "field 'favouriteIcon'");
    target.favouriteIcon = finder.castView(view, R.id.potw_voted_for_player_favourite_icon, "field 'favouriteIcon'");
    view = finder.findRequiredView(source, R.id.potw_voted_for_player_profile_team_logo_image, "field 'playerTeamLogoImage'");
    target.playerTeamLogoImage = finder.castView(view, R.id.potw_voted_for_player_profile_team_logo_image, "field 'playerTeamLogoImage'");
    view = finder.findRequiredView(source, R.id.potw_voted_for_player_percent_text, "field 'percentText'");
    target.percentText = finder.castView(view, R.id.potw_voted_for_player_percent_text, "field 'percentText'");
    view = finder.findRequiredView(source, R.id.potw_voted_for_player_name, "field 'playerName'");
    target.playerName = finder.castView(view, R.id.potw_voted_for_player_name, "field 'playerName'");
    view = finder.findRequiredView(source, R.id.potw_voted_for_player_percent_view, "field 'percentView'");
    target.percentView = finder.castView(view, R.id.potw_voted_for_player_percent_view, "field 'percentView'");
    view = finder.findRequiredView(source, R.id.potw_voted_for_player_item_seperator, "field 'divider'");
    target.divider = view;
    Resources res = finder.getContext(source).getResources();
    target.borderColor = res.getColor(R.color.toolbar_color);
    // lightGrey becomes the background of the row for the player who was voted for.
    target.lightGrey = res.getColor(R.color.potw_ligher_grey);
    // getDimension yields raw pixels as a float, which is why VotedForMvpPlayerItem applies it
    // with COMPLEX_UNIT_PX rather than a scaled unit.
    target.mostVotedTextSize = res.getDimension(R.dimen.card_gotw_poll_results_most_voted_text_size);
    // The border color and pixel radius feed the circle transformation for the player image.
    target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
  }

  @Override
  public void unbind(T target) {
    target.playerImage = null;
    target.favouriteIcon = null;
    target.playerTeamLogoImage = null;
    target.percentText = null;
    target.playerName = null;
    target.percentView = null;
    target.divider = null;
  }
}
