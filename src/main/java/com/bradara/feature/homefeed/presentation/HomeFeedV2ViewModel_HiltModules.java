/*
 * Holder for the Hilt modules generated for HomeFeedV2ViewModel, which register the view model
 * with Hilt's components.
 */
package com.bradara.feature.homefeed.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement ties these generated modules back to HomeFeedV2ViewModel.
 */
@OriginatingElement(
    topLevelClass = HomeFeedV2ViewModel.class
)
public final class HomeFeedV2ViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, the Hilt component whose bindings serve view models.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent, whose lifetime spans configuration changes of the
   * activity.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
