/*
 * Exposes a LinearLayout holding a divider, two TextViews and a Material button through public
 * final fields. Inflation, with or without a parent, ends in bind, which finds the four children
 * by id and builds the instance. The fields never change afterwards, so one binding serves its
 * view tree for as long as that tree is used.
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
import com.google.android.material.button.MaterialButton;

/** View binding of eurofantasy_layout_my_team_transfer_history. */
public final class EurofantasyLayoutMyTeamTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only generic View operations work on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTransferCountLabel;

  @NonNull
  public final TextView tvTransferStatus;

  @NonNull
  public final MaterialButton btnViewTransferHistory;

  private EurofantasyLayoutMyTeamTransferHistoryBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView tvTransferCountLabel, @NonNull TextView tvTransferStatus, @NonNull MaterialButton btnViewTransferHistory) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTransferCountLabel = tvTransferCountLabel;
    this.tvTransferStatus = tvTransferStatus;
    this.btnViewTransferHistory = btnViewTransferHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutMyTeamTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_my_team_transfer_history, parent, false);
    // Passing attachToParent as true needs a non-null parent, or addView throws a
    // NullPointerException. The one-argument overload passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamTransferHistoryBinding bind(@NonNull View rootView) {
    // The cast needs the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new EurofantasyLayoutMyTeamTransferHistoryBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.divider),
        rootView.findViewById(R.id.tv_transfer_count_label),
        rootView.findViewById(R.id.tv_transfer_status),
        rootView.findViewById(R.id.btn_view_transfer_history));
  }
}
