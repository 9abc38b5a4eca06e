/*
 * Populates the view fields of a winner-announcement item from resource ids under source and reads
 * its title string, then nulls those view fields again on unbind. Each field is set through two
 * finder calls, first against source and then against the returned view, with the same id and
 * field label passed to both.
 */
package com.bradara.ucl.ui.goaloftheweek.feeditem;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class GotwFeedWinnerAnnouncement$$ViewBinder<T extends GotwFeedWinnerAnnouncement> extends GotwFeedItemBaseClass$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    // Parent bindings run first, so the fields declared higher up are set before this subclass
    // adds its own.
    super.bind(finder, target, source);
    View view;
    view = finder.a(source, R.id.gotw_feed_item_title, "field 'title'");
    target.title = finder.a(view, R.id.gotw_feed_item_title, "field 'title'");
    view = finder.a(source, R.id.gotw_voted_for_player_image, "field 'playerImage'");
    target.playerImage = finder.a(view, R.id.gotw_voted_for_player_image, "field 'playerImage'");
    view = finder.a(source, R.id.gotw_voted_for_player_name, "field 'playerName'");
    target.playerName = finder.a(view, R.id.gotw_voted_for_player_name, "field 'playerName'");
    view = finder.a(source, R.id.gotw_voted_for_team, "field 'team'");
    target.team = finder.a(view, R.id.gotw_voted_for_team, "field 'team'");
    view = finder.a(source, R.id.gotw_voted_for_percent_view, "field 'voteView'");
    target.voteView = finder.a(view, R.id.gotw_voted_for_percent_view, "field 'voteView'");
    view = finder.a(source, R.id.gotw_voted_for_percent_text, "field 'percentValue'");
    target.percentValue = finder.a(view, R.id.gotw_voted_for_percent_text, "field 'percentValue'");
    // titleString comes from string resources rather than from a view.
    target.titleString = finder.a(source).getResources().getString(R.string.menu_goal_of_the_week);
  }

  /**
   * Clears just the six view references set in bind; titleString keeps its value.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.title = null;
    target.playerImage = null;
    target.playerName = null;
    target.team = null;
    target.voteView = null;
    target.percentValue = null;
  }
}
