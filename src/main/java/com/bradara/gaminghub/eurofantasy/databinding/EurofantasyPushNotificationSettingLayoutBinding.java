/*
 * Gives typed access to eurofantasy_push_notification_setting_layout: a TextView, an ImageView, a
 * RecyclerView and a nested FrameLayout under a FrameLayout root. Both inflate overloads end in
 * bind, which looks each child up by id once.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_push_notification_setting_layout. */
public final class EurofantasyPushNotificationSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvChannels;

  /**
   * A second FrameLayout, separate from the root; the binding only holds it and sets no
   * visibility.
   */
  @NonNull
  public final FrameLayout flProgressLayout;

  private EurofantasyPushNotificationSettingLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rvChannels, @NonNull FrameLayout flProgressLayout) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.rvChannels = rvChannels;
    this.flProgressLayout = flProgressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyPushNotificationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflater drops the root's layout_ attributes and its
    // container later decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyPushNotificationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the addView below does it when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.eurofantasy_push_notification_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyPushNotificationSettingLayoutBinding bind(@NonNull View rootView) {
    // The explicit casts fail with ClassCastException when a found view has another class; the
    // root must itself be a FrameLayout.
    return new EurofantasyPushNotificationSettingLayoutBinding((FrameLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_title),
        (ImageView) rootView.findViewById(R.id.iv_close),
        (RecyclerView) rootView.findViewById(R.id.rv_channels),
        (FrameLayout) rootView.findViewById(R.id.fl_progress_layout));
  }
}
