/*
 * Registers CreateTeamViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a String-keyed map of ViewModel
 * bindings. KeyModule, installed in the SingletonComponent, adds the same class-name string to the
 * key set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CreateTeamViewModel.class
)
public final class CreateTeamViewModel_HiltModules {
  private CreateTeamViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateTeamViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on binds exactly. If the two differed, the key set
      // and the map entry for this view model would not line up.
      return "com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamViewModel";
    }
  }
}
