/*
 * Declares the abstract binding for eurofantasy_fragment_feature_card, whose one exposed view is
 * the RecyclerView rvSingleFeatureCard, and sends every inflate and bind overload to
 * ViewDataBinding with that layout id. The plain overloads pass a null component to the deprecated
 * ones; the subclass supplies the mapped view through the constructor.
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

public abstract class EurofantasyFragmentFeatureCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSingleFeatureCard;

  public EurofantasyFragmentFeatureCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSingleFeatureCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSingleFeatureCard = rvSingleFeatureCard;
  }

  @NonNull
  public static EurofantasyFragmentFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EurofantasyFragmentFeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view gets no layout params from a container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; with true the new view is added to root.
    return ViewDataBinding.<EurofantasyFragmentFeatureCardBinding>inflateInternal(inflater, R.layout.eurofantasy_fragment_feature_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EurofantasyFragmentFeatureCardBinding>inflateInternal(inflater, R.layout.eurofantasy_fragment_feature_card, null, false, component);
  }

  public static EurofantasyFragmentFeatureCardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyFragmentFeatureCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from eurofantasy_fragment_feature_card, the layout
    // id passed to bind.
    return (EurofantasyFragmentFeatureCardBinding)bind(component, view, R.layout.eurofantasy_fragment_feature_card);
  }
}
