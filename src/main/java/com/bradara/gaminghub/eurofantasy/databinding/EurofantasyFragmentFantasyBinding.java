package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bradara.gaminghub.eurofantasy.R;

/**
 * Exposes the root ConstraintLayout and the FragmentContainerView of the fantasy fragment layout.
 */
public abstract class EurofantasyFragmentFantasyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFantasyRoot;

  @NonNull
  public final FragmentContainerView flFragmentContainer;

  /**
   * Views are stored as given. _localFieldCount goes up to ViewDataBinding unchanged.
   */
  public EurofantasyFragmentFantasyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFantasyRoot,
      FragmentContainerView flFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFantasyRoot = clFantasyRoot;
    this.flFragmentContainer = flFragmentContainer;
  }

  @NonNull
  public static EurofantasyFragmentFantasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EurofantasyFragmentFantasyBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload with a null component: no parent, and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentFantasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EurofantasyFragmentFantasyBinding>inflateInternal(inflater, R.layout.eurofantasy_fragment_fantasy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentFantasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EurofantasyFragmentFantasyBinding>inflateInternal(inflater, R.layout.eurofantasy_fragment_fantasy, null, false, component);
  }

  /**
   * view must be the root of eurofantasy_fragment_fantasy.
   */
  public static EurofantasyFragmentFantasyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyFragmentFantasyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EurofantasyFragmentFantasyBinding)bind(component, view, R.layout.eurofantasy_fragment_fantasy);
  }
}
