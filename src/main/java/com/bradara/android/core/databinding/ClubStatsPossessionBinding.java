/*
 * Gives typed access to the club_stats_possession layout: a ConstraintLayout root holding a
 * ModernPercentCircleView, a TextView for the circle's inner number and a title TextView. inflate
 * inflates the layout detached, attaches it only when attachToParent is true, and passes the root
 * to bind. bind looks up the three children by id in that order and throws with the resource name
 * of the first absent one. The circle and its number are separate views, so nothing here keeps the
 * number text in step with the circle.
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
import com.bradara.android.core.ui.view.ModernPercentCircleView;

public final class ClubStatsPossessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ModernPercentCircleView clubStatsPossessionCircle;

  @NonNull
  public final TextView clubStatsPossessionCircleInnerNumber;

  @NonNull
  public final TextView clubStatsPossessionTitle;

  public ClubStatsPossessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModernPercentCircleView clubStatsPossessionCircle,
      @NonNull TextView clubStatsPossessionCircleInnerNumber,
      @NonNull TextView clubStatsPossessionTitle) {
    this.rootView = rootView;
    this.clubStatsPossessionCircle = clubStatsPossessionCircle;
    this.clubStatsPossessionCircleInnerNumber = clubStatsPossessionCircleInnerNumber;
    this.clubStatsPossessionTitle = clubStatsPossessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubStatsPossessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubStatsPossessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; false keeps the view detached until the optional
    // addView below.
    View root = inflater.inflate(R.layout.club_stats_possession, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubStatsPossessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, which is what lets the message after the
      // block name the view that failed.
      id = R.id.club_stats_possession_circle;
      ModernPercentCircleView clubStatsPossessionCircle = rootView.findViewById(id);
      if (clubStatsPossessionCircle == null) {
        break missingId;
      }

      // Looked up under the same root as the circle, not inside it, so it resolves wherever the
      // layout places it.
      id = R.id.club_stats_possession_circle_inner_number;
      TextView clubStatsPossessionCircleInnerNumber = rootView.findViewById(id);
      if (clubStatsPossessionCircleInnerNumber == null) {
        break missingId;
      }

      id = R.id.club_stats_possession_title;
      TextView clubStatsPossessionTitle = rootView.findViewById(id);
      if (clubStatsPossessionTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to ConstraintLayout here,
      // after the child checks.
      return new ClubStatsPossessionBinding((ConstraintLayout) rootView,
          clubStatsPossessionCircle, clubStatsPossessionCircleInnerNumber,
          clubStatsPossessionTitle);
    }
    // For example, if the circle exists but the inner number does not, id holds
    // club_stats_possession_circle_inner_number and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
