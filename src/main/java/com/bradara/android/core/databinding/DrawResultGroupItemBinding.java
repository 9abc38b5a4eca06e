/*
 * Binds the draw_result_group_item layout straight into a parent supplied by the caller. inflate
 * attaches the layout's views to that parent and then binds the parent itself, so the holder's
 * root is the container rather than a new view. bind then finds four guidelines, a group name
 * label and a DrawResultTeamRowView by id among the parent's descendants. The lookup ends at the
 * first absent id, which is reported by resource name in a NullPointerException.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.draw.view.DrawResultTeamRowView;

public final class DrawResultGroupItemBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; when the holder comes from inflate, this is the parent
   * container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final DrawResultTeamRowView teamRow;

  @NonNull
  public final Guideline topGuideline;

  public DrawResultGroupItemBinding(@NonNull View rootView, @NonNull Guideline bottomGuideline,
      @NonNull TextView groupName, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull DrawResultTeamRowView teamRow,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.groupName = groupName;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.teamRow = teamRow;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, because the views are inflated directly into a container.
   */
  @NonNull
  public static DrawResultGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming it. With a null parent, the inflated
    // views would never reach the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this LayoutInflater overload attaches the inflated views to it, so
    // the parent already holds them when bind searches it.
    inflater.inflate(R.layout.draw_result_group_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DrawResultGroupItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is bottom guideline, group name, left guideline, right guideline, team row, top
    // guideline. When the block is left early, id holds the one being searched.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.team_row;
      DrawResultTeamRowView teamRow = rootView.findViewById(id);
      if (teamRow == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // There is no cast here, because the root is kept as a plain View.
      return new DrawResultGroupItemBinding(rootView, bottomGuideline, groupName, leftGuideline,
          rightGuideline, teamRow, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
