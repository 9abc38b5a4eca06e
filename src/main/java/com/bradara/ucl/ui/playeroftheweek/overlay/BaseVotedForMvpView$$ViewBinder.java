/*
 * Binds a BaseVotedForMvpView to its inflated layout. bind finds the six match-header views by id
 * in source, casts each to its field's type and stores it on target, then reads the border color
 * and pixel radius from resources. unbind clears only the view references.
 */
package com.bradara.ucl.ui.playeroftheweek.overlay;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bradara.ucl.R;

public class BaseVotedForMvpView$$ViewBinder<T extends BaseVotedForMvpView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // and castView fails the same way when the view has the wrong type, so binding stops at the
    // first missing or mistyped view.
    view = finder.findRequiredView(source, R.id.potm_vote_match_details_away_team_image, "field 'matchAwayTeamLogo'");
    target.matchAwayTeamLogo = finder.castView(view, R.id.potm_vote_match_details_away_team_image, "field 'matchAwayTeamLogo'");
    view = finder.findRequiredView(source, R.id.potm_vote_match_details_home_team_image, "field 'matchHomeTeamLogo'");
    target.matchHomeTeamLogo = finder.castView(view, R.id.potm_vote_match_details_home_team_image, "field 'matchHomeTeamLogo'");
    view = finder.findRequiredView(source, R.id.potm_vote_match_details_home_team_text, "field 'matchHomeTeamText'");
    target.matchHomeTeamText = finder.castView(view, R.id.potm_vote_match_details_home_team_text, "field 'matchHomeTeamText'");
    view = finder.findRequiredView(source, R.id.potm_vote_match_details_score, "field 'matchScoreView'");
    target.matchScoreView = finder.castView(view, R.id.potm_vote_match_details_score, "field 'matchScoreView'");
    view = finder.findRequiredView(source, R.id.potm_vote_match_details_away_team_text, "field 'matchAwayTeamText'");
    target.matchAwayTeamText = finder.castView(view, R.id.potm_vote_match_details_away_team_text, "field 'matchAwayTeamText'");
    view = finder.findRequiredView(source, R.id.potm_vote_voting_end_text, "field 'votingEndText'");
    target.votingEndText = finder.castView(view, R.id.potm_vote_voting_end_text, "field 'votingEndText'");
    // The context comes from source, so the color and size follow that view's configuration;
    // getDimensionPixelSize rounds the dimension to whole pixels.
    Resources res = finder.getContext(source).getResources();
    target.borderColor = res.getColor(R.color.toolbar_color);
    target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
  }

  @Override
  public void unbind(T target) {
    // The borderColor and borderRadius ints are left as they are; only the view references are
    // released.
    target.matchAwayTeamLogo = null;
    target.matchHomeTeamLogo = null;
    target.matchHomeTeamText = null;
    target.matchScoreView = null;
    target.matchAwayTeamText = null;
    target.votingEndText = null;
  }
}
