/*
 * Binds the save-team-name layout, a LinearLayout root with an included toolbar, a progress bar,
 * an info label, an EditText for the name and a next button. The binding holds view references
 * only. Reading the entered text or handling the button is up to whoever holds the binding.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.button.MaterialButton;

public final class EurofantasyFragmentSaveTeamNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EurofantasyLayoutFantasyToolbarBinding incToolbar;

  @NonNull
  public final ProgressBar pgCreateTeamProgress;

  @NonNull
  public final TextView tvTeamNameInfo;

  @NonNull
  public final EditText edtTeamName;

  @NonNull
  public final MaterialButton btnNext;

  private EurofantasyFragmentSaveTeamNameBinding(@NonNull LinearLayout rootView, @NonNull EurofantasyLayoutFantasyToolbarBinding incToolbar, @NonNull ProgressBar pgCreateTeamProgress, @NonNull TextView tvTeamNameInfo, @NonNull EditText edtTeamName, @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.pgCreateTeamProgress = pgCreateTeamProgress;
    this.tvTeamNameInfo = tvTeamNameInfo;
    this.edtTeamName = edtTeamName;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentSaveTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout root for the cast in bind. A
    // true flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_save_team_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentSaveTeamNameBinding bind(@NonNull View rootView) {
    // The toolbar include and the progress bar use the same ids as in the playing11 and
    // squad-selection bindings, so all three screens expose these shared views under the same
    // field names.
    return new EurofantasyFragmentSaveTeamNameBinding((LinearLayout) rootView,
        EurofantasyLayoutFantasyToolbarBinding.bind(rootView.findViewById(R.id.inc_toolbar)),
        rootView.findViewById(R.id.pg_create_team_progress),
        rootView.findViewById(R.id.tv_team_name_info),
        rootView.findViewById(R.id.edt_team_name),
        rootView.findViewById(R.id.btn_next));
  }
}
