/*
 * Gives typed access to the title text view of the filter title layout. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout's resource id, and the bind
 * overloads hand an existing view and the same id to ViewDataBinding's bind. The subclass finds
 * the view and passes it to the constructor.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.gaminghub.eurofantasy.R;

public abstract class EurofantasyItemFilterTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilterTitle;

  public EurofantasyItemFilterTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title view is final, so a binding always points at the view found when it was built.
    this.tvFilterTitle = tvFilterTitle;
  }

  @NonNull
  public static EurofantasyItemFilterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with a null component: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static EurofantasyItemFilterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyItemFilterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_item_filter_title_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyItemFilterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the parent must be non-null, because that is where the inflated
    // root is added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_item_filter_title_layout, parent, attachToParent, component);
  }

  public static EurofantasyItemFilterTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyItemFilterTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast takes the result to this layout's type, since the lookup is keyed by this layout's
    // id.
    return (EurofantasyItemFilterTitleLayoutBinding)bind(component, view, R.layout.eurofantasy_item_filter_title_layout);
  }
}
