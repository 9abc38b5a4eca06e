/*
 * Registers SharedSponsorViewModel with Hilt's view model lookup in the activity-retained
 * component. BindsModule maps the view model into the ViewModel bindings under its fully qualified
 * class name. KeyModule contributes the same string to the key set, and the two strings must match
 * exactly for the lookup to pair them.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SharedSponsorViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedSponsorViewModel_HiltModules {
  private SharedSponsorViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the SharedSponsorViewModel to its ViewModel supertype without a method body;
     * Dagger supplies the instance from the view model's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SharedSponsorViewModel vm);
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
      return "com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel";
    }
  }
}
