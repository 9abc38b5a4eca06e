/*
 * Groups two empty Dagger modules linked by @OriginatingElement to PodcastScreenViewModel. Both
 * install into SingletonComponent, and because neither declares a method, they add no bindings.
 */
package com.bradara.ucl.ui.podcastfragment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PodcastScreenViewModel.class
)
public final class PodcastScreenViewModel_HiltModules {
  @Module
  @InstallIn(
        value = SingletonComponent.class
  )
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(
      value = SingletonComponent.class
  )
  public static final class KeyModule {
  }
}
