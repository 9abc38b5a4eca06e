/*
 * Wraps the transfer-out player layout, whose child views include two background images, a
 * FrameLayout for the shirt, a LinearLayout body, a face image, name, position and match-day
 * texts, and a horizontally scrolling stats view. inflate builds the tree, attaches it only on
 * request, and passes the root to bind, which resolves every child by id once. The stats area is a
 * nested binding: bind hands the view with id l_player_card_stats to
 * EurofantasyLayoutPlayerCardStatsBinding.bind, so this object also holds that child binding and
 * callers reach its views through lPlayerCardStats.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.bradara.gaminghub.eurofantasy.framework.view.HorizontallyListenableScrollView;

/** View binding of eurofantasy_layout_filter_transfer_out_player. */
public final class EurofantasyLayoutFilterTransferOutPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOutTransferBg;

  @NonNull
  public final ImageView ivInTransferBg;

  /**
   * Declared and cast as FrameLayout whatever its prefix suggests; bind fails with
   * ClassCastException if the view under cl_shirt_front is another type.
   */
  @NonNull
  public final FrameLayout clShirtFront;

  @NonNull
  public final LinearLayout clTransOutPlayerBody;

  @NonNull
  public final ImageView ivPlayerFace;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPosition;

  @NonNull
  public final TextView tvMatchDayDetail;

  /**
   * Uses the project's HorizontallyListenableScrollView rather than the platform scroll view, so
   * bind needs the view under hsv_trans_out_player_stats to be that class or a subclass.
   */
  @NonNull
  public final HorizontallyListenableScrollView hsvTransOutPlayerStats;

  @NonNull
  public final EurofantasyLayoutPlayerCardStatsBinding lPlayerCardStats;

  private EurofantasyLayoutFilterTransferOutPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOutTransferBg, @NonNull ImageView ivInTransferBg, @NonNull FrameLayout clShirtFront, @NonNull LinearLayout clTransOutPlayerBody, @NonNull ImageView ivPlayerFace, @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerPosition, @NonNull TextView tvMatchDayDetail, @NonNull HorizontallyListenableScrollView hsvTransOutPlayerStats, @NonNull EurofantasyLayoutPlayerCardStatsBinding lPlayerCardStats) {
    this.rootView = rootView;
    this.ivOutTransferBg = ivOutTransferBg;
    this.ivInTransferBg = ivInTransferBg;
    this.clShirtFront = clShirtFront;
    this.clTransOutPlayerBody = clTransOutPlayerBody;
    this.ivPlayerFace = ivPlayerFace;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPosition = tvPlayerPosition;
    this.tvMatchDayDetail = tvMatchDayDetail;
    this.hsvTransOutPlayerStats = hsvTransOutPlayerStats;
    this.lPlayerCardStats = lPlayerCardStats;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated standalone and its own layout_ attributes are not turned into
   * layout params until a parent sets them.
   */
  @NonNull
  public static EurofantasyLayoutFilterTransferOutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutFilterTransferOutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_filter_transfer_out_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutFilterTransferOutPlayerBinding bind(@NonNull View rootView) {
    // The nested stats binding is built last, from the view found by its include id; its own bind
    // decides which children it expects.
    return new EurofantasyLayoutFilterTransferOutPlayerBinding((FrameLayout) rootView,
        (ImageView) rootView.findViewById(R.id.iv_out_transfer_bg),
        (ImageView) rootView.findViewById(R.id.iv_in_transfer_bg),
        (FrameLayout) rootView.findViewById(R.id.cl_shirt_front),
        (LinearLayout) rootView.findViewById(R.id.cl_trans_out_player_body),
        (ImageView) rootView.findViewById(R.id.iv_player_face),
        (TextView) rootView.findViewById(R.id.tv_player_name),
        (TextView) rootView.findViewById(R.id.tv_player_position),
        (TextView) rootView.findViewById(R.id.tv_match_day_detail),
        (HorizontallyListenableScrollView) rootView.findViewById(R.id.hsv_trans_out_player_stats),
        EurofantasyLayoutPlayerCardStatsBinding.bind(rootView.findViewById(R.id.l_player_card_stats)));
  }
}
