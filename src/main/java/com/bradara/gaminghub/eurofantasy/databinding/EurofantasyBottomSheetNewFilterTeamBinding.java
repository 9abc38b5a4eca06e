/*
 * Binds the team filter sheet: a title, select-all and clear texts, a RecyclerView of teams and a
 * done button, with the same field layout as the skill filter binding. Both inflate overloads end
 * in bind, which resolves and casts each child once.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.button.MaterialButton;

/** View binding of eurofantasy_bottom_sheet_new_filter_team. */
public final class EurofantasyBottomSheetNewFilterTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvClear;

  /**
   * Holds the list only; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final MaterialButton btnDone;

  private EurofantasyBottomSheetNewFilterTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSelectAll, @NonNull TextView tvClear, @NonNull RecyclerView rvTeams, @NonNull MaterialButton btnDone) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSelectAll = tvSelectAll;
    this.tvClear = tvClear;
    this.rvTeams = rvTeams;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static EurofantasyBottomSheetNewFilterTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyBottomSheetNewFilterTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false only applies its layout parameters to the root. The
    // addView below attaches it and needs parent non-null.
    View root = inflater.inflate(R.layout.eurofantasy_bottom_sheet_new_filter_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyBottomSheetNewFilterTeamBinding bind(@NonNull View rootView) {
    // The explicit casts throw ClassCastException if the layout places a different widget type
    // under one of these ids.
    return new EurofantasyBottomSheetNewFilterTeamBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_title),
        (TextView) rootView.findViewById(R.id.tv_select_all),
        (TextView) rootView.findViewById(R.id.tv_clear),
        (RecyclerView) rootView.findViewById(R.id.rv_teams),
        (MaterialButton) rootView.findViewById(R.id.btn_done));
  }
}
