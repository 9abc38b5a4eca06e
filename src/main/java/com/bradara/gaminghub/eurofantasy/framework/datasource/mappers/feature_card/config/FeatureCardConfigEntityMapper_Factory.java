/*
 * Builds FeatureCardConfigEntityMapper for Dagger from four mapper dependencies, each held as a
 * Provider. The constructor or create stores the providers. Each get call then asks each provider
 * for a value in a fixed order: api versions, image versions, tutorial carousel and player status
 * image. It passes them to newInstance, which hands them to the mapper constructor in that same
 * order. Unlike the no-dependency factories here, create makes a new factory on every call rather
 * than returning a shared one.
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
public final class FeatureCardConfigEntityMapper_Factory implements Factory<FeatureCardConfigEntityMapper> {
  /**
   * Providers are kept instead of mapper objects, so dependencies are fetched at each get and any
   * scope the providers apply decides whether mappers are shared.
   */
  private final Provider<ApiVersionsEntityMapper> apiVersionsEntityMapperProvider;

  private final Provider<ImgVersionsEntityMapper> imgVersionsEntityMapperProvider;

  private final Provider<TutorialCarouselEntityMapper> tutorialCarouselEntityMapperProvider;

  private final Provider<PlayerStatusImageEntityMapper> playerStatusImageEntityMapperProvider;

  public FeatureCardConfigEntityMapper_Factory(
      Provider<ApiVersionsEntityMapper> apiVersionsEntityMapperProvider,
      Provider<ImgVersionsEntityMapper> imgVersionsEntityMapperProvider,
      Provider<TutorialCarouselEntityMapper> tutorialCarouselEntityMapperProvider,
      Provider<PlayerStatusImageEntityMapper> playerStatusImageEntityMapperProvider) {
    this.apiVersionsEntityMapperProvider = apiVersionsEntityMapperProvider;
    this.imgVersionsEntityMapperProvider = imgVersionsEntityMapperProvider;
    this.tutorialCarouselEntityMapperProvider = tutorialCarouselEntityMapperProvider;
    this.playerStatusImageEntityMapperProvider = playerStatusImageEntityMapperProvider;
  }

  @Override
  public FeatureCardConfigEntityMapper get() {
    // Each provider is queried once per get, so one call yields one set of dependency values that
    // goes straight to newInstance.
    return newInstance(apiVersionsEntityMapperProvider.get(), imgVersionsEntityMapperProvider.get(), tutorialCarouselEntityMapperProvider.get(), playerStatusImageEntityMapperProvider.get());
  }

  public static FeatureCardConfigEntityMapper_Factory create(
      Provider<ApiVersionsEntityMapper> apiVersionsEntityMapperProvider,
      Provider<ImgVersionsEntityMapper> imgVersionsEntityMapperProvider,
      Provider<TutorialCarouselEntityMapper> tutorialCarouselEntityMapperProvider,
      Provider<PlayerStatusImageEntityMapper> playerStatusImageEntityMapperProvider) {
    return new FeatureCardConfigEntityMapper_Factory(apiVersionsEntityMapperProvider, imgVersionsEntityMapperProvider, tutorialCarouselEntityMapperProvider, playerStatusImageEntityMapperProvider);
  }

  /**
   * Static entry point for callers that already hold the four mappers, bypassing the providers
   * entirely.
   */
  public static FeatureCardConfigEntityMapper newInstance(ApiVersionsEntityMapper apiVersionsEntityMapper,
      ImgVersionsEntityMapper imgVersionsEntityMapper,
      TutorialCarouselEntityMapper tutorialCarouselEntityMapper,
      PlayerStatusImageEntityMapper playerStatusImageEntityMapper) {
    return new FeatureCardConfigEntityMapper(apiVersionsEntityMapper, imgVersionsEntityMapper, tutorialCarouselEntityMapper, playerStatusImageEntityMapper);
  }
}
