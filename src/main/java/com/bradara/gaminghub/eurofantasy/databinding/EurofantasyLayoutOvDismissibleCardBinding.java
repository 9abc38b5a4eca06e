/*
 * Gives typed access to a card with a title, a description, a close ImageButton, a LinearLayout
 * and four buttons. inflate builds the view tree without attaching it, adds it to parent if asked,
 * then calls bind. bind finds all eight children by id in one pass and hands them to the private
 * constructor. The binding holds references only; which buttons show and what they do is left to
 * the caller.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_dismissible_card. */
public final class EurofantasyLayoutOvDismissibleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final ImageButton iBtnClose;

  /**
   * Typed as LinearLayout, so the view under this id must be one; findViewById's generic result is
   * cast to this type when bind passes it on.
   */
  @NonNull
  public final LinearLayout clButtonViews;

  @NonNull
  public final Button btnFullCta;

  @NonNull
  public final Button btnSmallPrimary;

  @NonNull
  public final Button btnSmallSecondary;

  @NonNull
  public final Button btnSmallTertiary;

  private EurofantasyLayoutOvDismissibleCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDesc1, @NonNull ImageButton iBtnClose, @NonNull LinearLayout clButtonViews, @NonNull Button btnFullCta, @NonNull Button btnSmallPrimary, @NonNull Button btnSmallSecondary, @NonNull Button btnSmallTertiary) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc1 = tvDesc1;
    this.iBtnClose = iBtnClose;
    this.clButtonViews = clButtonViews;
    this.btnFullCta = btnFullCta;
    this.btnSmallPrimary = btnSmallPrimary;
    this.btnSmallSecondary = btnSmallSecondary;
    this.btnSmallTertiary = btnSmallTertiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvDismissibleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params. With attachToRoot false, the call returns the
    // card's own LinearLayout.
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_dismissible_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvDismissibleCardBinding bind(@NonNull View rootView) {
    // The lookups must stay in the constructor's parameter order. Four parameters share the type
    // Button, so swapping two would still compile but point fields at the wrong views.
    return new EurofantasyLayoutOvDismissibleCardBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_desc1),
        rootView.findViewById(R.id.i_btn_close),
        rootView.findViewById(R.id.cl_button_views),
        rootView.findViewById(R.id.btn_full_cta),
        rootView.findViewById(R.id.btn_small_primary),
        rootView.findViewById(R.id.btn_small_secondary),
        rootView.findViewById(R.id.btn_small_tertiary));
  }
}
