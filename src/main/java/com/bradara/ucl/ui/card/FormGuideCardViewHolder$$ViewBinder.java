/*
 * Copies view references from an inflated form guide card layout into the fields of a
 * FormGuideCardViewHolder, and clears them again on unbind. bind lets the parent binder fill the
 * inherited fields first. It then looks up each of fifteen ids in source, casts the view to the
 * target field's type and passes a label naming that field. unbind does the same in reverse: the
 * parent clears its fields, then the fifteen set here are nulled.
 */
package com.bradara.ucl.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;

import b.ViewFinder.Finder;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public class FormGuideCardViewHolder$$ViewBinder<T extends FormGuideCardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  /**
   * The Finder decides how source is searched, and target is the holder whose fields are written.
   * bind must run before the holder's code reads any of these fields.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    // Runs the parent binding first, so inherited fields are in place before this class adds its
    // own.
    super.bind(finder, target, source);
    View view;
    // Every pair of lines follows one pattern: look the id up as a plain View, then cast it to the
    // declared field type. A layout element of the wrong class fails at the assignment, not later.
    view = (View) finder.findView(source, R.id.progress_spinner, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_spinner, "field 'progressBar'");
    view = (View) finder.findView(source, R.id.retry_layout, "field 'retryLayout'");
    target.retryLayout = finder.castView(view, R.id.retry_layout, "field 'retryLayout'");
    view = (View) finder.findView(source, R.id.retry_button, "field 'retryButton'");
    target.retryButton = finder.castView(view, R.id.retry_button, "field 'retryButton'");
    view = (View) finder.findView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    view = (View) finder.findView(source, R.id.home_team_name, "field 'homeTeamName'");
    target.homeTeamName = finder.castView(view, R.id.home_team_name, "field 'homeTeamName'");
    view = (View) finder.findView(source, R.id.away_team_name, "field 'awayTeamName'");
    target.awayTeamName = finder.castView(view, R.id.away_team_name, "field 'awayTeamName'");
    view = (View) finder.findView(source, R.id.home_team_logo, "field 'homeTeamLogo'");
    target.homeTeamLogo = finder.castView(view, R.id.home_team_logo, "field 'homeTeamLogo'");
    view = (View) finder.findView(source, R.id.away_team_logo, "field 'awayTeamLogo'");
    target.awayTeamLogo = finder.castView(view, R.id.away_team_logo, "field 'awayTeamLogo'");
    view = (View) finder.findView(source, R.id.formguide_matches_home, "field 'homeMatches'");
    target.homeMatches = finder.castView(view, R.id.formguide_matches_home, "field 'homeMatches'");
    view = (View) finder.findView(source, R.id.formguide_matches_away, "field 'awayMatches'");
    target.awayMatches = finder.castView(view, R.id.formguide_matches_away, "field 'awayMatches'");
    view = (View) finder.findView(source, R.id.home_team_row, "field 'homeTeamRow'");
    target.homeTeamRow = finder.castView(view, R.id.home_team_row, "field 'homeTeamRow'");
    // The holder reads the children of these two tables in reverse order against the compact rows,
    // so child order in the layout matters.
    view = (View) finder.findView(source, R.id.formguide_home_expanded, "field 'homeExpanded'");
    target.homeExpanded = finder.castView(view, R.id.formguide_home_expanded, "field 'homeExpanded'");
    view = (View) finder.findView(source, R.id.away_team_row, "field 'awayTeamRow'");
    target.awayTeamRow = finder.castView(view, R.id.away_team_row, "field 'awayTeamRow'");
    view = (View) finder.findView(source, R.id.formguide_away_expanded, "field 'awayExpanded'");
    target.awayExpanded = finder.castView(view, R.id.formguide_away_expanded, "field 'awayExpanded'");
    view = (View) finder.findView(source, R.id.card_formguide_sharing_button, "field 'sharingButton'");
    target.sharingButton = finder.castView(view, R.id.card_formguide_sharing_button, "field 'sharingButton'");
  }

  /**
   * Drops every reference bind set, so any use of these fields after unbind meets null.
   */
  @Override public void unbind(T target) {
    // Parent fields are cleared in the same call, before this class's own.
    super.unbind(target);
    target.progressBar = null;
    target.retryLayout = null;
    target.retryButton = null;
    target.contentLayout = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.homeTeamLogo = null;
    target.awayTeamLogo = null;
    target.homeMatches = null;
    target.awayMatches = null;
    target.homeTeamRow = null;
    target.homeExpanded = null;
    target.awayTeamRow = null;
    target.awayExpanded = null;
    target.sharingButton = null;
  }
}
