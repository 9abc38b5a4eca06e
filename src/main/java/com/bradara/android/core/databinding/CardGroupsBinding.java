/*
 * Binds the card_groups layout: a ConstraintLayout root holding a group-name TextView and a
 * RecyclerView. inflate creates the layout detached, adds it to the parent by hand when asked, and
 * passes it to bind, which resolves both children by id and returns them with the root.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardGroupsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView drawGroupName;

  @NonNull
  public final RecyclerView recyclerView;

  public CardGroupsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView drawGroupName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.drawGroupName = drawGroupName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGroupsBinding bind(@NonNull View rootView) {
    // Children are checked in the order draw_group_name then recycler_view; the first absent one
    // throws, so if both are missing the message names only draw_group_name.
    int id = R.id.draw_group_name;
    TextView drawGroupName = rootView.findViewById(id);
    if (drawGroupName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.recycler_view;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after both lookups succeed, so a root of the wrong type surfaces as
    // a ClassCastException, not as a missing-view error.
    return new CardGroupsBinding((ConstraintLayout) rootView, drawGroupName, recyclerView);
  }
}
