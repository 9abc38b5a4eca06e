/*
 * Registers MOLGameViewModel with Hilt's view model support through two modules under one holder
 * that cannot be instantiated. BindsModule, installed in the view model component, binds the class
 * into the view model map as a ViewModel keyed by its class. KeyModule, installed in the
 * activity-retained component, adds the same class key to the key set.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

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
    topLevelClass = MOLGameViewModel.class
)
public final class MOLGameViewModel_HiltModules {
  private MOLGameViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MOLGameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MOLGameViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MOLGameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key matters.
      return true;
    }
  }
}
