/*
 * Connects MatchInfoFragment to Hilt's fragment component. Attaching wraps the host context in a
 * component-aware wrapper and then injects the fragment once. Both getContext and the layout
 * inflater hand out wrapped contexts, so views resolve the component. The two attach overloads run
 * the same steps, and the componentContext and injected fields turn any repeat into a no-op.
 */
package com.bradara.android.core.ui.matchdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bradara.android.core.ui.base.BaseRefreshableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MatchInfoFragment extends BaseRefreshableFragment {
  /**
   * Built lazily on the first attach or getContext call and kept after that; nothing in this class
   * clears it.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Copy of the get-context flag, taken when the wrapper is built. When it is true, getContext
   * keeps returning the wrapper after the host context is gone.
   */
  public boolean contextCreated;

  /**
   * Guards inject. It is set before the injector runs, so an injection that throws is not retried.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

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
      ((MatchInfoFragment_GeneratedInjector) generatedComponent()).injectMatchInfoFragment((MatchInfoFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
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
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper customContext = componentContext;
    Preconditions.a(
        customContext == null || FragmentComponentManager.findActivity(customContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
