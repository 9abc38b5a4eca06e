/*
 * Groups two Hilt modules that @OriginatingElement ties to ClubMatchesFragmentViewModel. Neither
 * module declares any binding.
 */
package com.bradara.android.core.ui.club.matches;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ClubMatchesFragmentViewModel.class
)
public final class ClubMatchesFragmentViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, whose lifetime follows a single view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent, which outlives configuration changes.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
