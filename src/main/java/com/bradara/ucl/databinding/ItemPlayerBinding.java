/*
 * Binds the item_player layout, a LinearLayout root with a header, a player image, a name and a
 * club text. inflate builds the view tree, and bind looks up the four children by id and wraps
 * them with the root. The views can then be set through fields without further searching.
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
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemPlayerClub;

  @NonNull
  public final TextView itemPlayerHeader;

  @NonNull
  public final ImageView itemPlayerImage;

  @NonNull
  public final TextView itemPlayerName;

  public ItemPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPlayerClub,
      @NonNull TextView itemPlayerHeader, @NonNull ImageView itemPlayerImage,
      @NonNull TextView itemPlayerName) {
    this.rootView = rootView;
    this.itemPlayerClub = itemPlayerClub;
    this.itemPlayerHeader = itemPlayerHeader;
    this.itemPlayerImage = itemPlayerImage;
    this.itemPlayerName = itemPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens through addView, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id left in "id".
    int id;
    missingId: {
      // The ids are checked in the order club, header, image, name. When several are missing, only
      // the first in this order is reported.
      id = R.id.item_player_club;
      TextView itemPlayerClub = rootView.findViewById(id);
      if (itemPlayerClub == null) {
        break missingId;
      }

      id = R.id.item_player_header;
      TextView itemPlayerHeader = rootView.findViewById(id);
      if (itemPlayerHeader == null) {
        break missingId;
      }

      id = R.id.item_player_image;
      ImageView itemPlayerImage = rootView.findViewById(id);
      if (itemPlayerImage == null) {
        break missingId;
      }

      id = R.id.item_player_name;
      TextView itemPlayerName = rootView.findViewById(id);
      if (itemPlayerName == null) {
        break missingId;
      }

      // All four views are found before the root is cast, so the cast is the last point where bind
      // can fail.
      return new ItemPlayerBinding((LinearLayout) rootView, itemPlayerClub, itemPlayerHeader,
          itemPlayerImage, itemPlayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
