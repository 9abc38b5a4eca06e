/*
 * Registers OverviewViewModel with Hilt's view model lookup through two modules. One binds the
 * concrete class into the ViewModel map of the view model component. The other adds its class key
 * to the key set in the activity-retained component.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OverviewViewModel.class
)
public final class OverviewViewModel_HiltModules {
  private OverviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of providing, so the instance comes from the injected OverviewViewModel
     * constructor and is keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OverviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
