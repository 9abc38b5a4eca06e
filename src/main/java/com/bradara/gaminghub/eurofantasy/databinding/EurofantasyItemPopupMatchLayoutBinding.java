/*
 * Binds eurofantasy_item_popup_match_layout: a LinearLayout row with two team logos and names, an
 * arrow image, and four texts tvTime, tvLive, tvFt and tvMatchMinuteOrCancelStatus. inflate
 * produces the tree and calls bind. bind looks up all nine children by id, in the order of the
 * constructor's parameters, and keeps them in final fields for the caller to fill.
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

/** View binding of eurofantasy_item_popup_match_layout. */
public final class EurofantasyItemPopupMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivATeamLogo;

  @NonNull
  public final TextView txtTeamA;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvFt;

  @NonNull
  public final TextView tvMatchMinuteOrCancelStatus;

  @NonNull
  public final ImageView ivBTeamLogo;

  @NonNull
  public final TextView txtTeamB;

  @NonNull
  public final ImageView ivArrowRight;

  private EurofantasyItemPopupMatchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivATeamLogo, @NonNull TextView txtTeamA, @NonNull TextView tvTime, @NonNull TextView tvLive, @NonNull TextView tvFt, @NonNull TextView tvMatchMinuteOrCancelStatus, @NonNull ImageView ivBTeamLogo, @NonNull TextView txtTeamB, @NonNull ImageView ivArrowRight) {
    this.rootView = rootView;
    this.ivATeamLogo = ivATeamLogo;
    this.txtTeamA = txtTeamA;
    this.tvTime = tvTime;
    this.tvLive = tvLive;
    this.tvFt = tvFt;
    this.tvMatchMinuteOrCancelStatus = tvMatchMinuteOrCancelStatus;
    this.ivBTeamLogo = ivBTeamLogo;
    this.txtTeamB = txtTeamB;
    this.ivArrowRight = ivArrowRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemPopupMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by addView, so the row,
    // not the parent, reaches bind. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.eurofantasy_item_popup_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemPopupMatchLayoutBinding bind(@NonNull View rootView) {
    // Arguments are positional, so the nine lookups must stay in the constructor's parameter
    // order. Swapping two of the same type, such as txtTeamA and tvTime, would compile and bind
    // the wrong view.
    return new EurofantasyItemPopupMatchLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_a_team_logo),
        rootView.findViewById(R.id.txt_team_a),
        rootView.findViewById(R.id.tv_time),
        rootView.findViewById(R.id.tv_live),
        rootView.findViewById(R.id.tv_ft),
        rootView.findViewById(R.id.tv_match_minute_or_cancel_status),
        rootView.findViewById(R.id.iv_b_team_logo),
        rootView.findViewById(R.id.txt_team_b),
        rootView.findViewById(R.id.iv_arrow_right));
  }
}
