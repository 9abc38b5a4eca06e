/*
 * Gives typed access to a winner card layout whose root is a CardView and which holds seven child
 * views. Either inflate overload builds the layout and hands its root to bind. bind looks up each
 * child by id in a fixed order and builds the instance only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class CardCompetitionWinnerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView areTheChampions;

  @NonNull
  public final ImageView cardBackgroundImage;

  /**
   * bind assigns the view with this id to this type, so that view must be a KonfettiView or a
   * subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final KonfettiView confettiView;

  @NonNull
  public final ImageView winnerCardTrophy;

  @NonNull
  public final ImageView winnerTeamLogo;

  @NonNull
  public final TextView winnerText;

  @NonNull
  public final ImageView winnerVenueLogo;

  public CardCompetitionWinnerBinding(@NonNull CardView rootView, @NonNull TextView areTheChampions,
      @NonNull ImageView cardBackgroundImage, @NonNull KonfettiView confettiView,
      @NonNull ImageView winnerCardTrophy, @NonNull ImageView winnerTeamLogo,
      @NonNull TextView winnerText, @NonNull ImageView winnerVenueLogo) {
    this.rootView = rootView;
    this.areTheChampions = areTheChampions;
    this.cardBackgroundImage = cardBackgroundImage;
    this.confettiView = confettiView;
    this.winnerCardTrophy = winnerCardTrophy;
    this.winnerTeamLogo = winnerTeamLogo;
    this.winnerText = winnerText;
    this.winnerVenueLogo = winnerVenueLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCompetitionWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCompetitionWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root suitable layout params.
    // Attaching happens separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_competition_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCompetitionWinnerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A lookup that finds nothing breaks out with id still holding that view's id and skips the
    // later lookups. The return below runs only if all seven are found.
    missingId: {
      id = R.id.are_the_champions;
      TextView areTheChampions = rootView.findViewById(id);
      if (areTheChampions == null) {
        break missingId;
      }

      id = R.id.card_background_image;
      ImageView cardBackgroundImage = rootView.findViewById(id);
      if (cardBackgroundImage == null) {
        break missingId;
      }

      id = R.id.confetti_view;
      KonfettiView confettiView = rootView.findViewById(id);
      if (confettiView == null) {
        break missingId;
      }

      id = R.id.winner_card_trophy;
      ImageView winnerCardTrophy = rootView.findViewById(id);
      if (winnerCardTrophy == null) {
        break missingId;
      }

      id = R.id.winner_team_logo;
      ImageView winnerTeamLogo = rootView.findViewById(id);
      if (winnerTeamLogo == null) {
        break missingId;
      }

      id = R.id.winner_text;
      TextView winnerText = rootView.findViewById(id);
      if (winnerText == null) {
        break missingId;
      }

      id = R.id.winner_venue_logo;
      ImageView winnerVenueLogo = rootView.findViewById(id);
      if (winnerVenueLogo == null) {
        break missingId;
      }

      // The root must be a CardView. Any other type throws a ClassCastException here, after all
      // children were found.
      return new CardCompetitionWinnerBinding((CardView) rootView, areTheChampions,
          cardBackgroundImage, confettiView, winnerCardTrophy, winnerTeamLogo, winnerText,
          winnerVenueLogo);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
