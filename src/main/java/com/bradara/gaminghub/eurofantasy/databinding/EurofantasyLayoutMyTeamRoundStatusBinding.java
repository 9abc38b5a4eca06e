/*
 * Holds typed references to the round status layout: a LinearLayout root with an icon, a label
 * text and a value text. inflate produces the tree from the layout resource, adds it to parent
 * only when attachToParent is true, and hands the root to bind, which resolves the three children
 * by id.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_my_team_round_status. */
public final class EurofantasyLayoutMyTeamRoundStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftLabelIcon;

  /**
   * Label and value are separate TextViews, so each can be set on its own; bind must pass them in
   * constructor order, since both share the type and a swap would compile.
   */
  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvLeftLabelValue;

  private EurofantasyLayoutMyTeamRoundStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftLabelIcon, @NonNull TextView tvLeftLabel, @NonNull TextView tvLeftLabelValue) {
    this.rootView = rootView;
    this.ivLeftLabelIcon = ivLeftLabelIcon;
    this.tvLeftLabel = tvLeftLabel;
    this.tvLeftLabelValue = tvLeftLabelValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutMyTeamRoundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamRoundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_my_team_round_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamRoundStatusBinding bind(@NonNull View rootView) {
    return new EurofantasyLayoutMyTeamRoundStatusBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_left_label_icon),
        rootView.findViewById(R.id.tv_left_label),
        rootView.findViewById(R.id.tv_left_label_value));
  }
}
