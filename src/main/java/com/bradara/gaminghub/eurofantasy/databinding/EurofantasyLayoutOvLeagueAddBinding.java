/*
 * Wraps a LinearLayout row whose one referenced child is the add control. inflate creates the row
 * without attaching it, attaches it if asked, then bind looks up the control and builds the
 * binding.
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

/** View binding of eurofantasy_layout_ov_league_add. */
public final class EurofantasyLayoutOvLeagueAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView and View methods are available without a cast, and clicks
   * are handled through View listeners.
   */
  @NonNull
  public final TextView btnAdd;

  private EurofantasyLayoutOvLeagueAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvLeagueAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_league_add, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvLeagueAddBinding bind(@NonNull View rootView) {
    // The root cast needs a LinearLayout root, and findViewById searches the whole subtree under
    // it.
    return new EurofantasyLayoutOvLeagueAddBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btn_add));
  }
}
