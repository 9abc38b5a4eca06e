package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bradara.gaminghub.eurofantasy.R;

/**
 * Abstract base holding the five views of the share-team sheet. The concrete subclass fills them
 * from mapped slots.
 */
public abstract class EurofantasyBottomSheetShareTeamBinding extends ViewDataBinding {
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

  /**
   * The parameter order is fixed. The subclass's super call passes views positionally in this same
   * order.
   */
  public EurofantasyBottomSheetShareTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSaveToLocal, MaterialButton btnShareOnInstagram,
      MaterialButton btnShareToApps, AppCompatImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveToLocal = btnSaveToLocal;
    this.btnShareOnInstagram = btnShareOnInstagram;
    this.btnShareToApps = btnShareToApps;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EurofantasyBottomSheetShareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument resolves to the (inflater, Object component) overload, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static EurofantasyBottomSheetShareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a null component, leaving the choice of default to ViewDataBinding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyBottomSheetShareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EurofantasyBottomSheetShareTeamBinding>inflateInternal(inflater, R.layout.eurofantasy_bottom_sheet_share_team, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyBottomSheetShareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EurofantasyBottomSheetShareTeamBinding>inflateInternal(inflater, R.layout.eurofantasy_bottom_sheet_share_team, null, false, component);
  }

  public static EurofantasyBottomSheetShareTeamBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyBottomSheetShareTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of eurofantasy_bottom_sheet_share_team.
    return (EurofantasyBottomSheetShareTeamBinding)bind(component, view, R.layout.eurofantasy_bottom_sheet_share_team);
  }
}
