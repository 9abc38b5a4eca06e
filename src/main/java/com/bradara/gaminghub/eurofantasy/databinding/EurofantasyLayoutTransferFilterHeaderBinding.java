/*
 * Gives typed access to eurofantasy_layout_transfer_filter_header: a TextView, a
 * HorizontallyListenableScrollView and a RecyclerView under a LinearLayout root. Both inflate
 * overloads build the tree and pass its root to bind. bind resolves each child by id once and
 * keeps it in a final field.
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
import com.bradara.gaminghub.eurofantasy.framework.view.HorizontallyListenableScrollView;

/** View binding of eurofantasy_layout_transfer_filter_header. */
public final class EurofantasyLayoutTransferFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelPlayerName;

  /**
   * Kept under the app's own scroll view type, so callers use it without a further cast.
   */
  @NonNull
  public final HorizontallyListenableScrollView hsvStatsHeader;

  @NonNull
  public final RecyclerView rvHeader;

  private EurofantasyLayoutTransferFilterHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabelPlayerName, @NonNull HorizontallyListenableScrollView hsvStatsHeader, @NonNull RecyclerView rvHeader) {
    this.rootView = rootView;
    this.tvLabelPlayerName = tvLabelPlayerName;
    this.hsvStatsHeader = hsvStatsHeader;
    this.rvHeader = rvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutTransferFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root gets no layout params
    // from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutTransferFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when asked.
    View root = inflater.inflate(R.layout.eurofantasy_layout_transfer_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutTransferFilterHeaderBinding bind(@NonNull View rootView) {
    // The casts check each found view's class; a mismatch under any of these ids, including
    // hsv_stats_header, throws ClassCastException.
    return new EurofantasyLayoutTransferFilterHeaderBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_label_player_name),
        (HorizontallyListenableScrollView) rootView.findViewById(R.id.hsv_stats_header),
        (RecyclerView) rootView.findViewById(R.id.rv_header));
  }
}
