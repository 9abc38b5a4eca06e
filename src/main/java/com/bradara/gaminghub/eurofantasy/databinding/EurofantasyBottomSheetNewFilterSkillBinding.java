/*
 * Binds the skill filter sheet: a title, select-all and clear texts, a RecyclerView of skills and
 * a done button. inflate produces the tree, and bind resolves and casts each child once by id, so
 * the fields stay valid for as long as the root view lives.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.button.MaterialButton;

/** View binding of eurofantasy_bottom_sheet_new_filter_skill. */
public final class EurofantasyBottomSheetNewFilterSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RecyclerView rvSkills;

  @NonNull
  public final MaterialButton btnDone;

  private EurofantasyBottomSheetNewFilterSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSelectAll, @NonNull TextView tvClear, @NonNull RecyclerView rvSkills, @NonNull MaterialButton btnDone) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSelectAll = tvSelectAll;
    this.tvClear = tvClear;
    this.rvSkills = rvSkills;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The root keeps default layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static EurofantasyBottomSheetNewFilterSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyBottomSheetNewFilterSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.eurofantasy_bottom_sheet_new_filter_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyBottomSheetNewFilterSkillBinding bind(@NonNull View rootView) {
    // Casting the root to LinearLayout and each child to its type fails with ClassCastException on
    // a mismatched layout.
    return new EurofantasyBottomSheetNewFilterSkillBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_title),
        (TextView) rootView.findViewById(R.id.tv_select_all),
        (TextView) rootView.findViewById(R.id.tv_clear),
        (RecyclerView) rootView.findViewById(R.id.rv_skills),
        (MaterialButton) rootView.findViewById(R.id.btn_done));
  }
}
