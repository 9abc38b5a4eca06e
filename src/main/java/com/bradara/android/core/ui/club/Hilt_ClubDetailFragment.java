/*
 * Base for ClubDetailFragment that wraps the fragment's context and injects the fragment on
 * attach. Both onAttach overloads set up componentContext first and then call inject, so the
 * wrapper exists before the injector runs. getContext returns that shared wrapper, and
 * onGetLayoutInflater clones the inflater around a new FragmentContextWrapper built for this
 * fragment.
 */
package com.bradara.android.core.ui.club;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bradara.android.core.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClubDetailFragment extends BaseFragment {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean injected = false;

  public boolean contextFixApplied;

  @Override
  public final Context getContext() {
    // With no base context yet and contextFixApplied still false, null is returned and no wrapper
    // is built; once the flag is set, the existing wrapper is returned even if super.getContext()
    // has become null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once per instance and later calls reuse it; contextFixApplied is set
    // only in this same step, from FragmentGetContextFix.a.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final void inject() {
    // injected is set before the injector call, so a later onAttach on the same instance skips
    // injection and the fragment is injected at most once.
    if (!injected) {
      injected = true;
      ((ClubDetailFragment_GeneratedInjector) generatedComponent()).injectClubDetailFragment((ClubDetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made around the inflater on each call rather than reusing
    // componentContext.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Evaluated before initializeComponentContext: on a first attach componentContext is null and
    // the condition holds; on a later attach it compares FragmentComponentManager.b of the
    // existing wrapper with the given activity.
    Preconditions.a(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
