/*
 * Wires DemoComposableSheetFragment into the dependency graph. On attach it wraps the host context
 * in a FragmentContextWrapper, lazily creates a FragmentComponentManager under a lock, and injects
 * the fragment once through DemoComposableSheetFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts tied to this fragment. The injected flag and the
 * cached componentContext are shared state that let both onAttach overloads run without repeating
 * work.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_DemoComposableSheetFragment extends ComposableBottomSheetFragment implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper around super.getContext(); it is created on first need and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked locking in lazyComponentManager never sees a partly built
   * manager from another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set from FragmentGetContextFix.a when componentContext is created, and read by getContext.
   */
  private boolean disableGetContextFix;

  /**
   * Ensures inject runs its body at most once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  public Hilt_DemoComposableSheetFragment() {
  }

  /**
   * The body runs only while componentContext is null, so the wrapper and disableGetContextFix
   * come from the context present at the first call.
   */
  private void initializeComponentContext() {
    if(componentContext == null) {
      ContextWrapper viewComponentWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      componentContext = viewComponentWrapper;
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the wrapper exists disableGetContextFix is false, so a null base context returns
    // null; once the flag has been set true, the wrapper is returned even if the base context is
    // null.
    if(super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the injector call, so if injection throws, a later call will not try
   * again.
   */
  public void inject() {
    if(!injected) {
      injected = true;
      ((DemoComposableSheetFragment_GeneratedInjector) generatedComponent()).injectDemoComposableSheetFragment((DemoComposableSheetFragment) this);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a fragment-bound wrapper so views inflated here get a context tied
    // to this fragment.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  /**
   * The unsynchronized null check avoids locking once a manager exists, and the second check
   * inside the lock stops two threads from each creating one.
   */
  public final FragmentComponentManager lazyComponentManager() {
    if(componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is read before initializeComponentContext, so the check compares against
    // the wrapper from any earlier attach; a fresh fragment has null here, which satisfies the
    // condition.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.a(wrappedActivity == null || FragmentComponentManager.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
