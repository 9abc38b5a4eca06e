/*
 * Hooks PlayerDetailFragment into Hilt's fragment component on top of BaseFragment. Attach builds
 * a context wrapper once and then injects once. getContext returns that wrapper, and the layout
 * inflater is cloned around a fresh wrapper. Repeated attach calls reuse the existing wrapper and
 * skip injection because of the componentContext and injected fields.
 */
package com.bradara.android.core.ui.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bradara.android.core.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PlayerDetailFragment extends BaseFragment {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextCreated;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Builds only while componentContext is still null. It wraps super.getContext(), the raw host
   * context, because the overridden getContext would call back into this method.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((PlayerDetailFragment_GeneratedInjector) generatedComponent()).injectPlayerDetailFragment((PlayerDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach runs first so the host context exists before the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Make sure that the cloned instance of LayoutInflater will have the
    // component context.
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater
        .cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    // The framework attach runs before the activity check and before the wrapper is built.
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper customContext = componentContext;
    Preconditions.a(
        customContext == null || FragmentComponentManager.findActivity(customContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
