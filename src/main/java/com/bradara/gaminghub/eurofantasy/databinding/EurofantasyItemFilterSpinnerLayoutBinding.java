/*
 * Gives typed access to the one text view of the filter spinner item layout, and lets callers get
 * it either by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id. Both
 * bind overloads end in ViewDataBinding's bind with the same id, and the concrete subclass does
 * the view lookup.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bradara.gaminghub.eurofantasy.R;

public abstract class EurofantasyItemFilterSpinnerLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found under the spinner text id.
   */
  @NonNull
  public final AppCompatTextView tvSpinnerText;

  public EurofantasyItemFilterSpinnerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvSpinnerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpinnerText = tvSpinnerText;
  }

  @NonNull
  public static EurofantasyItemFilterSpinnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the component overload with a null component, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static EurofantasyItemFilterSpinnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyItemFilterSpinnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // has to supply them when adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_item_filter_spinner_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyItemFilterSpinnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_item_filter_spinner_layout, parent, attachToParent, component);
  }

  public static EurofantasyItemFilterSpinnerLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyItemFilterSpinnerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EurofantasyItemFilterSpinnerLayoutBinding)bind(component, view, R.layout.eurofantasy_item_filter_spinner_layout);
  }
}
