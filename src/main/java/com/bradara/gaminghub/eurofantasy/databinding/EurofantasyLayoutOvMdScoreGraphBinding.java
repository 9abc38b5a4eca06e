/*
 * Wraps a card with a title, two label TextViews, a ComposeView and a breakdown button inside a
 * LinearLayout. inflate builds the tree without attaching it, attaches it if asked, and hands off
 * to bind, which finds the five children by id. Whatever the ComposeView shows comes only from the
 * Compose content the caller sets on it.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_md_score_graph. */
public final class EurofantasyLayoutOvMdScoreGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * labelYou and labelAverage are separate TextViews, so each can be styled or hidden on its own.
   */
  @NonNull
  public final TextView labelYou;

  @NonNull
  public final TextView labelAverage;

  /**
   * Shows nothing until content is set on it after binding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Button btnViewBreakdown;

  private EurofantasyLayoutOvMdScoreGraphBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView labelYou, @NonNull TextView labelAverage, @NonNull ComposeView composeView, @NonNull Button btnViewBreakdown) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.labelYou = labelYou;
    this.labelAverage = labelAverage;
    this.composeView = composeView;
    this.btnViewBreakdown = btnViewBreakdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvMdScoreGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_md_score_graph, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvMdScoreGraphBinding bind(@NonNull View rootView) {
    // Ids are resolved in constructor order. Three TextView parameters sit next to each other, so
    // this order must stay in line with the constructor's.
    return new EurofantasyLayoutOvMdScoreGraphBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.label_you),
        rootView.findViewById(R.id.label_average),
        rootView.findViewById(R.id.compose_view),
        rootView.findViewById(R.id.btn_view_breakdown));
  }
}
