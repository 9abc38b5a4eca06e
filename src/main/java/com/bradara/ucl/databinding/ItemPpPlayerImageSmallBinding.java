/*
 * Holds the views of the small player-image layout: a RelativeLayout root plus a player image, a
 * position text and a position-change image. The view is created by one of the two inflate methods
 * or supplied by the caller, and bind turns it into a binding. bind looks up the three children by
 * ID, fails on the first absent one, and otherwise passes them with the cast root to the
 * constructor.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

/**
 * Represents a binding class for the item_pp_player_image_small.xml file.
 */
public final class ItemPpPlayerImageSmallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ppPlayerImage;

  @NonNull
  public final AutofitTextView ppPosition;

  @NonNull
  public final ImageView ppPositionChangeImage;

  /**
   * Plain assignment with no validation; callers outside bind must pass views from the same
   * inflated tree themselves.
   */
  public ItemPpPlayerImageSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ppPlayerImage, @NonNull AutofitTextView ppPosition,
      @NonNull ImageView ppPositionChangeImage) {
    this.rootView = rootView;
    this.ppPlayerImage = ppPlayerImage;
    this.ppPosition = ppPosition;
    this.ppPositionChangeImage = ppPositionChangeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPpPlayerImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached root
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPpPlayerImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself and not the
    // parent; attaching, when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_pp_player_image_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPpPlayerImageSmallBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the fixed order image, position, change image, and id tracks the current
    // one, so only the earliest missing view is reported even if several are absent.
    missingId: {
      id = R.id.pp_player_image;
      ImageView ppPlayerImage = rootView.findViewById(id);
      if (ppPlayerImage == null) {
        break missingId;
      }

      id = R.id.pp_position;
      AutofitTextView ppPosition = rootView.findViewById(id);
      if (ppPosition == null) {
        break missingId;
      }

      id = R.id.pp_position_change_image;
      ImageView ppPositionChangeImage = rootView.findViewById(id);
      if (ppPositionChangeImage == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemPpPlayerImageSmallBinding((RelativeLayout) rootView, ppPlayerImage, ppPosition,
          ppPositionChangeImage);
    }
    // Only a break reaches here; the resource name of the missing ID becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
