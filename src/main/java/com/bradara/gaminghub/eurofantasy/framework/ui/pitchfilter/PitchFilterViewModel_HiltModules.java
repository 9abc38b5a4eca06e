/*
 * Registers PitchFilterViewModel with Hilt's view model lookup in two halves that share one string
 * key, the class's full name. KeyModule, installed in the activity-retained component, adds the
 * key to a key set. BindsModule, installed in the view model component, maps the same key to the
 * view model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PitchFilterViewModel.class
)
public final class PitchFilterViewModel_HiltModules {
  /**
   * The outer class is never instantiated and only groups the two modules.
   */
  private PitchFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide() exactly, so renaming or
     * moving the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PitchFilterViewModel vm);
  }
}
