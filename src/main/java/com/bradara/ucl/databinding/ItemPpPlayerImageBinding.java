/*
 * Wraps an inflated player-image layout and keeps its FrameLayout root and three child views as
 * typed final fields, so callers never repeat view lookups. Both inflate methods end in bind. A
 * caller that already holds the inflated view can call bind directly. bind finds each child by ID
 * inside the root and builds the instance, and after that the fields never change.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

/**
 * Represents a binding class for the item_pp_player_image.xml file.
 */
public final class ItemPpPlayerImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AutofitTextView itemTopPlayerRank;

  @NonNull
  public final ImageView ppPlayerImage;

  @NonNull
  public final ImageView ppPositionChangeImage;

  /**
   * Stores the views as given without checking them; bind is the path that ensures they all come
   * from the same root's tree.
   */
  public ItemPpPlayerImageBinding(@NonNull FrameLayout rootView,
      @NonNull AutofitTextView itemTopPlayerRank, @NonNull ImageView ppPlayerImage,
      @NonNull ImageView ppPositionChangeImage) {
    this.rootView = rootView;
    this.itemTopPlayerRank = itemTopPlayerRank;
    this.ppPlayerImage = ppPlayerImage;
    this.ppPositionChangeImage = ppPositionChangeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPpPlayerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPpPlayerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the layout's own root; the optional add happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_pp_player_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPpPlayerImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing child; if the rank text is found but the player image is not, id holds the player
    // image ID on exit.
    missingId: {
      id = R.id.item_top_player_rank;
      AutofitTextView itemTopPlayerRank = rootView.findViewById(id);
      if (itemTopPlayerRank == null) {
        break missingId;
      }

      id = R.id.pp_player_image;
      ImageView ppPlayerImage = rootView.findViewById(id);
      if (ppPlayerImage == null) {
        break missingId;
      }

      id = R.id.pp_position_change_image;
      ImageView ppPositionChangeImage = rootView.findViewById(id);
      if (ppPositionChangeImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemPpPlayerImageBinding((FrameLayout) rootView, itemTopPlayerRank, ppPlayerImage,
          ppPositionChangeImage);
    }
    // Reached only through a break; converts the missing ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
