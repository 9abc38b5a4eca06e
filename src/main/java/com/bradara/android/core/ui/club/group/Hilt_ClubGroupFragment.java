/*
 * Base for ClubGroupFragment that lazily creates a FragmentComponentManager, wraps the fragment's
 * context and injects the fragment on attach. generatedComponent builds the manager under
 * componentLock on first use and then delegates to it. Both onAttach overloads set up
 * componentContext before injecting, so getContext and the injector see the same wrapper. The
 * injected flag limits the injector to one run per instance. The ViewModel factory and the layout
 * inflater are routed through Hilt helpers.
 */
package com.bradara.android.core.ui.club.group;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClubGroupFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public boolean contextFixApplied;

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from creating two managers, and the volatile field makes the new
    // reference visible to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no base context and contextFixApplied still false, null is returned without building a
    // wrapper; once the flag is set, the stored wrapper is returned even if super.getContext() is
    // null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Built only on the first call; contextFixApplied is written in the same step from
    // FragmentGetContextFix.a and is not changed afterwards.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed to DefaultViewModelFactories.b, and that call's
    // result is what ViewModelProviders created from this fragment receive.
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag is set before the injector runs, and the Activity overload uses the same guard, so
    // whichever onAttach runs first performs the single injection.
    if (!injected) {
      injected = true;
      ((ClubGroupFragment_GeneratedInjector) generatedComponent()).injectClubGroupFragment((ClubGroupFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Evaluated before initializeComponentContext: on a first attach componentContext is null and
    // the condition holds; later it compares FragmentComponentManager.b of the existing wrapper
    // with the given activity.
    Preconditions.a(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ClubGroupFragment_GeneratedInjector) generatedComponent()).injectClubGroupFragment((ClubGroupFragment) this);
    }
  }
}
