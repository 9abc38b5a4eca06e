/*
 * Gives typed access to the views of one inflated layout, including a nested binding for an
 * included filter layout. Both inflate overloads end in bind, which casts the root to LinearLayout
 * and resolves each child by id once. Callers keep the returned object and read its fields rather
 * than calling findViewById again.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.bradara.gaminghub.eurofantasy.framework.view.team.TeamView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** View binding of eurofantasy_fragment_substitute_team. */
public final class EurofantasyFragmentSubstituteTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageButton imgBtnToolbarMenu;

  @NonNull
  public final TeamView teamView;

  @NonNull
  public final ImageView ivPitchBanner;

  /**
   * Nested binding for an included layout; its inner views are reached through this object, and
   * they were looked up starting from the include's root rather than from this root.
   */
  @NonNull
  public final EurofantasyMyTeamFilterLayoutBinding inclMyTeamFilter;

  @NonNull
  public final LinearLayout llCreateTeamBottomControls;

  @NonNull
  public final MaterialButton btnNext;

  private EurofantasyFragmentSubstituteTeamBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageButton imgBtnToolbarMenu, @NonNull TeamView teamView, @NonNull ImageView ivPitchBanner, @NonNull EurofantasyMyTeamFilterLayoutBinding inclMyTeamFilter, @NonNull LinearLayout llCreateTeamBottomControls, @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgBtnToolbarMenu = imgBtnToolbarMenu;
    this.teamView = teamView;
    this.ivPitchBanner = ivPitchBanner;
    this.inclMyTeamFilter = inclMyTeamFilter;
    this.llCreateTeamBottomControls = llCreateTeamBottomControls;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentSubstituteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated from any parent and the view
    // is never attached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyFragmentSubstituteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflater returns the layout's root, which bind needs,
    // and not parent.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_substitute_team, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentSubstituteTeamBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. The include with R.id.incl_my_team_filter must exist in the
    // tree, so that the nested bind receives a view before this constructor runs.
    return new EurofantasyFragmentSubstituteTeamBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.img_btn_toolbar_menu),
        rootView.findViewById(R.id.team_view),
        rootView.findViewById(R.id.iv_pitch_banner),
        EurofantasyMyTeamFilterLayoutBinding.bind(rootView.findViewById(R.id.incl_my_team_filter)),
        rootView.findViewById(R.id.ll_create_team_bottom_controls),
        rootView.findViewById(R.id.btn_next));
  }
}
