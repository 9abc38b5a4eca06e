/*
 * Registers MVICreateTeamViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, binds the view model into a String-keyed ViewModel map.
 * KeyModule, installed in the SingletonComponent, contributes the matching class-name string to
 * the key set.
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
    topLevelClass = MVICreateTeamViewModel.class
)
public final class MVICreateTeamViewModel_HiltModules {
  private MVICreateTeamViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MVICreateTeamViewModel vm);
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
      // This string must stay identical to the @StringKey on binds above. Otherwise the key set
      // and the map would disagree about this view model.
      return "com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel";
    }
  }
}
