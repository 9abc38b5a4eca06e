/*
 * Binds title, total-points and supporting-text TextViews, a RecyclerView of scores and a
 * view-points button inside a LinearLayout. inflate builds the tree without attaching it, adds it
 * to parent if asked, and returns the result of bind. bind finds the five children by id in one
 * pass.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_md_status. */
public final class EurofantasyLayoutOvMdStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvSupportingText;

  /**
   * The scores list stays empty until the caller supplies a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvScores;

  @NonNull
  public final Button btnViewPoints;

  private EurofantasyLayoutOvMdStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTotalPoints, @NonNull TextView tvSupportingText, @NonNull RecyclerView rvScores, @NonNull Button btnViewPoints) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTotalPoints = tvTotalPoints;
    this.tvSupportingText = tvSupportingText;
    this.rvScores = rvScores;
    this.btnViewPoints = btnViewPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvMdStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it supplies the root's layout params, and attachToRoot false makes the
    // call return the root itself.
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_md_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvMdStatusBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException at the cast, which runs before
    // any lookup because arguments are evaluated left to right.
    return new EurofantasyLayoutOvMdStatusBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_total_points),
        rootView.findViewById(R.id.tv_supporting_text),
        rootView.findViewById(R.id.rv_scores),
        rootView.findViewById(R.id.btn_view_points));
  }
}
