/*
 * Holds the views of eurofantasy_item_stats_carousel_child_layout under a ConstraintLayout root.
 * These are a rank text, two images, player name and team texts, three texts txtPlayerHTeam,
 * tvVsLabel and txtPlayerATeam, a Group grpFixture and a points text. inflate builds the tree and
 * passes it to bind, which resolves the ten children by id once; callers then fill them through
 * the final fields.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_stats_carousel_child_layout: a row of a season statistics card. */
public final class EurofantasyItemStatsCarouselChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlayerTeamImage;

  @NonNull
  public final TextView txtPlayerName;

  @NonNull
  public final TextView txtPlayerTeam;

  @NonNull
  public final TextView txtPlayerHTeam;

  @NonNull
  public final TextView tvVsLabel;

  @NonNull
  public final TextView txtPlayerATeam;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * grpFixture can override visibility set directly on the views it lists.
   */
  @NonNull
  public final Group grpFixture;

  @NonNull
  public final TextView txtPts;

  private EurofantasyItemStatsCarouselChildLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRank, @NonNull ImageView ivImg, @NonNull ImageView ivPlayerTeamImage, @NonNull TextView txtPlayerName, @NonNull TextView txtPlayerTeam, @NonNull TextView txtPlayerHTeam, @NonNull TextView tvVsLabel, @NonNull TextView txtPlayerATeam, @NonNull Group grpFixture, @NonNull TextView txtPts) {
    this.rootView = rootView;
    this.tvRank = tvRank;
    this.ivImg = ivImg;
    this.ivPlayerTeamImage = ivPlayerTeamImage;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerTeam = txtPlayerTeam;
    this.txtPlayerHTeam = txtPlayerHTeam;
    this.tvVsLabel = tvVsLabel;
    this.txtPlayerATeam = txtPlayerATeam;
    this.grpFixture = grpFixture;
    this.txtPts = txtPts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemStatsCarouselChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent, yet returns the root itself, which is what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.eurofantasy_item_stats_carousel_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemStatsCarouselChildLayoutBinding bind(@NonNull View rootView) {
    // The ten lookups are positional and several share the TextView type, so their order must
    // match the constructor's parameters, or texts land in the wrong fields without a compile
    // error.
    return new EurofantasyItemStatsCarouselChildLayoutBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.tv_rank),
        rootView.findViewById(R.id.iv_img),
        rootView.findViewById(R.id.iv_player_team_image),
        rootView.findViewById(R.id.txt_player_name),
        rootView.findViewById(R.id.txt_player_team),
        rootView.findViewById(R.id.txt_player_h_team),
        rootView.findViewById(R.id.tv_vs_label),
        rootView.findViewById(R.id.txt_player_a_team),
        rootView.findViewById(R.id.grp_fixture),
        rootView.findViewById(R.id.txt_pts));
  }
}
