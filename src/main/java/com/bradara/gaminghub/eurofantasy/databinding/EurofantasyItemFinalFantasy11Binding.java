/*
 * Gives typed access to five views of this item layout: a card used as the root, a trend image and
 * three text views. Views come from one of two paths. Inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's resource id, and bind overloads attach to a
 * view already inflated from it. All five fields are set once by the constructor, which the
 * subclass calls after it has found the views.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bradara.gaminghub.eurofantasy.R;

public abstract class EurofantasyItemFinalFantasy11Binding extends ViewDataBinding {
  /**
   * Per the subclass this card is the layout root, so it is the same view that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cvDeadline;

  @NonNull
  public final AppCompatImageView ivTrend;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtThird;

  /**
   * The order of the view parameters differs from the lookup slots, so the subclass has to pass
   * each slot to its matching parameter.
   */
  public EurofantasyItemFinalFantasy11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvDeadline, AppCompatImageView ivTrend,
      TextView txtFirst, TextView txtSecond, TextView txtThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDeadline = cvDeadline;
    this.ivTrend = ivTrend;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
    this.txtThird = txtThird;
  }

  @NonNull
  public static EurofantasyItemFinalFantasy11Binding inflate(@NonNull LayoutInflater inflater) {
    // Two arguments pick the component overload with a null component, giving an unattached view
    // with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static EurofantasyItemFinalFantasy11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyItemFinalFantasy11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_item_final_fantasy_11, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyItemFinalFantasy11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is used for layout params even when attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_item_final_fantasy_11, parent, attachToParent, component);
  }

  public static EurofantasyItemFinalFantasy11Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyItemFinalFantasy11Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (EurofantasyItemFinalFantasy11Binding)bind(component, view, R.layout.eurofantasy_item_final_fantasy_11);
  }
}
