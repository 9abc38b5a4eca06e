/*
 * Gives typed access to the views of the item_top_players_small layout: a LinearLayout root, a
 * separator image, a points value and its label, position, name and team texts, and a
 * PerformancePlayerImageView. Both inflate overloads end in bind, and bind can also be called on a
 * root that is already inflated. bind returns a binding only after all seven child views are
 * found, and otherwise throws with the id it could not find.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.players.performance.PerformancePlayerImageView;

import me.grantland.widget.AutofitTextView;

public final class ItemTopPlayersSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView energyWaveSeparator;

  @NonNull
  public final AppCompatTextView itemTopPlayerFieldPoints;

  @NonNull
  public final TextView itemTopPlayerFieldPointsText;

  @NonNull
  public final AutofitTextView itemTopPlayerFieldPosition;

  @NonNull
  public final AutofitTextView itemTopPlayerName;

  @NonNull
  public final AutofitTextView itemTopPlayerTeam;

  @NonNull
  public final PerformancePlayerImageView playerImageView;

  /**
   * Stores the given views as they are, with no lookups or checks, so the fields are only as
   * complete as what the caller passes in.
   */
  public ItemTopPlayersSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView energyWaveSeparator, @NonNull AppCompatTextView itemTopPlayerFieldPoints,
      @NonNull TextView itemTopPlayerFieldPointsText,
      @NonNull AutofitTextView itemTopPlayerFieldPosition, @NonNull AutofitTextView itemTopPlayerName,
      @NonNull AutofitTextView itemTopPlayerTeam,
      @NonNull PerformancePlayerImageView playerImageView) {
    this.rootView = rootView;
    this.energyWaveSeparator = energyWaveSeparator;
    this.itemTopPlayerFieldPoints = itemTopPlayerFieldPoints;
    this.itemTopPlayerFieldPointsText = itemTopPlayerFieldPointsText;
    this.itemTopPlayerFieldPosition = itemTopPlayerFieldPosition;
    this.itemTopPlayerName = itemTopPlayerName;
    this.itemTopPlayerTeam = itemTopPlayerTeam;
    this.playerImageView = playerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopPlayersSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopPlayersSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, and the parent only supplies
    // its layout params; any attaching happens separately below.
    View root = inflater.inflate(R.layout.item_top_players_small, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPlayersSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the lookup that failed. For example, if
    // only the name view is absent, the first four checks pass, id holds
    // R.id.item_top_player_name, and the team and image lookups never run.
    missingId: {
      id = R.id.energy_wave_separator;
      ImageView energyWaveSeparator = rootView.findViewById(id);
      if (energyWaveSeparator == null) {
        break missingId;
      }

      id = R.id.item_top_player_field_points;
      AppCompatTextView itemTopPlayerFieldPoints = rootView.findViewById(id);
      if (itemTopPlayerFieldPoints == null) {
        break missingId;
      }

      id = R.id.item_top_player_field_points_text;
      TextView itemTopPlayerFieldPointsText = rootView.findViewById(id);
      if (itemTopPlayerFieldPointsText == null) {
        break missingId;
      }

      id = R.id.item_top_player_field_position;
      AutofitTextView itemTopPlayerFieldPosition = rootView.findViewById(id);
      if (itemTopPlayerFieldPosition == null) {
        break missingId;
      }

      id = R.id.item_top_player_name;
      AutofitTextView itemTopPlayerName = rootView.findViewById(id);
      if (itemTopPlayerName == null) {
        break missingId;
      }

      id = R.id.item_top_player_team;
      AutofitTextView itemTopPlayerTeam = rootView.findViewById(id);
      if (itemTopPlayerTeam == null) {
        break missingId;
      }

      id = R.id.player_image_view;
      PerformancePlayerImageView playerImageView = rootView.findViewById(id);
      if (playerImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when all the children are found.
      return new ItemTopPlayersSmallBinding((LinearLayout) rootView, energyWaveSeparator,
          itemTopPlayerFieldPoints, itemTopPlayerFieldPointsText, itemTopPlayerFieldPosition,
          itemTopPlayerName, itemTopPlayerTeam, playerImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
