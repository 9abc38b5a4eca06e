/*
 * Binds the item_squad_player layout: a CardView root, which is also exposed as cardView, holding
 * country, image, name and number views. The inflate overloads delegate to bind. bind casts the
 * root, then finds the four children by ID in that order, returning a binding over all six
 * references or throwing an exception that names the first child not found.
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

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public final class ItemSquadPlayerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView playerCountry;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final AutofitTextView playerName;

  @NonNull
  public final TextView playerNumber;

  /**
   * rootView and cardView are given the same CardView by bind.
   */
  public ItemSquadPlayerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView playerCountry, @NonNull ImageView playerImage,
      @NonNull AutofitTextView playerName, @NonNull TextView playerNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.playerCountry = playerCountry;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquadPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquadPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the parent only determines layout params. Attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_squad_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquadPlayerBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root that is not a CardView throws ClassCastException
    // before any missing-view check.
    CardView cardView = (CardView) rootView;

    int id;
    // Each step records its ID before searching. For example, if country and image exist but the
    // name does not, the break leaves id at R.id.player_name, and the exception reports that name
    // even if the number view is also missing.
    missingId: {
      id = R.id.player_country;
      TextView playerCountry = rootView.findViewById(id);
      if (playerCountry == null) {
        break missingId;
      }

      id = R.id.player_image;
      ImageView playerImage = rootView.findViewById(id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.player_name;
      // The typed variable makes findViewById cast to AutofitTextView, so a differently classed
      // view under this ID throws ClassCastException.
      AutofitTextView playerName = rootView.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_number;
      TextView playerNumber = rootView.findViewById(id);
      if (playerNumber == null) {
        break missingId;
      }

      return new ItemSquadPlayerBinding((CardView) rootView, cardView, playerCountry, playerImage,
          playerName, playerNumber);
    }
    // Only reached by a break out of the labelled block; the resource name of the last ID tried
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
