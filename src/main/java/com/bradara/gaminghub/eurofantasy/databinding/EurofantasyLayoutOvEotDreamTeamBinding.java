/*
 * Wraps a LinearLayout whose only referenced child is one ImageView, exposed so callers can set
 * its image. inflate builds the tree, adds it to parent only when asked, and returns what bind
 * makes from the root.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_eot_dream_team. */
public final class EurofantasyLayoutOvEotDreamTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDreamTeam;

  private EurofantasyLayoutOvEotDreamTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDreamTeam) {
    this.rootView = rootView;
    this.ivDreamTeam = ivDreamTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvEotDreamTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_eot_dream_team, parent, false);
    if (attachToParent) {
      // Attaching after inflation lets the same code serve both attached and detached use. A null
      // parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvEotDreamTeamBinding bind(@NonNull View rootView) {
    // A single lookup by id. The cast fails with ClassCastException if the root is not a
    // LinearLayout.
    return new EurofantasyLayoutOvEotDreamTeamBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_dream_team));
  }
}
