/*
 * Wraps the auto-subs banner layout: a FrameLayout root and one ConstraintLayout child found by
 * id. Both inflate overloads end in bind; the one-argument form inflates with no parent and never
 * attaches.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_my_team_auto_subs_banner. */
public final class EurofantasyLayoutMyTeamAutoSubsBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The banner container is the only child reference kept, so other views inside it are reached
   * through this field with findViewById.
   */
  @NonNull
  public final ConstraintLayout clAutoSubsBanner;

  private EurofantasyLayoutMyTeamAutoSubsBannerBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clAutoSubsBanner) {
    this.rootView = rootView;
    this.clAutoSubsBanner = clAutoSubsBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutMyTeamAutoSubsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root then carries no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamAutoSubsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_my_team_auto_subs_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamAutoSubsBannerBinding bind(@NonNull View rootView) {
    return new EurofantasyLayoutMyTeamAutoSubsBannerBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.cl_auto_subs_banner));
  }
}
