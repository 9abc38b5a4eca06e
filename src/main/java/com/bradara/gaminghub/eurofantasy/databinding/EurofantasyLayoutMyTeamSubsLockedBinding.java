/*
 * Wraps the subs-locked layout, a FrameLayout root with one MaterialButton found by the id
 * start_button. inflate builds the tree, optionally adds it to parent, and hands the root to bind,
 * which performs the single lookup.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.button.MaterialButton;

/** View binding of eurofantasy_layout_my_team_subs_locked. */
public final class EurofantasyLayoutMyTeamSubsLockedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the Material Components button, so bind needs the view under start_button to be a
   * MaterialButton or subclass.
   */
  @NonNull
  public final MaterialButton startButton;

  private EurofantasyLayoutMyTeamSubsLockedBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutMyTeamSubsLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamSubsLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the next lines add the
    // root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.eurofantasy_layout_my_team_subs_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamSubsLockedBinding bind(@NonNull View rootView) {
    return new EurofantasyLayoutMyTeamSubsLockedBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.start_button));
  }
}
