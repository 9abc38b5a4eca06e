/*
 * Gives typed access to a message popup's views: a close icon, an icon, title, description and
 * caution texts, and two buttons. inflate creates the tree from the layout and passes the root to
 * bind. bind resolves each child by id once and keeps it in a final field, so later code reads the
 * fields instead of searching the tree again.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.button.MaterialButton;

/** View binding of eurofantasy_bottom_sheet_message_popup. */
public final class EurofantasyBottomSheetMessagePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  private EurofantasyBottomSheetMessagePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TextView tvCaution, @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvCaution = tvCaution;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyBottomSheetMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends the root its layout parameters here. The optional addView below does the
    // attaching and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.eurofantasy_bottom_sheet_message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyBottomSheetMessagePopupBinding bind(@NonNull View rootView) {
    // Each id is looked up under rootView and the result is assigned to a field of the matching
    // widget type. The root has to be a LinearLayout for the cast to succeed.
    return new EurofantasyBottomSheetMessagePopupBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_close),
        rootView.findViewById(R.id.iv_icon),
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_desc),
        rootView.findViewById(R.id.tv_caution),
        rootView.findViewById(R.id.btn_primary),
        rootView.findViewById(R.id.btn_secondary));
  }
}
