/*
 * Wraps the inflated save-team-promo sheet so callers reach its three aspect-ratio buttons, close
 * icon and title as typed fields instead of repeated lookups. Both inflate overloads funnel into
 * bind, which resolves every field by id from the given view in one pass and keeps that view as
 * the root.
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
 * Holds the five views of the save-team-promo sheet (a view binding of its layout).
 */
public final class EurofantasyBottomSheetSaveTeamPromoBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final View rootView;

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

  private EurofantasyBottomSheetSaveTeamPromoBinding(View _root, MaterialButton imageRatio11, MaterialButton imageRatio169, MaterialButton imageRatio916, AppCompatImageView ivClose, TextView tvTitle) {
    this.rootView = _root;
    this.imageRatio11 = imageRatio11;
    this.imageRatio169 = imageRatio169;
    this.imageRatio916 = imageRatio916;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyBottomSheetSaveTeamPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyBottomSheetSaveTeamPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with attach set to false in every case and adds the view by hand, so the returned
    // view is the layout's own root rather than the parent.
    View view = inflater.inflate(R.layout.eurofantasy_bottom_sheet_save_team_promo, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Lookups follow the constructor's order: the 1:1, 16:9 and 9:16 buttons, then the close icon
   * and the title; each result is typed by the field it fills.
   */
  @NonNull
  public static EurofantasyBottomSheetSaveTeamPromoBinding bind(@NonNull View view) {
    return new EurofantasyBottomSheetSaveTeamPromoBinding(view,
        view.findViewById(R.id.image_ratio_1_1),
        view.findViewById(R.id.image_ratio_16_9),
        view.findViewById(R.id.image_ratio_9_16),
        view.findViewById(R.id.iv_close),
        view.findViewById(R.id.tv_title));
  }
}
