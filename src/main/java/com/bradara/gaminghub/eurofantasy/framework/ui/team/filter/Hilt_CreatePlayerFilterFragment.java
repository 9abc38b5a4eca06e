/*
 * Base class of CreatePlayerFilterFragment that connects it to Hilt's fragment component. On
 * attach it wraps the host context in a FragmentContextWrapper and then calls inject(). inject()
 * casts the component to CreatePlayerFilterFragment_GeneratedInjector so the component fills the
 * fragment's fields. The injected flag limits that to one call, even though both onAttach
 * overloads call it. getContext and onGetLayoutInflater return wrappers tied to this fragment, and
 * the component manager is built once under a lock.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter;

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

public abstract class Hilt_CreatePlayerFilterFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * The wrapper is built once, on first need, and reused. getContext returns this object, not
     * the raw host context.
     */
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    /**
     * volatile so the null check in lazyComponentManager sees a manager that another thread has
     * fully built.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Set before the injector runs, so a second onAttach, or a call to inject() made during
     * injection, does not inject again.
     */
    private boolean injected = false;

    public Hilt_CreatePlayerFilterFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Only the first call builds the wrapper and reads disableGetContextFix. Later calls keep both
     * values, even if super.getContext() has changed since.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    /**
     * Holds the result of FragmentGetContextFix.a from the first wrapper build, and getContext
     * reads it.
     */
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper around the inflater and this fragment, so views
        // inflated through it get a context linked to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // The check is given the current wrapper and the activity, with the message shown for a
        // mismatch.
        Preconditions.a(wrappedActivity == null || FragmentComponentManager.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CreatePlayerFilterFragment_GeneratedInjector) generatedComponent()).injectCreatePlayerFilterFragment((CreatePlayerFilterFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * Called at most once, from inside the lock in lazyComponentManager, to build the manager for
     * this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked creation: the first null check avoids the lock once a manager exists, and
        // the second stops two threads from both creating one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to DefaultViewModelFactories.a
        // and returns its result as the default factory.
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
