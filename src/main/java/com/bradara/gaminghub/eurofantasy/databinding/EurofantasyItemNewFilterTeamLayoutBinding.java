/*
 * Binds a team entry of a filter list: a LinearLayout root with a team flag, a team name, an
 * opponent text, a check view and a check image. Both inflate overloads build the tree and call
 * bind, which looks up all five children by id and stores them in final fields. One binding
 * instance therefore describes one inflated row and stays tied to it.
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

/** View binding of eurofantasy_item_new_filter_team_layout. */
public final class EurofantasyItemNewFilterTeamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamFlag;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvVsTeam;

  /**
   * This is a plain View, so only View methods such as visibility or background can be used
   * without a further cast.
   */
  @NonNull
  public final View viewCheck;

  @NonNull
  public final ImageView ivCheck;

  private EurofantasyItemNewFilterTeamLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeamFlag, @NonNull TextView tvTeamName, @NonNull TextView tvVsTeam, @NonNull View viewCheck, @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.ivTeamFlag = ivTeamFlag;
    this.tvTeamName = tvTeamName;
    this.tvVsTeam = tvVsTeam;
    this.viewCheck = viewCheck;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemNewFilterTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemNewFilterTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView so that the
    // inflater returns the row itself for bind.
    View root = inflater.inflate(R.layout.eurofantasy_item_new_filter_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemNewFilterTeamLayoutBinding bind(@NonNull View rootView) {
    return new EurofantasyItemNewFilterTeamLayoutBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.iv_team_flag),
        (TextView) rootView.findViewById(R.id.tv_team_name),
        (TextView) rootView.findViewById(R.id.tv_vs_team),
        (View) rootView.findViewById(R.id.view_check),
        (ImageView) rootView.findViewById(R.id.iv_check));
  }
}
