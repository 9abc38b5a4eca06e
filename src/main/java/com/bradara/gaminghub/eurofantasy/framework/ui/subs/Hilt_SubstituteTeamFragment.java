/*
 * Supplies the dependency-injection plumbing for the substitute-team fragment, which must extend
 * this class. On attach it wraps the host context in a fragment-scoped wrapper and injects the
 * fragment's fields once, through the component held by a lazily created component manager.
 * getContext and onGetLayoutInflater hand out that wrapper, so code and views using the fragment's
 * context reach the fragment's component. The default view-model factory is routed through
 * DefaultViewModelFactories. Both onAttach overloads set up the context before injecting, because
 * injection reads the component through generatedComponent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs;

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

public abstract class Hilt_SubstituteTeamFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Read outside the lock in getOrCreateComponentManager, so volatile is needed for a thread to
     * see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Private monitor so that only one FragmentComponentManager is ever created per fragment.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Guards inject, which both onAttach overloads call; without it one attach could inject the
     * fields twice.
     */
    private boolean injected = false;

    /**
     * Built once, on first use, and then reused; later calls never rebuild it.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is built; getContext uses it to choose between
     * null and the stored wrapper.
     */
    private boolean disableGetContextFix;

    /**
     * Passes the view-binding inflate function on to BaseVBFragment unchanged.
     */
    public Hilt_SubstituteTeamFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }


    /**
     * Only the first call builds the wrapper, so a later change in super.getContext() does not
     * replace the stored wrapper.
     */
    private void initializeComponentContext() {
        if ((componentContext == null)) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The condition holds only when there is no wrapper yet or when the stored wrapper's
        // activity is this same activity; the message says these fragments must not be retained
        // across activities.
        Preconditions.a(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context must be set up before inject so that the component lookup sees an attached
        // fragment.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Public and not final, so it can be overridden; getOrCreateComponentManager calls it at most
     * once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return this.getOrCreateComponentManager();
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * inside the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager getOrCreateComponentManager() {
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
    public final Object generatedComponent() {
        return this.getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix flag unset, a fragment with no host context returns null; with it set, the
        // code goes on to return the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in together with the fragment, so
        // DefaultViewModelFactories can build on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper context, so views inflated for this fragment see the
        // fragment's component.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    /**
     * Injects this fragment via SubstituteTeamFragment_GeneratedInjector.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // The cast relies on the fragment component implementing
            // SubstituteTeamFragment_GeneratedInjector.
            SubstituteTeamFragment_GeneratedInjector fragmentGeneratedInjector = (SubstituteTeamFragment_GeneratedInjector) generatedComponent();
            fragmentGeneratedInjector.injectSubstituteTeamFragment((SubstituteTeamFragment) this);
        }
    }
}
