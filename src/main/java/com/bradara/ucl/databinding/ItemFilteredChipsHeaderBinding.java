/*
 * Holds typed references to the views of the item_filtered_chips_header layout, a LinearLayout
 * root containing a ChipGroup and a title TextView. Either inflate overload builds the view tree
 * and hands it to bind, which looks up each child by id and builds the holder. Callers then read
 * the public final fields instead of repeating lookups.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.bradara.ucl.R;

public final class ItemFilteredChipsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChipGroup filteredHeaderTeamLayout;

  @NonNull
  public final TextView filteredHeaderTitle;

  public ItemFilteredChipsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup filteredHeaderTeamLayout, @NonNull TextView filteredHeaderTitle) {
    this.rootView = rootView;
    this.filteredHeaderTeamLayout = filteredHeaderTeamLayout;
    this.filteredHeaderTitle = filteredHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilteredChipsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilteredChipsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left to the addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_filtered_chips_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilteredChipsHeaderBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.filtered_header_team_layout;
      ChipGroup filteredHeaderTeamLayout = rootView.findViewById(id);
      if (filteredHeaderTeamLayout == null) {
        break missingId;
      }

      id = R.id.filtered_header_title;
      TextView filteredHeaderTitle = rootView.findViewById(id);
      if (filteredHeaderTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, and only after both lookups have succeeded.
      return new ItemFilteredChipsHeaderBinding((LinearLayout) rootView,
          filteredHeaderTeamLayout, filteredHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
