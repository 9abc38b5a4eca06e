/*
 * Binds the player_stats_matches_minutes card, whose four text views pair a matches value and a
 * minutes value each with a title. inflate creates the tree and passes its root to bind, which
 * looks up the children in order and builds the binding. The root, cast to CardView, fills both
 * rootView and cardView. A missing child stops binding with a NullPointerException naming that ID.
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

public final class PlayerStatsMatchesMinutesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * bind reuses the cast root for this field, so it is the same instance as rootView and not a
   * separate child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView playerStatsMatches;

  @NonNull
  public final TextView playerStatsMatchesTitle;

  @NonNull
  public final TextView playerStatsMinutes;

  @NonNull
  public final TextView playerStatsMinutesTitle;

  /**
   * Four TextView parameters follow in a row, so an argument swap in bind would still compile and
   * mix up title and value views.
   */
  public PlayerStatsMatchesMinutesBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView playerStatsMatches, @NonNull TextView playerStatsMatchesTitle,
      @NonNull TextView playerStatsMinutes, @NonNull TextView playerStatsMinutesTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.playerStatsMatches = playerStatsMatches;
    this.playerStatsMatchesTitle = playerStatsMatchesTitle;
    this.playerStatsMinutes = playerStatsMinutes;
    this.playerStatsMinutesTitle = playerStatsMinutesTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsMatchesMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by addView after inflating, not by the inflater, so bind runs once the
   * root is already in parent. Passing true with a null parent throws.
   */
  @NonNull
  public static PlayerStatsMatchesMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_stats_matches_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsMatchesMinutesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's ID, which the
    // code after the block reports. For example, if player_stats_minutes is absent, the first two
    // checks pass and the third breaks with id set to it.
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.player_stats_matches;
      TextView playerStatsMatches = rootView.findViewById(id);
      if (playerStatsMatches == null) {
        break missingId;
      }

      id = R.id.player_stats_matches_title;
      TextView playerStatsMatchesTitle = rootView.findViewById(id);
      if (playerStatsMatchesTitle == null) {
        break missingId;
      }

      id = R.id.player_stats_minutes;
      TextView playerStatsMinutes = rootView.findViewById(id);
      if (playerStatsMinutes == null) {
        break missingId;
      }

      id = R.id.player_stats_minutes_title;
      TextView playerStatsMinutesTitle = rootView.findViewById(id);
      if (playerStatsMinutesTitle == null) {
        break missingId;
      }

      return new PlayerStatsMatchesMinutesBinding((CardView) rootView, cardView, playerStatsMatches,
          playerStatsMatchesTitle, playerStatsMinutes, playerStatsMinutesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
