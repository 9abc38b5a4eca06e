/*
 * Binds the player_compare_player layout, whose views are inflated straight into a parent the
 * caller gives, not under a root of their own. inflate adds them to that parent and then binds the
 * parent itself, so getRoot returns the parent and the lookups search everything under it. The
 * binding exposes the action and add images, an image section, the player image, and the name,
 * rank and team texts. bind throws naming the first of those seven ids that it cannot find.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class PlayerComparePlayerBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the views were added to.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ppCompareAction;

  @NonNull
  public final ImageView ppCompareAdd;

  @NonNull
  public final RelativeLayout ppCompareImageSection;

  @NonNull
  public final ImageView ppComparePlayerImage;

  @NonNull
  public final AppCompatTextView ppComparePlayerName;

  @NonNull
  public final TextView ppComparePlayerRank;

  @NonNull
  public final AppCompatTextView ppComparePlayerTeam;

  public PlayerComparePlayerBinding(@NonNull View rootView, @NonNull ImageView ppCompareAction,
      @NonNull ImageView ppCompareAdd, @NonNull RelativeLayout ppCompareImageSection,
      @NonNull ImageView ppComparePlayerImage, @NonNull AppCompatTextView ppComparePlayerName,
      @NonNull TextView ppComparePlayerRank, @NonNull AppCompatTextView ppComparePlayerTeam) {
    this.rootView = rootView;
    this.ppCompareAction = ppCompareAction;
    this.ppCompareAdd = ppCompareAdd;
    this.ppCompareImageSection = ppCompareImageSection;
    this.ppComparePlayerImage = ppComparePlayerImage;
    this.ppComparePlayerName = ppComparePlayerName;
    this.ppComparePlayerRank = ppComparePlayerRank;
    this.ppComparePlayerTeam = ppComparePlayerTeam;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerComparePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here, with the
    // message parent, before any inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent because parent is non-null,
    // and the binding is built over parent, not over the returned view.
    inflater.inflate(R.layout.player_compare_player, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerComparePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup covers the whole parent, so the view bound for an id is the first match in the
    // parent's tree, and that can include views that were already there.
    missingId: {
      id = R.id.pp_compare_action;
      ImageView ppCompareAction = rootView.findViewById(id);
      if (ppCompareAction == null) {
        break missingId;
      }

      id = R.id.pp_compare_add;
      ImageView ppCompareAdd = rootView.findViewById(id);
      if (ppCompareAdd == null) {
        break missingId;
      }

      id = R.id.pp_compare_image_section;
      RelativeLayout ppCompareImageSection = rootView.findViewById(id);
      if (ppCompareImageSection == null) {
        break missingId;
      }

      id = R.id.pp_compare_player_image;
      ImageView ppComparePlayerImage = rootView.findViewById(id);
      if (ppComparePlayerImage == null) {
        break missingId;
      }

      id = R.id.pp_compare_player_name;
      AppCompatTextView ppComparePlayerName = rootView.findViewById(id);
      if (ppComparePlayerName == null) {
        break missingId;
      }

      id = R.id.pp_compare_player_rank;
      TextView ppComparePlayerRank = rootView.findViewById(id);
      if (ppComparePlayerRank == null) {
        break missingId;
      }

      id = R.id.pp_compare_player_team;
      AppCompatTextView ppComparePlayerTeam = rootView.findViewById(id);
      if (ppComparePlayerTeam == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new PlayerComparePlayerBinding(rootView, ppCompareAction, ppCompareAdd,
          ppCompareImageSection, ppComparePlayerImage, ppComparePlayerName, ppComparePlayerRank,
          ppComparePlayerTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
