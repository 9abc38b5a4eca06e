/*
 * Gives typed access to a card with title, points and in-progress TextViews, a RecyclerView of
 * players and a view-team button, all under a LinearLayout root. It is created through inflate,
 * which inflates without attaching and adds the root to parent if asked. inflate then calls bind
 * for the five id lookups.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_live_team. */
public final class EurofantasyLayoutOvLiveTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvInProgress;

  /**
   * Shows players only once the caller sets its layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final Button btnViewTeam;

  private EurofantasyLayoutOvLiveTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvPoints, @NonNull TextView tvInProgress, @NonNull RecyclerView rvPlayers, @NonNull Button btnViewTeam) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPoints = tvPoints;
    this.tvInProgress = tvInProgress;
    this.rvPlayers = rvPlayers;
    this.btnViewTeam = btnViewTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvLiveTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is this card's own root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_live_team, parent, false);
    if (attachToParent) {
      // A null parent at this point throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvLiveTeamBinding bind(@NonNull View rootView) {
    // Five lookups run in constructor order. Swapping two TextView ids would still compile but
    // bind fields to the wrong views.
    return new EurofantasyLayoutOvLiveTeamBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_points),
        rootView.findViewById(R.id.tv_in_progress),
        rootView.findViewById(R.id.rv_players),
        rootView.findViewById(R.id.btn_view_team));
  }
}
