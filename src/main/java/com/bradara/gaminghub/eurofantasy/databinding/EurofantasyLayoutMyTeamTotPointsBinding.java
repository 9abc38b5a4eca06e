/*
 * Holds the views of the total-points layout, a LinearLayout with two TextViews, as typed fields.
 * Both inflate overloads lead to bind, which looks up each child by id once and passes the results
 * to the private constructor. getRoot hands back the LinearLayout for the caller to place on
 * screen.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_my_team_tot_points. */
public final class EurofantasyLayoutMyTeamTotPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotPts;

  @NonNull
  public final TextView tvLabelPts;

  private EurofantasyLayoutMyTeamTotPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTotPts, @NonNull TextView tvLabelPts) {
    this.rootView = rootView;
    this.tvTotPts = tvTotPts;
    this.tvLabelPts = tvLabelPts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutMyTeamTotPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamTotPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's own root instead of parent. Parent is still
    // passed so its layout params apply, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.eurofantasy_layout_my_team_tot_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamTotPointsBinding bind(@NonNull View rootView) {
    return new EurofantasyLayoutMyTeamTotPointsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_tot_pts),
        rootView.findViewById(R.id.tv_label_pts));
  }
}
