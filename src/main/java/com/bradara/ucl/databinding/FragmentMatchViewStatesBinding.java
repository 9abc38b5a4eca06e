/*
 * Gives typed access to the views of the fragment_match_view_states layout: two spinners, ten
 * buttons, a penalty simulator container and a nested match card binding. Both inflate overloads
 * end in bind, and bind can also be called on an already inflated root. bind looks up each view by
 * id under the root and passes them all to the constructor, so a binding built this way holds no
 * null view. The first absent id stops the lookups and raises a NullPointerException that names
 * it.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.databinding.CardMatchBinding;
import com.bradara.ucl.R;

public final class FragmentMatchViewStatesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAddAwayGoal;

  @NonNull
  public final Button btnAddAwayMiss;

  @NonNull
  public final Button btnAddHomeGoal;

  @NonNull
  public final Button btnAddHomeMiss;

  @NonNull
  public final Button btnFinalTheme;

  @NonNull
  public final Button btnHospitalityTheme;

  @NonNull
  public final Button btnNoTheme;

  @NonNull
  public final Button btnResetPenalty;

  @NonNull
  public final Button btnSimulateGoalAway;

  @NonNull
  public final Button btnSimulateGoalHome;

  /**
   * Not a view but the binding of the card layout, which bind builds from the view with id
   * card_match, so the card's own views are reached through this object.
   */
  @NonNull
  public final CardMatchBinding cardMatch;

  @NonNull
  public final AppCompatSpinner matchViewStateSelector;

  @NonNull
  public final AppCompatSpinner matchesSelector;

  @NonNull
  public final LinearLayout penaltySimulatorContainer;

  public FragmentMatchViewStatesBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddAwayGoal, @NonNull Button btnAddAwayMiss,
      @NonNull Button btnAddHomeGoal, @NonNull Button btnAddHomeMiss,
      @NonNull Button btnFinalTheme, @NonNull Button btnHospitalityTheme,
      @NonNull Button btnNoTheme, @NonNull Button btnResetPenalty,
      @NonNull Button btnSimulateGoalAway, @NonNull Button btnSimulateGoalHome,
      @NonNull CardMatchBinding cardMatch, @NonNull AppCompatSpinner matchViewStateSelector,
      @NonNull AppCompatSpinner matchesSelector, @NonNull LinearLayout penaltySimulatorContainer) {
    this.rootView = rootView;
    this.btnAddAwayGoal = btnAddAwayGoal;
    this.btnAddAwayMiss = btnAddAwayMiss;
    this.btnAddHomeGoal = btnAddHomeGoal;
    this.btnAddHomeMiss = btnAddHomeMiss;
    this.btnFinalTheme = btnFinalTheme;
    this.btnHospitalityTheme = btnHospitalityTheme;
    this.btnNoTheme = btnNoTheme;
    this.btnResetPenalty = btnResetPenalty;
    this.btnSimulateGoalAway = btnSimulateGoalAway;
    this.btnSimulateGoalHome = btnSimulateGoalHome;
    this.cardMatch = cardMatch;
    this.matchViewStateSelector = matchViewStateSelector;
    this.matchesSelector = matchesSelector;
    this.penaltySimulatorContainer = penaltySimulatorContainer;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout_
   * attributes are not turned into layout parameters.
   */
  @NonNull
  public static FragmentMatchViewStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchViewStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root and not the parent,
    // and bind must receive that root. The parent only supplies layout parameters, and any
    // attaching is done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_view_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchViewStatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the error names the earliest,
    // starting with btn_add_away_goal.
    missingId: {
      id = R.id.btn_add_away_goal;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class makes the cast throw ClassCastException before the null check.
      Button btnAddAwayGoal = (Button) rootView.findViewById(id);
      if (btnAddAwayGoal == null) {
        break missingId;
      }

      id = R.id.btn_add_away_miss;
      Button btnAddAwayMiss = (Button) rootView.findViewById(id);
      if (btnAddAwayMiss == null) {
        break missingId;
      }

      id = R.id.btn_add_home_goal;
      Button btnAddHomeGoal = (Button) rootView.findViewById(id);
      if (btnAddHomeGoal == null) {
        break missingId;
      }

      id = R.id.btn_add_home_miss;
      Button btnAddHomeMiss = (Button) rootView.findViewById(id);
      if (btnAddHomeMiss == null) {
        break missingId;
      }

      id = R.id.btn_final_theme;
      Button btnFinalTheme = (Button) rootView.findViewById(id);
      if (btnFinalTheme == null) {
        break missingId;
      }

      id = R.id.btn_hospitality_theme;
      Button btnHospitalityTheme = (Button) rootView.findViewById(id);
      if (btnHospitalityTheme == null) {
        break missingId;
      }

      id = R.id.btn_no_theme;
      Button btnNoTheme = (Button) rootView.findViewById(id);
      if (btnNoTheme == null) {
        break missingId;
      }

      id = R.id.btn_reset_penalty;
      Button btnResetPenalty = (Button) rootView.findViewById(id);
      if (btnResetPenalty == null) {
        break missingId;
      }

      id = R.id.btn_simulate_goal_away;
      Button btnSimulateGoalAway = (Button) rootView.findViewById(id);
      if (btnSimulateGoalAway == null) {
        break missingId;
      }

      id = R.id.btn_simulate_goal_home;
      Button btnSimulateGoalHome = (Button) rootView.findViewById(id);
      if (btnSimulateGoalHome == null) {
        break missingId;
      }

      id = R.id.card_match;
      // Fetched as a plain View; the card binding is built from it before the remaining lookups,
      // so a later missing id discards an already built card binding.
      View cardMatch = rootView.findViewById(id);
      if (cardMatch == null) {
        break missingId;
      }
      CardMatchBinding bindingCardMatch = CardMatchBinding.bind(cardMatch);

      id = R.id.match_view_state_selector;
      AppCompatSpinner matchViewStateSelector = (AppCompatSpinner) rootView.findViewById(id);
      if (matchViewStateSelector == null) {
        break missingId;
      }

      id = R.id.matches_selector;
      AppCompatSpinner matchesSelector = (AppCompatSpinner) rootView.findViewById(id);
      if (matchesSelector == null) {
        break missingId;
      }

      id = R.id.penalty_simulator_container;
      LinearLayout penaltySimulatorContainer = (LinearLayout) rootView.findViewById(id);
      if (penaltySimulatorContainer == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a FrameLayout throws
      // ClassCastException here even after every child was found.
      return new FragmentMatchViewStatesBinding((FrameLayout) rootView, btnAddAwayGoal,
          btnAddAwayMiss, btnAddHomeGoal, btnAddHomeMiss, btnFinalTheme, btnHospitalityTheme,
          btnNoTheme, btnResetPenalty, btnSimulateGoalAway, btnSimulateGoalHome, bindingCardMatch,
          matchViewStateSelector, matchesSelector, penaltySimulatorContainer);
    }
    // id still holds the view that was not found, so the message names it in package:type/entry
    // form, for example "com.bradara.ucl:id/btn_no_theme".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
