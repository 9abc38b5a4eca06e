/*
 * Binds the eurofantasy_rv_layout layout to a typed holder that exposes its RecyclerView as rv.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id; the shorter
 * ones default the parent to null, attachment to false and the binding component to null. bind
 * wraps a view that is already inflated instead of inflating a new one.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.gaminghub.eurofantasy.R;

public abstract class EurofantasyRvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  public EurofantasyRvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static EurofantasyRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EurofantasyRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, so there is no parent, nothing is
    // attached and the component is null.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_rv_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EurofantasyRvLayoutBinding>inflateInternal(inflater, R.layout.eurofantasy_rv_layout, null, false, component);
  }

  public static EurofantasyRvLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyRvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from eurofantasy_rv_layout, whose id is passed
    // along to select the binding.
    return (EurofantasyRvLayoutBinding)bind(component, view, R.layout.eurofantasy_rv_layout);
  }
}
