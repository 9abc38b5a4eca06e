/*
 * Fills the head-to-head card holder's view fields and two colour fields from a source object and
 * clears them again. bind first runs the parent binder, then assigns each field from two chained
 * finder calls that share one resource id and a "field '...'" label. The two colours are read from
 * the Resources of the object that finder.a returns for the source. unbind runs the parent unbind
 * first and then sets every view field assigned here back to null.
 */
package com.bradara.ucl.ui.card;

import android.content.res.Resources;
import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

// Generated code from Butter Knife. Do not modify!
public class HeadToHeadCardViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.card.HeadToHeadCardViewHolder> extends com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    // The parent binder runs first, so the fields it manages are assigned before the fields of
    // this subclass.
    super.bind(finder, target, source);

    View view;
    // Each field takes two finder.a calls. The first is given the source and the second is given
    // the returned view, and both get the same id and label.
    view = finder.a(source, R.id.progressbar, "field 'progressBar'");
    target.progressBar = finder.a(view, R.id.progressbar, "field 'progressBar'");
    view = finder.a(source, R.id.retry_layout, "field 'retryLayout'");
    target.retryLayout = finder.a(view, R.id.retry_layout, "field 'retryLayout'");
    view = finder.a(source, R.id.retry_button, "field 'retryButton'");
    target.retryButton = finder.a(view, R.id.retry_button, "field 'retryButton'");
    view = finder.a(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.a(view, R.id.content_layout, "field 'contentLayout'");
    view = finder.a(source, R.id.home_team_logo, "field 'homeTeamLogo'");
    target.homeTeamLogo = finder.a(view, R.id.home_team_logo, "field 'homeTeamLogo'");
    view = finder.a(source, R.id.home_team_name, "field 'homeTeamName'");
    target.homeTeamName = finder.a(view, R.id.home_team_name, "field 'homeTeamName'");
    view = finder.a(source, R.id.away_team_logo, "field 'awayTeamLogo'");
    target.awayTeamLogo = finder.a(view, R.id.away_team_logo, "field 'awayTeamLogo'");
    view = finder.a(source, R.id.away_team_name, "field 'awayTeamName'");
    target.awayTeamName = finder.a(view, R.id.away_team_name, "field 'awayTeamName'");
    view = finder.a(source, R.id.home_wins_count, "field 'homeWinsCount'");
    target.homeWinsCount = finder.a(view, R.id.home_wins_count, "field 'homeWinsCount'");
    view = finder.a(source, R.id.home_wins_label, "field 'homeWinsLabel'");
    target.homeWinsLabel = finder.a(view, R.id.home_wins_label, "field 'homeWinsLabel'");
    view = finder.a(source, R.id.draw_count, "field 'drawCount'");
    target.drawCount = finder.a(view, R.id.draw_count, "field 'drawCount'");
    view = finder.a(source, R.id.away_wins_count, "field 'awayWinsCount'");
    target.awayWinsCount = finder.a(view, R.id.away_wins_count, "field 'awayWinsCount'");
    view = finder.a(source, R.id.away_wins_label, "field 'awayWinsLabel'");
    target.awayWinsLabel = finder.a(view, R.id.away_wins_label, "field 'awayWinsLabel'");
    view = finder.a(source, R.id.head_to_head_sharing_button, "field 'sharingButton'");
    target.sharingButton = finder.a(view, R.id.head_to_head_sharing_button, "field 'sharingButton'");
    // The colour ints are resolved once at bind time. Later calls that set text colour reuse these
    // values instead of reading resources again.
    Resources res = finder.a(source).getResources();
    target.defaultColor = res.getColor(R.color.head_to_head_default);
    target.darkColor = res.getColor(R.color.general_dark_grey);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the view references are cleared. defaultColor and darkColor are primitive ints, so they
    // cannot be set to null and keep their values.
    target.progressBar = null;
    target.retryLayout = null;
    target.retryButton = null;
    target.contentLayout = null;
    target.homeTeamLogo = null;
    target.homeTeamName = null;
    target.awayTeamLogo = null;
    target.awayTeamName = null;
    target.homeWinsCount = null;
    target.homeWinsLabel = null;
    target.drawCount = null;
    target.awayWinsCount = null;
    target.awayWinsLabel = null;
    target.sharingButton = null;
  }
}
