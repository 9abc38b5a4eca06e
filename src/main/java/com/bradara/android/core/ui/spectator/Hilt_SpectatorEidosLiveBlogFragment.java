/*
 * Supplies the spectator live-blog fragment with a Hilt context wrapper and injects its fields
 * once. onAttach stores a FragmentContextWrapper in componentContext, then calls inject, which
 * casts generatedComponent() to SpectatorEidosLiveBlogFragment_GeneratedInjector. getContext
 * lazily returns that same wrapper, and onGetLayoutInflater hands inflation a wrapped context.
 * Both onAttach overloads run the same steps; the injected flag and the null check on
 * componentContext make the repeated calls harmless.
 */
package com.bradara.android.core.ui.spectator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bradara.android.core.component.eidosliveblog.BaseEidosLiveBlogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SpectatorEidosLiveBlogFragment extends BaseEidosLiveBlogFragment {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextFixRequired;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixRequired) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    // Marked first, so a second attach skips injection entirely.
    if (!injected) {
      injected = true;
      ((SpectatorEidosLiveBlogFragment_GeneratedInjector) generatedComponent()).inject((SpectatorEidosLiveBlogFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach must run first so that super.getContext() returns the host context the
    // wrapper is built around.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call makes a new wrapper around the inflater instead of reusing componentContext, so
    // every cloned inflater resolves views against this fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
