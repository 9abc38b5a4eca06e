/*
 * Wraps the draw_result_group_team_item layout, a LinearLayout row with a team logo image and a
 * team name label. Either inflate overload builds the views and calls bind, which finds the two
 * children by id and returns a holder that exposes them. If a child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class DrawResultGroupTeamItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  public DrawResultGroupTeamItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teamLogo, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row gets no layout params from a container and is not attached.
   */
  @NonNull
  public static DrawResultGroupTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawResultGroupTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that bind receives the inflated row. The attach path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.draw_result_group_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawResultGroupTeamItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // These ids are camel case, unlike the underscore ids in the other layouts, and their
      // resource names appear that way in the error message.
      id = R.id.teamLogo;
      ImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new DrawResultGroupTeamItemBinding((LinearLayout) rootView, teamLogo, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
