/*
 * Binds the team-name editing screen under a LinearLayout root: an included toolbar, an EditText
 * for the name, an info text and a save button. inflate builds the tree, and bind resolves the
 * children by id, wrapping the included toolbar in its own binding.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.button.MaterialButton;

public final class EurofantasyEditTeamNameFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its own fields give access to the toolbar's children.
   */
  @NonNull
  public final EurofantasyLayoutFantasyToolbarBinding incToolbar;

  @NonNull
  public final EditText edtTeamName;

  @NonNull
  public final TextView tvEditNameInfo;

  @NonNull
  public final MaterialButton btnSave;

  private EurofantasyEditTeamNameFragmentBinding(@NonNull LinearLayout rootView, @NonNull EurofantasyLayoutFantasyToolbarBinding incToolbar, @NonNull EditText edtTeamName, @NonNull TextView tvEditNameInfo, @NonNull MaterialButton btnSave) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.edtTeamName = edtTeamName;
    this.tvEditNameInfo = tvEditNameInfo;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyEditTeamNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.eurofantasy_edit_team_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyEditTeamNameFragmentBinding bind(@NonNull View rootView) {
    // The view found under inc_toolbar is handed to the toolbar binding's bind, so its root must
    // be the type that binding expects.
    return new EurofantasyEditTeamNameFragmentBinding((LinearLayout) rootView,
        EurofantasyLayoutFantasyToolbarBinding.bind(rootView.findViewById(R.id.inc_toolbar)),
        rootView.findViewById(R.id.edt_team_name),
        rootView.findViewById(R.id.tv_edit_name_info),
        rootView.findViewById(R.id.btn_save));
  }
}
