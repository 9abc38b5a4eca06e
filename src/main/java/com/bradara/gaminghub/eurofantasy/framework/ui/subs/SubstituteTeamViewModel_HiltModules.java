/*
 * Registers SubstituteTeamViewModel with the Hilt view-model machinery, through two modules that
 * share one fully qualified key string.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs;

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
    topLevelClass = SubstituteTeamViewModel.class
)
public final class SubstituteTeamViewModel_HiltModules {
  private SubstituteTeamViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map keyed by its class name, so a lookup by that key returns
     * this instance.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubstituteTeamViewModel vm);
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
      // Must match the StringKey on binds exactly, or the key-set entry and the map entry would
      // not pair up.
      return "com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamViewModel";
    }
  }
}
