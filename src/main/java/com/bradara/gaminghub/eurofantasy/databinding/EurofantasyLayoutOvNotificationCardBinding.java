/*
 * Gives typed access to the views of the eurofantasy_layout_ov_notification_card layout. inflate
 * builds the view tree and passes its LinearLayout root to bind. bind finds the ImageView,
 * TextView and Button children by id once and keeps them in final fields.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_notification_card. */
public final class EurofantasyLayoutOvNotificationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnTurnOnNoti;

  private EurofantasyLayoutOvNotificationCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull Button btnTurnOnNoti) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.btnTurnOnNoti = btnTurnOnNoti;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvNotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on: parent only supplies layout params for the root, and the
    // optional attach happens by hand below.
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvNotificationCardBinding bind(@NonNull View rootView) {
    // bind accepts any view, but a root that is not a LinearLayout throws ClassCastException here.
    return new EurofantasyLayoutOvNotificationCardBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_close),
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.btn_turn_on_noti));
  }
}
