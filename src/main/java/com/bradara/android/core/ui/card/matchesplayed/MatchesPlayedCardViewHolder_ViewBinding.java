/*
 * Connects a MatchesPlayedCardViewHolder to the views of its item layout. The constructor looks up
 * each of the ten ids in source and stores the typed view in the matching public field of the
 * holder. unbind later sets those fields back to null. target is kept only so unbind can reach the
 * holder, and clearing it makes unbind a one-time call.
 */
package com.bradara.android.core.ui.card.matchesplayed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.card.matchesplayed.section.chart.ColumnChartView;
import com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed.MatchesPlayedView;

public class MatchesPlayedCardViewHolder_ViewBinding implements Unbinder {
  public MatchesPlayedCardViewHolder target;

  @UiThread
  public MatchesPlayedCardViewHolder_ViewBinding(MatchesPlayedCardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.matchesPlayedView = Utils.findRequiredViewAsType(source, R.id.matchesPlayedView, "field 'matchesPlayedView'", MatchesPlayedView.class);
    target.goalsSectionTitle = Utils.findRequiredViewAsType(source, R.id.matches_played_goals_title, "field 'goalsSectionTitle'", TextView.class);
    target.sectionOneTitle = Utils.findRequiredViewAsType(source, R.id.goals_first_section_title, "field 'sectionOneTitle'", TextView.class);
    target.sectionOneValue = Utils.findRequiredViewAsType(source, R.id.goals_first_section_value, "field 'sectionOneValue'", TextView.class);
    target.sectionTwoTitle = Utils.findRequiredViewAsType(source, R.id.goals_second_section_title, "field 'sectionTwoTitle'", TextView.class);
    target.sectionTwoValue = Utils.findRequiredViewAsType(source, R.id.goals_second_section_value, "field 'sectionTwoValue'", TextView.class);
    target.sectionThreeTitle = Utils.findRequiredViewAsType(source, R.id.goals_third_section_title, "field 'sectionThreeTitle'", TextView.class);
    target.sectionThreeValue = Utils.findRequiredViewAsType(source, R.id.goals_third_section_value, "field 'sectionThreeValue'", TextView.class);
    target.goalsScoredTimeTitle = Utils.findRequiredViewAsType(source, R.id.column_chart_title, "field 'goalsScoredTimeTitle'", TextView.class);
    target.columnChartView = Utils.findRequiredViewAsType(source, R.id.column_chart_view, "field 'columnChartView'", ColumnChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesPlayedCardViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the holder no longer keeps
    // them after unbinding.
    target.matchesPlayedView = null;
    target.goalsSectionTitle = null;
    target.sectionOneTitle = null;
    target.sectionOneValue = null;
    target.sectionTwoTitle = null;
    target.sectionTwoValue = null;
    target.sectionThreeTitle = null;
    target.sectionThreeValue = null;
    target.goalsScoredTimeTitle = null;
    target.columnChartView = null;
  }
}
