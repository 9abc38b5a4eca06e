/*
 * Wraps the inflated share-team sheet so its save, Instagram-share and share-to-apps buttons,
 * close icon and title are typed fields. Either inflate overload ends in bind, which looks every
 * field up by id under the given view once and keeps that view as the root.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bradara.gaminghub.eurofantasy.R;

/**
 * Holds the five views of the share-team sheet (a view binding of its layout).
 */
public final class EurofantasyBottomSheetShareTeamBinding implements ViewBinding {
  /**
   * Exactly the view given to bind; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnSaveToLocal;

  @NonNull
  public final MaterialButton btnShareOnInstagram;

  @NonNull
  public final MaterialButton btnShareToApps;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private EurofantasyBottomSheetShareTeamBinding(View _root, MaterialButton btnSaveToLocal, MaterialButton btnShareOnInstagram, MaterialButton btnShareToApps, AppCompatImageView ivClose, TextView tvTitle) {
    this.rootView = _root;
    this.btnSaveToLocal = btnSaveToLocal;
    this.btnShareOnInstagram = btnShareOnInstagram;
    this.btnShareToApps = btnShareToApps;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyBottomSheetShareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the view wherever the sheet needs
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyBottomSheetShareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is never passed to the inflater; adding the view afterwards keeps the return
    // value the inflated layout itself instead of the parent.
    View view = inflater.inflate(R.layout.eurofantasy_bottom_sheet_share_team, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Arguments follow the constructor's order of buttons (save, Instagram, apps), then the close
   * icon and the title.
   */
  @NonNull
  public static EurofantasyBottomSheetShareTeamBinding bind(@NonNull View view) {
    return new EurofantasyBottomSheetShareTeamBinding(view,
        view.findViewById(R.id.btn_save_to_local),
        view.findViewById(R.id.btn_share_on_instagram),
        view.findViewById(R.id.btn_share_to_apps),
        view.findViewById(R.id.iv_close),
        view.findViewById(R.id.tv_title));
  }
}
