/*
 * Binds the card_live_audio layout: a CardView root holding team and background images, a
 * headphones indicator, title, subtitle and on-air texts, a pause MaterialButton and an included
 * button layout. bind resolves each child by id in field order; the included view is wrapped in
 * its own LoginButtonHighlightsBinding instead of being kept as a plain View, so callers reach its
 * children through that nested binding. The inflate overloads inflate the layout detached, attach
 * it when asked and delegate to bind.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;

public final class CardLiveAudioBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView audioCardAwayTeam;

  @NonNull
  public final ImageView audioCardBackground;

  @NonNull
  public final TextView audioCardClubDivider;

  @NonNull
  public final ImageView audioCardHeadphonesStatusIndicator;

  @NonNull
  public final ImageView audioCardHomeTeam;

  /**
   * Holds the nested binding built from the view found under audio_card_live_commentary_button,
   * not the view itself.
   */
  @NonNull
  public final LoginButtonHighlightsBinding audioCardLiveCommentaryButton;

  @NonNull
  public final TextView audioCardOnAir;

  @NonNull
  public final MaterialButton audioCardPauseButton;

  @NonNull
  public final TextView audioCardSubtitle;

  @NonNull
  public final TextView audioCardTitle;

  @NonNull
  public final CardView cardView;

  /**
   * rootView and cardView receive the same root object from bind.
   */
  public CardLiveAudioBinding(@NonNull CardView rootView, @NonNull ImageView audioCardAwayTeam,
      @NonNull ImageView audioCardBackground, @NonNull TextView audioCardClubDivider,
      @NonNull ImageView audioCardHeadphonesStatusIndicator, @NonNull ImageView audioCardHomeTeam,
      @NonNull LoginButtonHighlightsBinding audioCardLiveCommentaryButton,
      @NonNull TextView audioCardOnAir, @NonNull MaterialButton audioCardPauseButton,
      @NonNull TextView audioCardSubtitle, @NonNull TextView audioCardTitle,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.audioCardAwayTeam = audioCardAwayTeam;
    this.audioCardBackground = audioCardBackground;
    this.audioCardClubDivider = audioCardClubDivider;
    this.audioCardHeadphonesStatusIndicator = audioCardHeadphonesStatusIndicator;
    this.audioCardHomeTeam = audioCardHomeTeam;
    this.audioCardLiveCommentaryButton = audioCardLiveCommentaryButton;
    this.audioCardOnAir = audioCardOnAir;
    this.audioCardPauseButton = audioCardPauseButton;
    this.audioCardSubtitle = audioCardSubtitle;
    this.audioCardTitle = audioCardTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLiveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLiveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the card itself and not the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.card_live_audio, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLiveAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.audio_card_away_team;
      ImageView audioCardAwayTeam = rootView.findViewById(id);
      if (audioCardAwayTeam == null) {
        break missingId;
      }

      id = R.id.audio_card_background;
      ImageView audioCardBackground = rootView.findViewById(id);
      if (audioCardBackground == null) {
        break missingId;
      }

      id = R.id.audio_card_club_divider;
      TextView audioCardClubDivider = rootView.findViewById(id);
      if (audioCardClubDivider == null) {
        break missingId;
      }

      id = R.id.audio_card_headphones_status_indicator;
      ImageView audioCardHeadphonesStatusIndicator = rootView.findViewById(id);
      if (audioCardHeadphonesStatusIndicator == null) {
        break missingId;
      }

      id = R.id.audio_card_home_team;
      ImageView audioCardHomeTeam = rootView.findViewById(id);
      if (audioCardHomeTeam == null) {
        break missingId;
      }

      id = R.id.audio_card_live_commentary_button;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding created next.
      View audioCardLiveCommentaryButton = rootView.findViewById(id);
      if (audioCardLiveCommentaryButton == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if audio_card_on_air or any later
      // view is missing, this nested binding is built and then dropped when the exception is
      // thrown.
      LoginButtonHighlightsBinding binding_audioCardLiveCommentaryButton = LoginButtonHighlightsBinding.bind(audioCardLiveCommentaryButton);

      id = R.id.audio_card_on_air;
      TextView audioCardOnAir = rootView.findViewById(id);
      if (audioCardOnAir == null) {
        break missingId;
      }

      id = R.id.audio_card_pause_button;
      // The implicit cast to MaterialButton from the Material Components library means a view of
      // another class under this id fails with ClassCastException.
      MaterialButton audioCardPauseButton = rootView.findViewById(id);
      if (audioCardPauseButton == null) {
        break missingId;
      }

      id = R.id.audio_card_subtitle;
      TextView audioCardSubtitle = rootView.findViewById(id);
      if (audioCardSubtitle == null) {
        break missingId;
      }

      id = R.id.audio_card_title;
      TextView audioCardTitle = rootView.findViewById(id);
      if (audioCardTitle == null) {
        break missingId;
      }

      // cardView is the root cast again and refers to the same object as rootView; because it
      // comes after every lookup, a wrong root type is reported only once all children are found.
      CardView cardView = (CardView) rootView;

      // The nested binding, not the raw included view, goes in the live commentary slot, in
      // constructor parameter order.
      return new CardLiveAudioBinding((CardView) rootView, audioCardAwayTeam, audioCardBackground,
          audioCardClubDivider, audioCardHeadphonesStatusIndicator, audioCardHomeTeam,
          binding_audioCardLiveCommentaryButton, audioCardOnAir, audioCardPauseButton,
          audioCardSubtitle, audioCardTitle, cardView);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
