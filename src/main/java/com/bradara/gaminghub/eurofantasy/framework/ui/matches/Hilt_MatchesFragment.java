/*
 * Base class for MatchesFragment that ties dependency injection into the fragment lifecycle. On
 * attach it builds a wrapped component context once, then injects members through the fragment
 * component at most once per instance; the component manager behind that is created lazily under a
 * lock. getContext and onGetLayoutInflater hand out context wrappers that carry this fragment, and
 * the default ViewModel factory is passed to DefaultViewModelFactories.a together with this
 * fragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches;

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

abstract class Hilt_MatchesFragment extends ComposableFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and then reused; it stays null until the first attach or
   * getContext call.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the unlocked null check in getComponentManager sees a manager fully published by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set at the same time as componentContext; when true, getContext keeps returning the wrapper
   * even after the base context is gone.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from assigning members more than once per fragment instance.
   */
  private boolean injected = false;

  public Hilt_MatchesFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // Lazily created under a lock so only one manager exists per fragment
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContextWrapper = componentContext;
    // True on the first attach, when no wrapper exists yet, or when FragmentComponentManager.b
    // applied to the existing wrapper returns this same activity; a fragment reattached to a
    // different activity gives false.
    boolean hasFragmentActivityContext = componentContextWrapper == null
        || FragmentComponentManager.b(componentContextWrapper) == activity;
    Preconditions.a(hasFragmentActivityContext,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads can run for a single attach, since the framework's onAttach(Context)
    // calls onAttach(Activity); the injected flag makes the second inject call do nothing.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each clone gets a new wrapper around the original inflater, so views inflated through it see
    // a context that carries this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no base context and the fix not disabled, null is returned as for a detached fragment;
    // otherwise the wrapper is returned, created first if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a call back into inject during injection
      // does nothing.
      injected = true;
      ((MatchesFragment_GeneratedInjector) generatedComponent()).injectMatchesFragment((MatchesFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }
}
