/*
 * Registers EditTeamNameViewModel with Hilt's view model support through two nested modules.
 * KeyModule adds the class's fully qualified name to the key set in the activity-retained
 * component. BindsModule maps that same name to the view model inside the view model component.
 * The string in provide and the StringKey are the same text, so keep them in step if the class
 * moves.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.teamname;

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
    topLevelClass = EditTeamNameViewModel.class
)
public final class EditTeamNameViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private EditTeamNameViewModel_HiltModules() {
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
      return "com.bradara.gaminghub.eurofantasy.framework.ui.teamname.EditTeamNameViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: the existing EditTeamNameViewModel binding is exposed as a
     * ViewModel under the string key, with no factory method body.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.teamname.EditTeamNameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditTeamNameViewModel vm);
  }
}
