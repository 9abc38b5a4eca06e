/*
 * Base class for ComposePointSummaryFragment that ties the fragment to a Hilt fragment component.
 * On attach it wraps the host context and builds the component manager on first use. It then
 * injects the fragment once through ComposePointSummaryFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated from this fragment carry the
 * wrapper. The component manager is created lazily under a lock, and the injected flag keeps
 * repeated attach calls from injecting twice.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_ComposePointSummaryFragment extends ComposableFragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ComposePointSummaryFragment() {
  }

  @Override
  public Context getContext() {
    // When the fragment has no context, this returns null unless the flag set in
    // initializeComponentContext is true. Otherwise it returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built only once. Later calls keep the first wrapper even if the fragment's
    // context changes.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // The check passes when no wrapper exists yet, or when FragmentComponentManager.b applied to
    // the existing wrapper gives this same activity. The message describes the failing case.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before injecting, so calls from both onAttach overloads inject only once.
    if (!injected) {
      injected = true;
      ((ComposePointSummaryFragment_GeneratedInjector) generatedComponent()).injectComposePointSummaryFragment((ComposePointSummaryFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager is set. The second check inside the lock keeps two threads from each creating a
    // manager.
    if (this.componentManager == null) {
      Object obj = this.componentManagerLock;
      synchronized (obj) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }
}
