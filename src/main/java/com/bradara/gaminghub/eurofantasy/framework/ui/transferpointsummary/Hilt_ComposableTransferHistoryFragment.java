/*
 * Base class for ComposableTransferHistoryFragment that connects the fragment to a Hilt fragment
 * component. On attach it wraps the host context in a FragmentContextWrapper, then runs inject
 * once. inject casts the component from fragmentComponentManager to the fragment's entry point
 * interface and fills its fields. getContext and onGetLayoutInflater hand out the wrapper instead
 * of the raw context, and the component manager is built lazily under a lock so that one instance
 * is shared.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_ComposableTransferHistoryFragment extends ComposableFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so the component is asked to inject this fragment at most once per instance.
     */
    private boolean injected = false;

    public Hilt_ComposableTransferHistoryFragment() {
    }

    /**
     * Does nothing when the wrapper already exists, so repeated attach calls keep the first
     * wrapper and the first flag value.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, and this returns null unless
        // disableGetContextFix was set earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext runs, so the condition sees the state left by any
        // earlier attach. On a first attach it is null and the condition holds.
        ContextWrapper componentContext = this.componentContext;
        Preconditions.a(componentContext == null||FragmentComponentManager.b(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Both attach overloads call inject. When both run for one attach, the injected flag keeps the
     * fields from being filled twice.
     */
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
        // Views inflated through the cloned inflater get the fragment's wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a call back into inject during injection does
            // nothing.
            injected = true;
            ((ComposableTransferHistoryFragment_GeneratedInjector) generatedComponent()).injectComposableTransferHistoryFragment(((ComposableTransferHistoryFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
	public GeneratedComponentManager componentManager() {
		return fragmentComponentManager();
	}

    /**
     * Double-checked locking. The volatile field makes the unlocked read see a fully built
     * manager, and the second check inside the lock stops two threads from each creating one.
     */
    public final FragmentComponentManager fragmentComponentManager() {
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
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
