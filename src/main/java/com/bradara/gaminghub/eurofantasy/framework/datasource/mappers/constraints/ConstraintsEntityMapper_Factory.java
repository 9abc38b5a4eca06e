/*
 * Builds ConstraintsEntityMapper objects from three sub-mappers (recommendation, price filter and
 * new price filter), each drawn from its own provider stored at construction. create() wraps the
 * three providers in a factory, and get() asks each provider once and passes the results to
 * newInstance(), which calls the constructor directly. Code that already holds the three mappers
 * can call newInstance() and skip the providers.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConstraintsEntityMapper_Factory implements Factory<ConstraintsEntityMapper> {
  private final Provider<RecommendationEntityMapper> recommendationEntityMapperProvider;

  private final Provider<PriceFilterEntityMapper> priceFilterEntityMapperProvider;

  private final Provider<NewPriceFilterEntityMapper> newPriceFilterEntityMapperProvider;

  public ConstraintsEntityMapper_Factory(
      Provider<RecommendationEntityMapper> recommendationEntityMapperProvider,
      Provider<PriceFilterEntityMapper> priceFilterEntityMapperProvider,
      Provider<NewPriceFilterEntityMapper> newPriceFilterEntityMapperProvider) {
    this.recommendationEntityMapperProvider = recommendationEntityMapperProvider;
    this.priceFilterEntityMapperProvider = priceFilterEntityMapperProvider;
    this.newPriceFilterEntityMapperProvider = newPriceFilterEntityMapperProvider;
  }

  @Override
  public ConstraintsEntityMapper get() {
    // Each call asks all three providers in turn, then builds a new ConstraintsEntityMapper;
    // whether the sub-mappers are new or shared depends on those providers.
    return newInstance(recommendationEntityMapperProvider.get(), priceFilterEntityMapperProvider.get(), newPriceFilterEntityMapperProvider.get());
  }

  public static ConstraintsEntityMapper_Factory create(
      Provider<RecommendationEntityMapper> recommendationEntityMapperProvider,
      Provider<PriceFilterEntityMapper> priceFilterEntityMapperProvider,
      Provider<NewPriceFilterEntityMapper> newPriceFilterEntityMapperProvider) {
    // The providers are only stored here, not called, so no mapper is built until get() runs.
    return new ConstraintsEntityMapper_Factory(recommendationEntityMapperProvider, priceFilterEntityMapperProvider, newPriceFilterEntityMapperProvider);
  }

  public static ConstraintsEntityMapper newInstance(
      RecommendationEntityMapper recommendationEntityMapper,
      PriceFilterEntityMapper priceFilterEntityMapper,
      NewPriceFilterEntityMapper newPriceFilterEntityMapper) {
    return new ConstraintsEntityMapper(recommendationEntityMapper, priceFilterEntityMapper, newPriceFilterEntityMapper);
  }
}
