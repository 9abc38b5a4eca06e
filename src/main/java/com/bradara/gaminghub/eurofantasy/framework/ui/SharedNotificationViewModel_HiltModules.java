/*
 * Registers SharedNotificationViewModel with Hilt's view model lookup in the activity-retained
 * component. BindsModule puts the view model into the map of ViewModel bindings, keyed by its
 * fully qualified class name. KeyModule adds that same string to the key set, so the two strings
 * must stay identical for the map entry and the key to match.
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
    topLevelClass = SharedNotificationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedNotificationViewModel_HiltModules {
  // The private constructor keeps this outer holder from being instantiated; only its nested
  // modules are used.
  private SharedNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.SharedNotificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SharedNotificationViewModel vm);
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
      return "com.bradara.gaminghub.eurofantasy.framework.ui.SharedNotificationViewModel";
    }
  }
}
