/*
 * Sets up dependency injection for a SquadSelectionFragment subclass. The FragmentComponentManager
 * is created lazily, once, and its component is cast to SquadSelectionFragment_GeneratedInjector
 * inside inject(). Each onAttach overload wraps the host context in a
 * ViewComponentManager.FragmentContextWrapper and then injects. getContext, the layout inflater
 * and the default view-model factory are served from that wrapping rather than the bare host
 * context.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_SquadSelectionFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements
        GeneratedComponentManagerHolder {
  /**
   * Created on the first initializeComponentContext call and never replaced, so later calls reuse
   * the context captured at first attach.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked read in lazyComponentManager cannot observe a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * False until the wrapper exists. In that state, getContext yields null whenever the superclass
   * context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Flipped before the injector runs, so that the repeated inject() calls from both onAttach
   * overloads fill the fields once.
   */
  private boolean injected = false;

  public Hilt_SquadSelectionFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  /**
   * @return The component managing injection of Hilt objects in this {@code Fragment}.
   */
  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Creates the component managing injection of Hilt objects in this {@code Fragment}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The outer null test avoids locking after the first build, and the inner test under the lock
   * keeps concurrent callers from creating two managers.
   */
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Example: with no attach yet, the flag is false and the superclass context is null, so the
    // result is null. After attach with the flag true, a detached fragment still gets its cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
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
   * Requires the runtime object to be a SquadSelectionFragment and the component to implement
   * SquadSelectionFragment_GeneratedInjector, or the cast fails.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SquadSelectionFragment_GeneratedInjector) this.generatedComponent()).injectSquadSelectionFragment((SquadSelectionFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition holds when no wrapper exists yet, or when FragmentComponentManager.b of the
    // existing wrapper is this same activity.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
