/*
 * Wraps the team-versus layout: a ConstraintLayout holding home and away logos, names and
 * secondary names, a "vs" text and an end divider. It also holds one Barrier and two Guidelines
 * that position those views. bind looks up all eleven children by id in alphabetical order and
 * stops at the first one that is missing, throwing a NullPointerException with that id's resource
 * name. Both inflate overloads build the card_draw_team_vs_layout tree and pass it to bind.
 * Because the Barrier and Guidelines are looked up like any other view, removing one from the
 * layout makes bind fail even though these helpers draw nothing.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardDrawTeamVsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamNameSecondary;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final TextView drawTeamVs;

  @NonNull
  public final Guideline guidelineMarginLeft;

  @NonNull
  public final Guideline guidelineMarginRight;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamNameSecondary;

  /**
   * The parameters follow the alphabetical order of the field names, and bind passes them by
   * position. Swapping two arguments of the same type, such as homeTeamName and awayTeamName,
   * would still compile but wire the wrong views.
   */
  public CardDrawTeamVsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awayTeamLogo, @NonNull TextView awayTeamName,
      @NonNull TextView awayTeamNameSecondary, @NonNull Barrier bottomBarrier,
      @NonNull View dividerEnd, @NonNull TextView drawTeamVs,
      @NonNull Guideline guidelineMarginLeft, @NonNull Guideline guidelineMarginRight,
      @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName,
      @NonNull TextView homeTeamNameSecondary) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamNameSecondary = awayTeamNameSecondary;
    this.bottomBarrier = bottomBarrier;
    this.dividerEnd = dividerEnd;
    this.drawTeamVs = drawTeamVs;
    this.guidelineMarginLeft = guidelineMarginLeft;
    this.guidelineMarginRight = guidelineMarginRight;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamNameSecondary = homeTeamNameSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDrawTeamVsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDrawTeamVsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added to it below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_draw_team_vs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDrawTeamVsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id just searched. For example, if
    // home_team_logo is missing, the first eight lookups succeed, id ends as R.id.home_team_logo,
    // and the last two lookups are skipped.
    missingId: {
      id = R.id.away_team_logo;
      ImageView awayTeamLogo = rootView.findViewById(id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      TextView awayTeamName = rootView.findViewById(id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.away_team_name_secondary;
      TextView awayTeamNameSecondary = rootView.findViewById(id);
      if (awayTeamNameSecondary == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      // Barrier and Guideline are ConstraintLayout helper views, so findViewById finds them by id
      // just like the visible children.
      Barrier bottomBarrier = rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.divider_end;
      // findViewById searches only this root's subtree, so divider_end, which other layouts also
      // use, resolves here to this layout's own divider.
      View dividerEnd = rootView.findViewById(id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.draw_team_vs;
      TextView drawTeamVs = rootView.findViewById(id);
      if (drawTeamVs == null) {
        break missingId;
      }

      id = R.id.guideline_marginLeft;
      Guideline guidelineMarginLeft = rootView.findViewById(id);
      if (guidelineMarginLeft == null) {
        break missingId;
      }

      id = R.id.guideline_marginRight;
      Guideline guidelineMarginRight = rootView.findViewById(id);
      if (guidelineMarginRight == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = rootView.findViewById(id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      TextView homeTeamName = rootView.findViewById(id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.home_team_name_secondary;
      TextView homeTeamNameSecondary = rootView.findViewById(id);
      if (homeTeamNameSecondary == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new CardDrawTeamVsLayoutBinding((ConstraintLayout) rootView, awayTeamLogo,
          awayTeamName, awayTeamNameSecondary, bottomBarrier, dividerEnd, drawTeamVs,
          guidelineMarginLeft, guidelineMarginRight, homeTeamLogo, homeTeamName,
          homeTeamNameSecondary);
    }
    // getResourceName turns the saved int id into its full resource name, so the exception message
    // points at the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
