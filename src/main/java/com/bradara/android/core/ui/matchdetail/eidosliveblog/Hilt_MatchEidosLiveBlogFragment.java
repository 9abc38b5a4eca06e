/*
 * Gives MatchEidosLiveBlogFragment a Hilt fragment-component context and one-time injection, on
 * top of BaseEidosLiveBlogFragment. Either attach overload builds the wrapper before injecting, so
 * injection already finds componentContext in place. getContext and the inflater expose wrapped
 * contexts to callers and to inflated views.
 */
package com.bradara.android.core.ui.matchdetail.eidosliveblog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bradara.android.core.component.eidosliveblog.BaseEidosLiveBlogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MatchEidosLiveBlogFragment extends BaseEidosLiveBlogFragment {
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

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((MatchEidosLiveBlogFragment_GeneratedInjector) generatedComponent()).injectMatchEidosLiveBlogFragment((MatchEidosLiveBlogFragment) this);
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
    // A fresh wrapper is made on every call around the inflater itself, separate from
    // componentContext, so inflated views reach the component through this fragment.
    return baseLayoutInflater
        .cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext runs. Otherwise a first attach would already have a
    // wrapper around this same activity, and the check would compare it with itself.
    ViewComponentManager.FragmentContextWrapper customContext = componentContext;
    // The condition holds only when no wrapper exists yet or the wrapper's activity is this
    // activity. A fragment re-attached to another activity still holds its old wrapper, so the
    // condition is false for it.
    Preconditions.a(
        customContext == null || FragmentComponentManager.findActivity(customContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
