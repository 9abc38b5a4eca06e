/*
 * Connects a match card holder to its layout. The constructor finds eleven text and image views
 * and three border views inside the given root, and resolves a highlights color from the root's
 * context. unbind clears every view field in one pass. It can run only once, because it nulls
 * target before touching the fields.
 */
package com.bradara.android.core.history.ui.component.viewholder.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistoryMatchViewHolder_ViewBinding implements Unbinder {
  public HistoryMatchViewHolder target;

  @UiThread
  public HistoryMatchViewHolder_ViewBinding(HistoryMatchViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException if its id is absent from source or the view
    // found is not of the requested class; the quoted field name only feeds that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.history_match_title, "field 'title'", TextView.class);
    target.matchScore = Utils.findRequiredViewAsType(source, R.id.history_match_score, "field 'matchScore'", TextView.class);
    target.reasonOfWin = Utils.findRequiredViewAsType(source, R.id.history_match_reason_of_win, "field 'reasonOfWin'", TextView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.history_match_home_team_name, "field 'homeTeamName'", TextView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.history_match_away_team_name, "field 'awayTeamName'", TextView.class);
    target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.history_match_home_team_logo, "field 'homeTeamLogo'", ImageView.class);
    target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.history_match_away_team_logo, "field 'awayTeamLogo'", ImageView.class);
    target.penaltiesTextView = Utils.findRequiredViewAsType(source, R.id.history_match_penalties, "field 'penaltiesTextView'", TextView.class);
    target.watchHighlihts = Utils.findRequiredViewAsType(source, R.id.history_match_highlights, "field 'watchHighlihts'", TextView.class);
    target.stadiumTextView = Utils.findRequiredViewAsType(source, R.id.history_match_attendance_stadium, "field 'stadiumTextView'", TextView.class);
    target.attendanceTextView = Utils.findRequiredViewAsType(source, R.id.history_match_attendees, "field 'attendanceTextView'", TextView.class);
    // Unlike the other lookups, the two outer borders use ids from the core module's R, so the
    // inflated layout must contain views with those shared ids. These lookups keep the plain View
    // type and check only that the view exists.
    target.topBorder = Utils.findRequiredView(source, com.bradara.android.core.R.id.top_border, "field 'topBorder'");
    target.bottomBorder = Utils.findRequiredView(source, com.bradara.android.core.R.id.bottom_border, "field 'bottomBorder'");
    target.cardInnerBorder = Utils.findRequiredView(source, R.id.history_match_inner_border, "field 'cardInnerBorder'");
    // Resolved once from the root's context; being an int, it is left untouched by unbind.
    target.highlightsColor = ContextCompat.getColor(source.getContext(), R.color.history_cta_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryMatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.matchScore = null;
    target.reasonOfWin = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.homeTeamLogo = null;
    target.awayTeamLogo = null;
    target.penaltiesTextView = null;
    target.watchHighlihts = null;
    target.stadiumTextView = null;
    target.attendanceTextView = null;
    target.topBorder = null;
    target.bottomBorder = null;
    target.cardInnerBorder = null;
  }
}
