/*
 * Dagger Factory declared for PodcastScreenViewModel; it has no fields and no constructor, so it
 * holds no providers for dependencies and keeps no state between calls.
 */
package com.bradara.ucl.ui.podcastfragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PodcastScreenViewModel_Factory implements Factory<PodcastScreenViewModel> {
  @Override
  public final PodcastScreenViewModel get() {
    throw null;
  }
}
