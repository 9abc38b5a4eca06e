/*
 * Binds a next-match stats column: a LinearLayout root with a team logo image followed by the
 * tvCol3 text. The no-parent inflate forwards to the three-argument version, which inflates the
 * layout, optionally adds the root to parent, and hands it to bind for the id lookups.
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

/** View binding of eurofantasy_item_new_filter_stats_col_next_match. */
public final class EurofantasyItemNewFilterStatsColNextMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvCol3;

  private EurofantasyItemNewFilterStatsColNextMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeamLogo, @NonNull TextView tvCol3) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.tvCol3 = tvCol3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColNextMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColNextMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after it has been inflated detached, so the returned
    // binding always wraps the new LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.eurofantasy_item_new_filter_stats_col_next_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColNextMatchBinding bind(@NonNull View rootView) {
    // tv_col3 is looked up only inside this root, so it does not clash with the same id in other
    // inflated column views.
    return new EurofantasyItemNewFilterStatsColNextMatchBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.iv_team_logo),
        (TextView) rootView.findViewById(R.id.tv_col3));
  }
}
