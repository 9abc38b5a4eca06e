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
 * Abstract base holding the five views of the save-team-promo sheet. The concrete subclass fills
 * them from mapped slots.
 */
public abstract class EurofantasyBottomSheetSaveTeamPromoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton imageRatio11;

  @NonNull
  public final MaterialButton imageRatio169;

  @NonNull
  public final MaterialButton imageRatio916;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is fixed. The subclass's super call passes views positionally in this same
   * order.
   */
  public EurofantasyBottomSheetSaveTeamPromoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton imageRatio11, MaterialButton imageRatio169,
      MaterialButton imageRatio916, AppCompatImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRatio11 = imageRatio11;
    this.imageRatio169 = imageRatio169;
    this.imageRatio916 = imageRatio916;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EurofantasyBottomSheetSaveTeamPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument resolves to the (inflater, Object component) overload, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static EurofantasyBottomSheetSaveTeamPromoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a null component, leaving the choice of default to ViewDataBinding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyBottomSheetSaveTeamPromoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EurofantasyBottomSheetSaveTeamPromoBinding>inflateInternal(inflater, R.layout.eurofantasy_bottom_sheet_save_team_promo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyBottomSheetSaveTeamPromoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EurofantasyBottomSheetSaveTeamPromoBinding>inflateInternal(inflater, R.layout.eurofantasy_bottom_sheet_save_team_promo, null, false, component);
  }

  public static EurofantasyBottomSheetSaveTeamPromoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyBottomSheetSaveTeamPromoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of eurofantasy_bottom_sheet_save_team_promo.
    return (EurofantasyBottomSheetSaveTeamPromoBinding)bind(component, view, R.layout.eurofantasy_bottom_sheet_save_team_promo);
  }
}
