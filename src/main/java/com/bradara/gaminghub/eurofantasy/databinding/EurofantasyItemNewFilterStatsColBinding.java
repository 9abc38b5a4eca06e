/*
 * Binds one stats column cell: a FrameLayout root containing the single TextView tvCol3. inflate
 * turns the layout resource into views and passes the root to bind. bind can also wrap a view that
 * is already inflated, such as one handed back by a list adapter.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_new_filter_stats_col. */
public final class EurofantasyItemNewFilterStatsColBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCol3;

  private EurofantasyItemNewFilterStatsColBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCol3) {
    this.rootView = rootView;
    this.tvCol3 = tvCol3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_new_filter_stats_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColBinding bind(@NonNull View rootView) {
    // Only one child is looked up. The same tv_col3 id also appears in the next-match column
    // layout, but each binding searches only its own root.
    return new EurofantasyItemNewFilterStatsColBinding((FrameLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_col3));
  }
}
