/*
 * Creates TutorialCarouselEntityMapper for Dagger from two dependencies, an AndroidEntityMapper
 * and an IOSEntityMapper, both held as Providers. get pulls one value from each provider, Android
 * first, and passes the pair to newInstance. newInstance calls the mapper constructor in that same
 * order. create returns a new factory on every call, since the factory carries its own providers.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialCarouselEntityMapper_Factory implements Factory<TutorialCarouselEntityMapper> {
  /**
   * Held as Providers rather than mappers, so the dependencies are resolved again on every get
   * instead of once at construction.
   */
  private final Provider<AndroidEntityMapper> androidEntityMapperProvider;

  private final Provider<IOSEntityMapper> iosEntityMapperProvider;

  public TutorialCarouselEntityMapper_Factory(
      Provider<AndroidEntityMapper> androidEntityMapperProvider,
      Provider<IOSEntityMapper> iosEntityMapperProvider) {
    this.androidEntityMapperProvider = androidEntityMapperProvider;
    this.iosEntityMapperProvider = iosEntityMapperProvider;
  }

  @Override
  public TutorialCarouselEntityMapper get() {
    // Exactly one value is taken from each provider per call, and the argument order matches
    // newInstance's parameter list.
    return newInstance(androidEntityMapperProvider.get(), iosEntityMapperProvider.get());
  }

  public static TutorialCarouselEntityMapper_Factory create(
      Provider<AndroidEntityMapper> androidEntityMapperProvider,
      Provider<IOSEntityMapper> iosEntityMapperProvider) {
    return new TutorialCarouselEntityMapper_Factory(androidEntityMapperProvider, iosEntityMapperProvider);
  }

  /**
   * Static path for callers that already hold both platform mappers and need no providers.
   */
  public static TutorialCarouselEntityMapper newInstance(AndroidEntityMapper androidEntityMapper,
      IOSEntityMapper iosEntityMapper) {
    return new TutorialCarouselEntityMapper(androidEntityMapper, iosEntityMapper);
  }
}
