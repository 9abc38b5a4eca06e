/*
 * Gives typed access to the views of the card_matches_played layout, whose root is a CardView.
 * inflate creates the layout, optionally adds it to a parent and passes it to bind; bind can also
 * be called on a root that is already inflated. bind casts the root, then looks up 10 descendants
 * by id in order. It throws on the first missing one and otherwise builds a holder of final
 * references to all of them.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.card.matchesplayed.section.chart.ColumnChartView;
import com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed.MatchesPlayedView;

public final class CardMatchesPlayedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView columnChartTitle;

  @NonNull
  public final ColumnChartView columnChartView;

  @NonNull
  public final TextView goalsFirstSectionTitle;

  @NonNull
  public final TextView goalsFirstSectionValue;

  @NonNull
  public final TextView goalsSecondSectionTitle;

  @NonNull
  public final TextView goalsSecondSectionValue;

  @NonNull
  public final TextView goalsThirdSectionTitle;

  @NonNull
  public final TextView goalsThirdSectionValue;

  @NonNull
  public final TextView matchesPlayedGoalsTitle;

  @NonNull
  public final MatchesPlayedView matchesPlayedView;

  public CardMatchesPlayedBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView columnChartTitle, @NonNull ColumnChartView columnChartView,
      @NonNull TextView goalsFirstSectionTitle, @NonNull TextView goalsFirstSectionValue,
      @NonNull TextView goalsSecondSectionTitle, @NonNull TextView goalsSecondSectionValue,
      @NonNull TextView goalsThirdSectionTitle, @NonNull TextView goalsThirdSectionValue,
      @NonNull TextView matchesPlayedGoalsTitle, @NonNull MatchesPlayedView matchesPlayedView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.columnChartTitle = columnChartTitle;
    this.columnChartView = columnChartView;
    this.goalsFirstSectionTitle = goalsFirstSectionTitle;
    this.goalsFirstSectionValue = goalsFirstSectionValue;
    this.goalsSecondSectionTitle = goalsSecondSectionTitle;
    this.goalsSecondSectionValue = goalsSecondSectionValue;
    this.goalsThirdSectionTitle = goalsThirdSectionTitle;
    this.goalsThirdSectionValue = goalsThirdSectionValue;
    this.matchesPlayedGoalsTitle = matchesPlayedGoalsTitle;
    this.matchesPlayedView = matchesPlayedView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchesPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchesPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the card itself; it is added to the parent
    // afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_matches_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchesPlayedBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error message after the block can name it.
    int id;
    // Breaking out of this block skips the return inside it and reaches the throw below.
    missingId: {
      // This cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException even if every child exists.
      CardView cardView = (CardView) rootView;

      id = R.id.column_chart_title;
      TextView columnChartTitle = rootView.findViewById(id);
      if (columnChartTitle == null) {
        break missingId;
      }

      id = R.id.column_chart_view;
      ColumnChartView columnChartView = rootView.findViewById(id);
      if (columnChartView == null) {
        break missingId;
      }

      id = R.id.goals_first_section_title;
      TextView goalsFirstSectionTitle = rootView.findViewById(id);
      if (goalsFirstSectionTitle == null) {
        break missingId;
      }

      id = R.id.goals_first_section_value;
      TextView goalsFirstSectionValue = rootView.findViewById(id);
      if (goalsFirstSectionValue == null) {
        break missingId;
      }

      id = R.id.goals_second_section_title;
      TextView goalsSecondSectionTitle = rootView.findViewById(id);
      if (goalsSecondSectionTitle == null) {
        break missingId;
      }

      id = R.id.goals_second_section_value;
      TextView goalsSecondSectionValue = rootView.findViewById(id);
      if (goalsSecondSectionValue == null) {
        break missingId;
      }

      id = R.id.goals_third_section_title;
      TextView goalsThirdSectionTitle = rootView.findViewById(id);
      if (goalsThirdSectionTitle == null) {
        break missingId;
      }

      id = R.id.goals_third_section_value;
      TextView goalsThirdSectionValue = rootView.findViewById(id);
      if (goalsThirdSectionValue == null) {
        break missingId;
      }

      id = R.id.matches_played_goals_title;
      TextView matchesPlayedGoalsTitle = rootView.findViewById(id);
      if (matchesPlayedGoalsTitle == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is spelled the same as its field, matchesPlayedView,
      // and must appear in the layout in that form.
      id = R.id.matchesPlayedView;
      MatchesPlayedView matchesPlayedView = rootView.findViewById(id);
      if (matchesPlayedView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardView, so both fields share one
      // view.
      return new CardMatchesPlayedBinding((CardView) rootView, cardView, columnChartTitle,
          columnChartView, goalsFirstSectionTitle, goalsFirstSectionValue, goalsSecondSectionTitle,
          goalsSecondSectionValue, goalsThirdSectionTitle, goalsThirdSectionValue,
          matchesPlayedGoalsTitle, matchesPlayedView);
    }
    // Resolves the int id to its package:type/entry name for the message, for example one ending
    // in :id/column_chart_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
