/*
 * Binds the item_no_followed_teams layout, a LinearLayout root with one ImageView, btnAddTeams.
 * inflate creates the tree, and bind finds the image by id and then casts the root. A missing
 * image raises NullPointerException carrying its resource name.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemNoFollowedTeamsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddTeams;

  public ItemNoFollowedTeamsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddTeams) {
    this.rootView = rootView;
    this.btnAddTeams = btnAddTeams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoFollowedTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoFollowedTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added to parent by hand
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_followed_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoFollowedTeamsBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnAddTeams;
      ImageView btnAddTeams = rootView.findViewById(id);
      if (btnAddTeams == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a missing btnAddTeams is reported
      // before a wrong root type would be.
      return new ItemNoFollowedTeamsBinding((LinearLayout) rootView, btnAddTeams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
