/*
 * Sets up dependency injection for a SaveTeamNameFragment subclass. lazyComponentManager builds
 * one FragmentComponentManager on first use. inject() casts that manager's component to
 * SaveTeamNameFragment_GeneratedInjector to fill the subclass's fields. Both onAttach overloads
 * first build a ViewComponentManager.FragmentContextWrapper around the host context and then
 * inject. getContext, the layout inflater and the default view-model factory all work from that
 * wrapping rather than the bare host context.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name;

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

public abstract class Hilt_SaveTeamNameFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements
        GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and then kept, so getContext keeps returning this
   * same wrapper for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null test in lazyComponentManager sees a fully constructed
   * manager written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays false until the first wrapper is built. While false, getContext returns null whenever
   * the superclass has no context.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so that the two onAttach overloads, which each call inject(),
   * fill the fields only once.
   */
  private boolean injected = false;

  public Hilt_SaveTeamNameFragment(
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
   * Double-checked locking: the first test skips the lock once the manager exists, and the second
   * test, inside the lock, stops two racing threads from each calling createComponentManager.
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
    // Example: before the first attach, the flag is false and the superclass context is null, so
    // the result is null. Once attached with the flag true, a null superclass context still
    // returns the cached wrapper.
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
   * The cast only succeeds when the runtime object is a SaveTeamNameFragment and the component
   * implements SaveTeamNameFragment_GeneratedInjector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SaveTeamNameFragment_GeneratedInjector) this.generatedComponent()).injectSaveTeamNameFragment((SaveTeamNameFragment) this);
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
    // Passes when no wrapper exists yet, or when FragmentComponentManager.b gives back this very
    // activity for the existing wrapper.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
