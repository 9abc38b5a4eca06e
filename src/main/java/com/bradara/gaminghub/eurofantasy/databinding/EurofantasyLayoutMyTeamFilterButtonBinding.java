/*
 * Binds the my-team filter button layout: a LinearLayout root with a title text and an arrow text.
 * inflate builds the tree, attaches it only when attachToParent is true, and passes the root to
 * bind for the two id lookups.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_my_team_filter_button. */
public final class EurofantasyLayoutMyTeamFilterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTitle;

  /**
   * Typed as TextView, so bind needs a TextView or subclass under tv_arrow_down.
   */
  @NonNull
  public final TextView tvArrowDown;

  private EurofantasyLayoutMyTeamFilterButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTitle, @NonNull TextView tvArrowDown) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.tvArrowDown = tvArrowDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutMyTeamFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root's own layout_ attributes are not
    // applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_my_team_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutMyTeamFilterButtonBinding bind(@NonNull View rootView) {
    return new EurofantasyLayoutMyTeamFilterButtonBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btn_title),
        rootView.findViewById(R.id.tv_arrow_down));
  }
}
