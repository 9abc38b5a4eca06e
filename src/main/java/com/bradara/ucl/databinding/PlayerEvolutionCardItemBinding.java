/*
 * Binds the player_evolution_card_item layout, a TableRow root with an image, a name in an
 * AutofitTextView and a rank text. The inflate overloads feed bind, which either builds the
 * binding from all three children or throws naming the first one that is absent.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public final class PlayerEvolutionCardItemBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final ImageView evolutionItemImage;

  @NonNull
  public final AutofitTextView evolutionItemName;

  @NonNull
  public final TextView evolutionItemRank;

  public PlayerEvolutionCardItemBinding(@NonNull TableRow rootView,
      @NonNull ImageView evolutionItemImage, @NonNull AutofitTextView evolutionItemName,
      @NonNull TextView evolutionItemRank) {
    this.rootView = rootView;
    this.evolutionItemImage = evolutionItemImage;
    this.evolutionItemName = evolutionItemName;
    this.evolutionItemRank = evolutionItemRank;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerEvolutionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerEvolutionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself, and addView then attaches it when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.player_evolution_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerEvolutionCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run image, then name, then rank. If only the rank is absent, the first two pass
    // and id holds R.id.evolution_item_rank when the block is left.
    missingId: {
      id = R.id.evolution_item_image;
      ImageView evolutionItemImage = rootView.findViewById(id);
      if (evolutionItemImage == null) {
        break missingId;
      }

      id = R.id.evolution_item_name;
      AutofitTextView evolutionItemName = rootView.findViewById(id);
      if (evolutionItemName == null) {
        break missingId;
      }

      id = R.id.evolution_item_rank;
      TextView evolutionItemRank = rootView.findViewById(id);
      if (evolutionItemRank == null) {
        break missingId;
      }

      // A root that is not a TableRow throws ClassCastException here.
      return new PlayerEvolutionCardItemBinding((TableRow) rootView, evolutionItemImage,
          evolutionItemName, evolutionItemRank);
    }
    // The resource entry name makes the message readable instead of showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
