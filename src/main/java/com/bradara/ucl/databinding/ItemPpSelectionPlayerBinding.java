/*
 * Binds the selection-player row layout, whose ConstraintLayout root holds seven named children:
 * four text views, a plain divider view, a linear content container and a player image. The
 * inflate methods create the tree, optionally add it to a parent, and pass it to bind. bind
 * resolves each child by ID in a fixed order and builds one immutable binding. A missing child
 * aborts with a NullPointerException naming it, and no partial binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Represents a binding class for the item_pp_selection_player.xml file.
 */
public final class ItemPpSelectionPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ppSelectionAlphabet;

  @NonNull
  public final TextView ppSelectionClubName;

  /**
   * Typed as a plain View because only the base type is needed for a divider; no cast beyond View
   * is applied to it.
   */
  @NonNull
  public final View ppSelectionDivider;

  /**
   * The content container is exposed as a LinearLayout, so bind relies on the layout declaring
   * that ID on a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout ppSelectionLlContent;

  @NonNull
  public final ImageView ppSelectionPlayerImage;

  @NonNull
  public final TextView ppSelectionPlayerName;

  @NonNull
  public final TextView ppSelectionRank;

  /**
   * Takes the root and all seven children positionally; argument order must match the field order,
   * since several parameters share the TextView type and a swap would compile silently.
   */
  public ItemPpSelectionPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ppSelectionAlphabet, @NonNull TextView ppSelectionClubName,
      @NonNull View ppSelectionDivider, @NonNull LinearLayout ppSelectionLlContent,
      @NonNull ImageView ppSelectionPlayerImage, @NonNull TextView ppSelectionPlayerName,
      @NonNull TextView ppSelectionRank) {
    this.rootView = rootView;
    this.ppSelectionAlphabet = ppSelectionAlphabet;
    this.ppSelectionClubName = ppSelectionClubName;
    this.ppSelectionDivider = ppSelectionDivider;
    this.ppSelectionLlContent = ppSelectionLlContent;
    this.ppSelectionPlayerImage = ppSelectionPlayerImage;
    this.ppSelectionPlayerName = ppSelectionPlayerName;
    this.ppSelectionRank = ppSelectionRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPpSelectionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent, so no parent-derived layout params, and nothing
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPpSelectionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the layout root rather than the parent, which
    // bind needs; parent still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.item_pp_selection_player, parent, false);
    // Adding manually after inflation gives the same attached result as inflating with
    // attachToRoot true, while root still refers to the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPpSelectionPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: every null check breaks to the code after it,
    // with id set to the ID that failed; the lookup order alphabet, club name, divider, content,
    // image, player name, rank decides which ID is reported when more than one is missing.
    missingId: {
      id = R.id.pp_selection_alphabet;
      TextView ppSelectionAlphabet = rootView.findViewById(id);
      if (ppSelectionAlphabet == null) {
        break missingId;
      }

      id = R.id.pp_selection_club_name;
      TextView ppSelectionClubName = rootView.findViewById(id);
      if (ppSelectionClubName == null) {
        break missingId;
      }

      id = R.id.pp_selection_divider;
      // Being a plain View, this lookup can only fail by being absent, not by type.
      View ppSelectionDivider = rootView.findViewById(id);
      if (ppSelectionDivider == null) {
        break missingId;
      }

      id = R.id.pp_selection_ll_content;
      LinearLayout ppSelectionLlContent = rootView.findViewById(id);
      if (ppSelectionLlContent == null) {
        break missingId;
      }

      id = R.id.pp_selection_player_image;
      ImageView ppSelectionPlayerImage = rootView.findViewById(id);
      if (ppSelectionPlayerImage == null) {
        break missingId;
      }

      id = R.id.pp_selection_player_name;
      TextView ppSelectionPlayerName = rootView.findViewById(id);
      if (ppSelectionPlayerName == null) {
        break missingId;
      }

      id = R.id.pp_selection_rank;
      TextView ppSelectionRank = rootView.findViewById(id);
      if (ppSelectionRank == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemPpSelectionPlayerBinding((ConstraintLayout) rootView, ppSelectionAlphabet,
          ppSelectionClubName, ppSelectionDivider, ppSelectionLlContent, ppSelectionPlayerImage,
          ppSelectionPlayerName, ppSelectionRank);
    }
    // The resource name of the failing ID is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
