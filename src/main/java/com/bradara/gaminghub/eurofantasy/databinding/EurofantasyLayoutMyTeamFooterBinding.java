/*
 * Wraps the my-team footer layout, a FrameLayout root plus a single child view with id
 * top_gradient. Both inflate overloads route through bind, which casts the root and looks up that
 * child once.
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

/** View binding of eurofantasy_layout_my_team_footer. */
public final class EurofantasyLayoutMyTeamFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so only generic view properties such as visibility, alpha or background
   * are reachable without a cast.
   */
  @NonNull
  public final View topGradient;

  private EurofantasyLayoutMyTeamFooterBinding(@NonNull FrameLayout rootView, @NonNull View topGradient) {
    this.rootView = rootView;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutMyTeamFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.eurofantasy_layout_my_team_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamFooterBinding bind(@NonNull View rootView) {
    return new EurofantasyLayoutMyTeamFooterBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.top_gradient));
  }
}
