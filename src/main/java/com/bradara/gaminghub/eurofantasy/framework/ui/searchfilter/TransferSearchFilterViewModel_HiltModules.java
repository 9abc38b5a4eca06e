/*
 * Registers TransferSearchFilterViewModel with Hilt's view-model lookup through two modules that
 * share its fully qualified class name as the key. BindsModule puts the view model into the
 * ViewModelComponent map, and KeyModule adds the same name to a key set in
 * ActivityRetainedComponent. Both strings must stay identical for the lookup to resolve.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TransferSearchFilterViewModel.class
)
public final class TransferSearchFilterViewModel_HiltModules {
  private TransferSearchFilterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class-name key to this view model in the ViewModel map; the constructor binding
     * supplies the instance.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferSearchFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransferSearchFilterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The set entry must equal the map key above; if it differs, Hilt does not find the view model
     * through this set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferSearchFilterViewModel";
    }
  }
}
