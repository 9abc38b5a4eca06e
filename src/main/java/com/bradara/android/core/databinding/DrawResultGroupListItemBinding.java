/*
 * Wraps the draw_result_group_list_item layout, a ConstraintLayout holding two TextViews, a group
 * name label and a team list label. inflate builds the views and hands the root to bind, which
 * finds both children by id and stores them in the holder's public fields. The lookup stops at the
 * first missing view and throws with that id's resource name.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class DrawResultGroupListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView teamList;

  public DrawResultGroupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupName, @NonNull TextView teamList) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.teamList = teamList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawResultGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DrawResultGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false delays attachment, so the returned view is the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.draw_result_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawResultGroupListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // group_name is checked before team_list, so if both are absent the message names group_name.
    missingId: {
      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.team_list;
      TextView teamList = rootView.findViewById(id);
      if (teamList == null) {
        break missingId;
      }

      // Expects a ConstraintLayout root; another root type throws ClassCastException.
      return new DrawResultGroupListItemBinding((ConstraintLayout) rootView, groupName, teamList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
