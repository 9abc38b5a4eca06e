/*
 * Gives typed access to the seven children of eurofantasy_layout_ov_top_performer: five TextViews,
 * an ImageView and a Button under a LinearLayout root. inflate creates the tree from the layout
 * and passes the root to bind. bind resolves every child by id once, and the fields then stay
 * fixed for the binding's life.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_top_performer. */
public final class EurofantasyLayoutOvTopPerformerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInProgress;

  @NonNull
  public final TextView tvTopPerformerLabel;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final Button btnViewTeam;

  /**
   * Private, so every instance comes from bind with all views resolved.
   */
  private EurofantasyLayoutOvTopPerformerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvInProgress, @NonNull TextView tvTopPerformerLabel, @NonNull ImageView ivPlayer, @NonNull TextView tvPlayerName, @NonNull TextView tvPoints, @NonNull Button btnViewTeam) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvInProgress = tvInProgress;
    this.tvTopPerformerLabel = tvTopPerformerLabel;
    this.ivPlayer = ivPlayer;
    this.tvPlayerName = tvPlayerName;
    this.tvPoints = tvPoints;
    this.btnViewTeam = btnViewTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvTopPerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is given only so the root's layout_ attributes are
    // turned into layout params for that parent.
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_top_performer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvTopPerformerBinding bind(@NonNull View rootView) {
    // The generic findViewById takes each view's type from the matching constructor parameter, so
    // a view of another class under one of these ids throws ClassCastException when the call is
    // made.
    return new EurofantasyLayoutOvTopPerformerBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_in_progress),
        rootView.findViewById(R.id.tv_top_performer_label),
        rootView.findViewById(R.id.iv_player),
        rootView.findViewById(R.id.tv_player_name),
        rootView.findViewById(R.id.tv_points),
        rootView.findViewById(R.id.btn_view_team));
  }
}
