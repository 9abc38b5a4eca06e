/*
 * Registers MatchesViewModel for view-model lookup: BindsModule adds the view model to the map
 * marked with HiltViewModelMap, and KeyModule adds its fully qualified class name to the matching
 * key set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement
public final class MatchesViewModel_HiltModules {
  private MatchesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: the map entry is the MatchesViewModel passed in, exposed
     * under the ViewModel type.
     */
    @Binds
    @IntoMap
    @StringKey
    @HiltViewModelMap
    public abstract ViewModel binds(MatchesViewModel vm);
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchesViewModel";
    }
  }
}
