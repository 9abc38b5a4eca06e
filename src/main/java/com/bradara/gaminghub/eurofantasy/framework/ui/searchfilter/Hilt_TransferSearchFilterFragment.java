/*
 * Gives the transfer search-filter fragment its Hilt dependency setup, sitting between
 * BaseVBFragment and the concrete fragment. Both onAttach overloads first wrap the host context in
 * a fragment component context, then inject the fragment once. The component manager is built
 * lazily and shared by componentManager(), generatedComponent() and inject(). getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so views and lookups reach the fragment's
 * component, while getDefaultViewModelProviderFactory() routes view-model creation through Hilt.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter;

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

abstract class Hilt_TransferSearchFilterFragment<VB extends ViewBinding> extends BaseVBFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards; getContext() returns this wrapper, not the
   * raw host context.
   */
  private ContextWrapper componentContext;

  /**
   * Read only once, when the wrapper is first built; until then it stays false.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked first null check in lazyComponentManager() sees a fully built manager
   * from another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), which both onAttach overloads call, so member injection runs at most once per
   * instance.
   */
  private boolean injected = false;

  public Hilt_TransferSearchFilterFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    // Builds the wrapper only once, so repeated attaches keep the wrapper from the first attach.
    if (componentContext == null) {
      componentContext =
          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Before the first attach the flag is still false, so a detached fragment yields null here;
    // once the flag is read as true, the stored wrapper is returned even without a host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the default factory to build view models it does not handle itself.
    return DefaultViewModelFactories.getFragmentFactory(
        /*fragment=*/ this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((TransferSearchFilterFragment_GeneratedInjector) generatedComponent())
          .injectTransferSearchFilterFragment((TransferSearchFilterFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
    // resolves to the same activity.
    Preconditions.a(
        wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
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
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views against the fragment's wrapper, so those views can reach
    // fragment-scoped bindings.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the lock is taken only while the manager is still null, and the
      // second check stops a racing thread from building a second manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
