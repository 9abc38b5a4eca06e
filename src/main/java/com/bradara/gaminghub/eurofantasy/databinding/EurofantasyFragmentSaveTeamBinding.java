/*
 * Binds the save-team layout, a LinearLayout root holding an included toolbar, an info label and a
 * save button. The toolbar is exposed as an EurofantasyLayoutFantasyToolbarBinding, not as a view.
 * Callers either inflate the layout or bind an existing tree.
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
import com.google.android.material.button.MaterialButton;

public final class EurofantasyFragmentSaveTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EurofantasyLayoutFantasyToolbarBinding incToolbar;

  @NonNull
  public final TextView tvSaveTeamInfo;

  @NonNull
  public final MaterialButton btnSaveTeam;

  private EurofantasyFragmentSaveTeamBinding(@NonNull LinearLayout rootView, @NonNull EurofantasyLayoutFantasyToolbarBinding incToolbar, @NonNull TextView tvSaveTeamInfo, @NonNull MaterialButton btnSaveTeam) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.tvSaveTeamInfo = tvSaveTeamInfo;
    this.btnSaveTeam = btnSaveTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentSaveTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout root that bind casts, not
    // parent; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_save_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentSaveTeamBinding bind(@NonNull View rootView) {
    // The inc_toolbar view is the root of the included toolbar and is bound by that toolbar's own
    // binding class.
    return new EurofantasyFragmentSaveTeamBinding((LinearLayout) rootView,
        EurofantasyLayoutFantasyToolbarBinding.bind(rootView.findViewById(R.id.inc_toolbar)),
        rootView.findViewById(R.id.tv_save_team_info),
        rootView.findViewById(R.id.btn_save_team));
  }
}
