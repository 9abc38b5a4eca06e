/*
 * Registers MVIPointSummaryViewModel with Hilt's view model lookup, using the class's full name as
 * the key. KeyModule, in the activity-retained component, adds that name to the key set.
 * BindsModule, in the view model component, binds the view model into a map under the same name.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary;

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
    topLevelClass = MVIPointSummaryViewModel.class
)
public final class MVIPointSummaryViewModel_HiltModules {
  private MVIPointSummaryViewModel_HiltModules() {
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
      return "com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.MVIPointSummaryViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide() character for character, so
     * renaming or moving the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.MVIPointSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MVIPointSummaryViewModel vm);
  }
}
