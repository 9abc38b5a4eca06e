/*
 * Wires a bottom-sheet dialog into Hilt dependency injection. On attach it wraps the host context
 * once, then casts the lazily built fragment component to the generated injector interface and
 * injects the SaveTeamPromoBottomDialog subclass one time. The same wrapper is returned by
 * getContext, and the layout inflater is cloned into a similar wrapper, so inflated views reach
 * this fragment's component. The component manager is created under a lock and shared by
 * componentManager and generatedComponent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam;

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

import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_SaveTeamPromoBottomDialog<VB extends ViewBinding>
      extends BaseVBBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Null until initializeComponentContext first runs; after that it is never replaced, even if
    * the dialog detaches.
    */
   private ContextWrapper componentContext;
   /**
    * Stays false until the wrapper is built, so before attach getContext returns null.
    */
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads call inject, and this flag keeps the injection to one run.
    */
   private boolean injected = false;

   public Hilt_SaveTeamPromoBottomDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> function3) {
      super(function3);
   }

   public GeneratedComponentManager componentManager() {
      return this.lazyComponentManager();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.lazyComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach both conditions hold and the result is null. After attach, a detached dialog
      // with the flag set skips this branch and still gets the cached wrapper.
      if(super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the base class's default factory to Hilt, which returns the factory used for this
      // dialog's view models.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   private void initializeComponentContext() {
      if(this.componentContext == null) {
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         // Read from the raw host context at the same moment the wrapper is built, and not
         // refreshed afterwards.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if(!this.injected) {
         // Set before injecting, so a nested call made during injection returns without injecting
         // twice.
         this.injected = true;
         ((SaveTeamPromoBottomDialog_GeneratedInjector)this.generatedComponent()).injectSaveTeamPromoBottomDialog((SaveTeamPromoBottomDialog)this);
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // The base attach runs first so super.getContext is non-null when the wrapper is built.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
   }

   // Creates the component manager once, with double-checked locking.
   public final FragmentComponentManager lazyComponentManager() {
      // A fast check on the volatile field skips the lock once the manager exists; the second
      // check inside the lock stops two threads that both saw null from creating two managers.
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // True on the first attach, or when the existing wrapper leads back to the same activity;
      // attaching a kept instance to a new activity makes it false.
      Preconditions.a(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
