/*
 * Binds the player details block of a match event: a content container, an icon, an image, the
 * player's name and a subtitle. inflate merges the layout into the given parent and binds that
 * parent, so the parent is the root. bind resolves five ids in order and throws on the first one
 * missing, naming it in a NullPointerException.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;

/**
 * Binding of R.layout.match_event_player_details_view (a merge layout: the root is the parent it is inflated into).
 */
public final class MatchEventPlayerDetailsViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Typed as a plain View, so any view class under content_container binds here.
   */
  @NonNull
  public final View contentContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView subtitle;

  public MatchEventPlayerDetailsViewBinding(@NonNull View rootView, @NonNull View contentContainer, @NonNull ImageView icon, @NonNull ImageView image, @NonNull TextView playerName, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.icon = icon;
    this.image = image;
    this.playerName = playerName;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchEventPlayerDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      // A null parent is rejected up front because the children are inflated into it and then
      // found in it.
      throw new NullPointerException("parent");
    }
    // Given a non-null parent, inflate attaches the layout's children to it, so bind below
    // receives the parent as root.
    inflater.inflate(R.layout.match_event_player_details_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchEventPlayerDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // The order content_container, icon, image, player_name, subtitle decides which id the error
    // names when several are missing. For example, missing icon and subtitle reports icon.
    missingId: {
      id = R.id.content_container;
      View contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = rootView.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // All five views were found, and the constructor only stores them.
      return new MatchEventPlayerDetailsViewBinding(rootView, contentContainer, icon, image, playerName, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
