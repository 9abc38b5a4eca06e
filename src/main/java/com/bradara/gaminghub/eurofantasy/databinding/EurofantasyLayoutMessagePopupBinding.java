/*
 * Gives typed access to the message popup layout: a close button, two icon images, the message
 * text, an icon text and a bar view, under a LinearLayout root. inflate turns the layout into a
 * view tree, adds it to parent only when asked, and passes the root to bind, which looks up the
 * six children once.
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

/** View binding of eurofantasy_layout_message_popup. */
public final class EurofantasyLayoutMessagePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, not an image button, so the view under i_btn_message_popup_close must be a
   * Button or subclass for bind to succeed.
   */
  @NonNull
  public final Button iBtnMessagePopupClose;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ImageView ivMessageIconType;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageIcon;

  /**
   * Typed only as View, so callers get the generic view API such as visibility and background
   * without a cast.
   */
  @NonNull
  public final View vBar;

  private EurofantasyLayoutMessagePopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button iBtnMessagePopupClose, @NonNull ImageView ivMessageIcon,
      @NonNull ImageView ivMessageIconType, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageIcon, @NonNull View vBar) {
    this.rootView = rootView;
    this.iBtnMessagePopupClose = iBtnMessagePopupClose;
    this.ivMessageIcon = ivMessageIcon;
    this.ivMessageIconType = ivMessageIconType;
    this.tvMessage = tvMessage;
    this.tvMessageIcon = tvMessageIcon;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutMessagePopupBinding bind(@NonNull View rootView) {
    // Argument order must match the constructor's parameter order, since several neighbours share
    // a type and a swap would still compile.
    return new EurofantasyLayoutMessagePopupBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.i_btn_message_popup_close),
        rootView.findViewById(R.id.iv_message_icon),
        rootView.findViewById(R.id.iv_message_icon_type),
        rootView.findViewById(R.id.tv_message),
        rootView.findViewById(R.id.tv_message_icon),
        rootView.findViewById(R.id.v_bar));
  }
}
