/*
 * Declares the abstract binding for the eurofantasy_fragment_editorial layout, whose one exposed
 * view is a ComposeView, and routes every inflate and bind overload to ViewDataBinding with that
 * layout id. The plain overloads pass a null component to the deprecated ones, which call
 * inflateInternal or bind; a concrete subclass receives the mapped views through the constructor.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.bradara.gaminghub.eurofantasy.R;

public abstract class EurofantasyFragmentEditorialBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  public EurofantasyFragmentEditorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static EurofantasyFragmentEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EurofantasyFragmentEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is inflated unattached and without a container's
    // layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the new view is added to root.
    return ViewDataBinding.<EurofantasyFragmentEditorialBinding>inflateInternal(inflater, R.layout.eurofantasy_fragment_editorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EurofantasyFragmentEditorialBinding>inflateInternal(inflater, R.layout.eurofantasy_fragment_editorial, null, false, component);
  }

  public static EurofantasyFragmentEditorialBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyFragmentEditorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from eurofantasy_fragment_editorial, the layout id
    // passed to bind.
    return (EurofantasyFragmentEditorialBinding)bind(component, view, R.layout.eurofantasy_fragment_editorial);
  }
}
