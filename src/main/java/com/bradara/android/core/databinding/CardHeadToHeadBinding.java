/*
 * Binds the card_head_to_head layout: a CardView root plus nineteen children, among them home and
 * away team logos and names, count and label texts, two dividers, a title, a progress bar and the
 * two layouts that contain them. The inflate overloads build the layout without attaching it, add
 * it to the parent on request and pass it to bind. bind resolves every child by id inside one
 * labelled block and constructs the binding only after all of them are found; the first absent id
 * ends the block and is named in a NullPointerException.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public final class CardHeadToHeadBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView awayGoals;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final AutofitTextView awayTeamName;

  @NonNull
  public final TextView awayWinsCount;

  @NonNull
  public final TextView awayWinsLabel;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView drawCount;

  @NonNull
  public final TextView drawLabel;

  @NonNull
  public final TextView goalsLabel;

  @NonNull
  public final TextView homeGoals;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final AutofitTextView homeTeamName;

  @NonNull
  public final TextView homeWinsCount;

  @NonNull
  public final TextView homeWinsLabel;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Stores the views as given; bind passes the root twice, once as rootView and once as cardView.
   */
  public CardHeadToHeadBinding(@NonNull CardView rootView, @NonNull TextView awayGoals,
      @NonNull ImageView awayTeamLogo, @NonNull AutofitTextView awayTeamName,
      @NonNull TextView awayWinsCount, @NonNull TextView awayWinsLabel,
      @NonNull TextView cardTitle, @NonNull CardView cardView,
      @NonNull ConstraintLayout contentContainer, @NonNull RelativeLayout contentLayout,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull TextView drawCount,
      @NonNull TextView drawLabel, @NonNull TextView goalsLabel, @NonNull TextView homeGoals,
      @NonNull ImageView homeTeamLogo, @NonNull AutofitTextView homeTeamName,
      @NonNull TextView homeWinsCount, @NonNull TextView homeWinsLabel,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.awayGoals = awayGoals;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayWinsCount = awayWinsCount;
    this.awayWinsLabel = awayWinsLabel;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.drawCount = drawCount;
    this.drawLabel = drawLabel;
    this.goalsLabel = goalsLabel;
    this.homeGoals = homeGoals;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeWinsCount = homeWinsCount;
    this.homeWinsLabel = homeWinsLabel;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeadToHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself, which bind then casts; parent
    // only provides layout params here.
    View root = inflater.inflate(R.layout.card_head_to_head, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeadToHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.away_goals;
      TextView awayGoals = rootView.findViewById(id);
      if (awayGoals == null) {
        break missingId;
      }

      id = R.id.away_team_logo;
      ImageView awayTeamLogo = rootView.findViewById(id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      // The name views are typed as AutofitTextView from the me.grantland widget library;
      // findViewById's generic result is cast to that type, so a plain TextView under this id
      // would fail with ClassCastException.
      AutofitTextView awayTeamName = rootView.findViewById(id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.away_wins_count;
      TextView awayWinsCount = rootView.findViewById(id);
      if (awayWinsCount == null) {
        break missingId;
      }

      id = R.id.away_wins_label;
      TextView awayWinsLabel = rootView.findViewById(id);
      if (awayWinsLabel == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      // cardView is the root itself, not a child lookup, so it cannot be missing and id is left
      // unchanged; a root that is not a CardView throws ClassCastException here, after the first
      // six lookups.
      CardView cardView = (CardView) rootView;

      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.draw_count;
      TextView drawCount = rootView.findViewById(id);
      if (drawCount == null) {
        break missingId;
      }

      id = R.id.draw_label;
      TextView drawLabel = rootView.findViewById(id);
      if (drawLabel == null) {
        break missingId;
      }

      id = R.id.goals_label;
      TextView goalsLabel = rootView.findViewById(id);
      if (goalsLabel == null) {
        break missingId;
      }

      id = R.id.home_goals;
      TextView homeGoals = rootView.findViewById(id);
      if (homeGoals == null) {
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

      id = R.id.home_wins_count;
      TextView homeWinsCount = rootView.findViewById(id);
      if (homeWinsCount == null) {
        break missingId;
      }

      id = R.id.home_wins_label;
      TextView homeWinsLabel = rootView.findViewById(id);
      if (homeWinsLabel == null) {
        break missingId;
      }

      // progressbar is the last lookup; only when it too is found does control reach the
      // constructor, so a partly resolved set of views is never returned.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list, which is sorted alphabetically by
      // field name; swapping two views of the same type, such as awayGoals and homeGoals, would
      // still compile but store each in the other's field.
      return new CardHeadToHeadBinding((CardView) rootView, awayGoals, awayTeamLogo, awayTeamName,
          awayWinsCount, awayWinsLabel, cardTitle, cardView, contentContainer, contentLayout,
          dividerBottom, dividerTop, drawCount, drawLabel, goalsLabel, homeGoals, homeTeamLogo,
          homeTeamName, homeWinsCount, homeWinsLabel, progressbar);
    }
    // Reached only through a break; id holds the lookup that failed, for example R.id.divider_top
    // when the layout has every child except the top divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
