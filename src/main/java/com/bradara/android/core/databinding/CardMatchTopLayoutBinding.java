/*
 * Wraps the views of the card_match_top_layout layout in one object, with a typed, final field per
 * view, so callers reach them without repeated id lookups. A binding is made either by inflate,
 * which inflates the layout and may add it to a parent, or by bind on a root that is already
 * inflated; both paths end in bind. bind looks up 24 descendants by id in a fixed order and throws
 * at the first one that is absent. Otherwise it casts the root to LinearLayout and hands every
 * view to the constructor. Once built, the binding holds no other state and never changes its
 * references.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.CounterView;
import com.bradara.android.core.ui.view.match.MatchViewPenaltyPart;
import com.bradara.android.core.ui.view.match.MatchViewScorePart;

import me.grantland.widget.AutofitTextView;

public final class CardMatchTopLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind fills it by casting the view it was given, and getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamCountryCode;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final AutofitTextView awayTeamName;

  @NonNull
  public final LinearLayout awayTeamNameCountryContainer;

  @NonNull
  public final TextView homeTeamCountryCode;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final AutofitTextView homeTeamName;

  @NonNull
  public final LinearLayout homeTeamNameCountryContainer;

  @NonNull
  public final TextView lineupAvailable;

  @NonNull
  public final LinearLayout liveReporting;

  @NonNull
  public final LinearLayout matchAwayRedCardsLayout;

  @NonNull
  public final CounterView matchCardCounter;

  @NonNull
  public final RelativeLayout matchCenterLayout;

  @NonNull
  public final TextView matchDate;

  /**
   * Typed only as View, so callers get no subclass methods here, and bind accepts any view class
   * under this id.
   */
  @NonNull
  public final View matchDateNotAvailableIndicator;

  @NonNull
  public final View matchDateTimeDivider;

  @NonNull
  public final LinearLayout matchHomeRedCardsLayout;

  @NonNull
  public final TextView matchLiveCurrentMinute;

  @NonNull
  public final TextView matchLiveCurrentState;

  @NonNull
  public final MatchViewScorePart matchScoreLayout;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final MatchViewPenaltyPart matchViewPenalty;

  @NonNull
  public final View reporterLiveIndicator;

  @NonNull
  public final TextView reporterLiveText;

  public CardMatchTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeamCountryCode, @NonNull ImageView awayTeamLogo,
      @NonNull AutofitTextView awayTeamName, @NonNull LinearLayout awayTeamNameCountryContainer,
      @NonNull TextView homeTeamCountryCode, @NonNull ImageView homeTeamLogo,
      @NonNull AutofitTextView homeTeamName, @NonNull LinearLayout homeTeamNameCountryContainer,
      @NonNull TextView lineupAvailable, @NonNull LinearLayout liveReporting,
      @NonNull LinearLayout matchAwayRedCardsLayout, @NonNull CounterView matchCardCounter,
      @NonNull RelativeLayout matchCenterLayout, @NonNull TextView matchDate,
      @NonNull View matchDateNotAvailableIndicator, @NonNull View matchDateTimeDivider,
      @NonNull LinearLayout matchHomeRedCardsLayout, @NonNull TextView matchLiveCurrentMinute,
      @NonNull TextView matchLiveCurrentState, @NonNull MatchViewScorePart matchScoreLayout,
      @NonNull TextView matchTime, @NonNull MatchViewPenaltyPart matchViewPenalty,
      @NonNull View reporterLiveIndicator, @NonNull TextView reporterLiveText) {
    this.rootView = rootView;
    this.awayTeamCountryCode = awayTeamCountryCode;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamNameCountryContainer = awayTeamNameCountryContainer;
    this.homeTeamCountryCode = homeTeamCountryCode;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamNameCountryContainer = homeTeamNameCountryContainer;
    this.lineupAvailable = lineupAvailable;
    this.liveReporting = liveReporting;
    this.matchAwayRedCardsLayout = matchAwayRedCardsLayout;
    this.matchCardCounter = matchCardCounter;
    this.matchCenterLayout = matchCenterLayout;
    this.matchDate = matchDate;
    this.matchDateNotAvailableIndicator = matchDateNotAvailableIndicator;
    this.matchDateTimeDivider = matchDateTimeDivider;
    this.matchHomeRedCardsLayout = matchHomeRedCardsLayout;
    this.matchLiveCurrentMinute = matchLiveCurrentMinute;
    this.matchLiveCurrentState = matchLiveCurrentState;
    this.matchScoreLayout = matchScoreLayout;
    this.matchTime = matchTime;
    this.matchViewPenalty = matchViewPenalty;
    this.reporterLiveIndicator = reporterLiveIndicator;
    this.reporterLiveText = reporterLiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same LinearLayout object that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static CardMatchTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so its
    // layout_width and layout_height take effect only once a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.card_match_top_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the result is the same
    // either way.
    return bind(root);
  }

  @NonNull
  public static CardMatchTopLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup the code below the block can
    // name the missing view.
    int id;
    // Each lookup that returns null leaves this labeled block early; the return inside it runs
    // only when all succeed, so the lines after the block run only on failure.
    missingId: {
      id = R.id.away_team_country_code;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view with this id but another class fails with ClassCastException rather than
      // with the missing-view error.
      TextView awayTeamCountryCode = rootView.findViewById(id);
      if (awayTeamCountryCode == null) {
        break missingId;
      }

      id = R.id.away_team_logo;
      ImageView awayTeamLogo = rootView.findViewById(id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      AutofitTextView awayTeamName = rootView.findViewById(id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.away_team_name_country_container;
      LinearLayout awayTeamNameCountryContainer = rootView.findViewById(id);
      if (awayTeamNameCountryContainer == null) {
        break missingId;
      }

      id = R.id.home_team_country_code;
      TextView homeTeamCountryCode = rootView.findViewById(id);
      if (homeTeamCountryCode == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = rootView.findViewById(id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      AutofitTextView homeTeamName = rootView.findViewById(id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.home_team_name_country_container;
      LinearLayout homeTeamNameCountryContainer = rootView.findViewById(id);
      if (homeTeamNameCountryContainer == null) {
        break missingId;
      }

      id = R.id.lineup_available;
      TextView lineupAvailable = rootView.findViewById(id);
      if (lineupAvailable == null) {
        break missingId;
      }

      id = R.id.live_reporting;
      LinearLayout liveReporting = rootView.findViewById(id);
      if (liveReporting == null) {
        break missingId;
      }

      id = R.id.match_away_red_cards_layout;
      LinearLayout matchAwayRedCardsLayout = rootView.findViewById(id);
      if (matchAwayRedCardsLayout == null) {
        break missingId;
      }

      id = R.id.match_card_counter;
      CounterView matchCardCounter = rootView.findViewById(id);
      if (matchCardCounter == null) {
        break missingId;
      }

      id = R.id.match_center_layout;
      RelativeLayout matchCenterLayout = rootView.findViewById(id);
      if (matchCenterLayout == null) {
        break missingId;
      }

      id = R.id.match_date;
      TextView matchDate = rootView.findViewById(id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.match_date_not_available_indicator;
      View matchDateNotAvailableIndicator = rootView.findViewById(id);
      if (matchDateNotAvailableIndicator == null) {
        break missingId;
      }

      id = R.id.match_date_time_divider;
      View matchDateTimeDivider = rootView.findViewById(id);
      if (matchDateTimeDivider == null) {
        break missingId;
      }

      id = R.id.match_home_red_cards_layout;
      LinearLayout matchHomeRedCardsLayout = rootView.findViewById(id);
      if (matchHomeRedCardsLayout == null) {
        break missingId;
      }

      id = R.id.match_live_current_minute;
      TextView matchLiveCurrentMinute = rootView.findViewById(id);
      if (matchLiveCurrentMinute == null) {
        break missingId;
      }

      id = R.id.match_live_current_state;
      TextView matchLiveCurrentState = rootView.findViewById(id);
      if (matchLiveCurrentState == null) {
        break missingId;
      }

      id = R.id.match_score_layout;
      MatchViewScorePart matchScoreLayout = rootView.findViewById(id);
      if (matchScoreLayout == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = rootView.findViewById(id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.match_view_penalty;
      MatchViewPenaltyPart matchViewPenalty = rootView.findViewById(id);
      if (matchViewPenalty == null) {
        break missingId;
      }

      id = R.id.reporter_live_indicator;
      View reporterLiveIndicator = rootView.findViewById(id);
      if (reporterLiveIndicator == null) {
        break missingId;
      }

      id = R.id.reporter_live_text;
      TextView reporterLiveText = rootView.findViewById(id);
      if (reporterLiveText == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has passed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new CardMatchTopLayoutBinding((LinearLayout) rootView, awayTeamCountryCode,
          awayTeamLogo, awayTeamName, awayTeamNameCountryContainer, homeTeamCountryCode,
          homeTeamLogo, homeTeamName, homeTeamNameCountryContainer, lineupAvailable, liveReporting,
          matchAwayRedCardsLayout, matchCardCounter, matchCenterLayout, matchDate,
          matchDateNotAvailableIndicator, matchDateTimeDivider, matchHomeRedCardsLayout,
          matchLiveCurrentMinute, matchLiveCurrentState, matchScoreLayout, matchTime,
          matchViewPenalty, reporterLiveIndicator, reporterLiveText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // match_time view yields a message ending in :id/match_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a layout that lacks a required view at bind time rather than at a later
    // use; if several views are missing, only the first in the lookup order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
