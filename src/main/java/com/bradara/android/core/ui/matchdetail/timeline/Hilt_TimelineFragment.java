/*
 * Wires TimelineFragment into Hilt. Attaching wraps the host context and injects the fragment
 * once, and later getContext calls return that wrapper instead of the raw host context. The shared
 * fields order these steps: componentContext exists before inject runs, and injected stops the
 * second attach overload from injecting again.
 */
package com.bradara.android.core.ui.matchdetail.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bradara.android.core.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TimelineFragment extends BaseFragment {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextCreated;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before any attach, super.getContext() is null and contextCreated is false, so null is
    // returned and no wrapper is built around a null context.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Set only alongside the wrapper's creation; later calls skip this block, so this method
      // never changes the flag again.
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((TimelineFragment_GeneratedInjector) generatedComponent()).injectTimelineFragment((TimelineFragment) this);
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
