/*
 * Builds CardNetworkDataSourceImpl objects from seven dependencies: a CardEndpointManager, a
 * FeatureCardApiService, four entity mappers and a coroutine dispatcher. Each dependency arrives
 * as a javax.inject Provider kept in a final field. get() resolves all seven and forwards them to
 * newInstance, which invokes the data source's constructor. create() does the same wiring as the
 * public constructor, so either can be used to make the factory.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network;

import com.bradara.gaminghub.eurofantasy.business.CardEndpointManager;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FeatureCardPlayerEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.config.FeatureCardConfigEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.detail.CardDetailEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.live.player_points.LivePlayerPointsEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeatureCardApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardNetworkDataSourceImpl_Factory implements Factory<CardNetworkDataSourceImpl> {
  /**
   * Handed to the data source as its endpointManager argument, first in the constructor's list.
   */
  private final Provider<CardEndpointManager> endpointManagerProvider;

  private final Provider<FeatureCardApiService> cardApiServiceProvider;

  private final Provider<FeatureCardConfigEntityMapper> featureCardConfigEntityMapperProvider;

  private final Provider<CardDetailEntityMapper> cardDetailEntityMapperProvider;

  /**
   * Supplies a FeatureCardPlayerEntityMapper, which the data source receives under the name
   * playerEntityMapper.
   */
  private final Provider<FeatureCardPlayerEntityMapper> playerEntityMapperProvider;

  /**
   * The dispatcher sits sixth, between the player mapper and the live-points mapper. It must keep
   * that slot in get() and newInstance to line up with the constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * FeedDataSourceImpl_Factory also takes a provider of this mapper type. Each factory calls its
   * own provider, so the two data sources share a mapper only if the providers given to them
   * return the same object.
   */
  private final Provider<LivePlayerPointsEntityMapper> livePlayerPointsEntityMapperProvider;

  public CardNetworkDataSourceImpl_Factory(Provider<CardEndpointManager> endpointManagerProvider,
      Provider<FeatureCardApiService> cardApiServiceProvider,
      Provider<FeatureCardConfigEntityMapper> featureCardConfigEntityMapperProvider,
      Provider<CardDetailEntityMapper> cardDetailEntityMapperProvider,
      Provider<FeatureCardPlayerEntityMapper> playerEntityMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LivePlayerPointsEntityMapper> livePlayerPointsEntityMapperProvider) {
    // Fields are assigned once here and never changed, so the factory can be reused for any number
    // of get() calls.
    this.endpointManagerProvider = endpointManagerProvider;
    this.cardApiServiceProvider = cardApiServiceProvider;
    this.featureCardConfigEntityMapperProvider = featureCardConfigEntityMapperProvider;
    this.cardDetailEntityMapperProvider = cardDetailEntityMapperProvider;
    this.playerEntityMapperProvider = playerEntityMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.livePlayerPointsEntityMapperProvider = livePlayerPointsEntityMapperProvider;
  }

  @Override
  public CardNetworkDataSourceImpl get() {
    // Every call asks each of the seven providers for a value, in field order, and builds a new
    // data source. No instance is cached in this class.
    return newInstance(endpointManagerProvider.get(), cardApiServiceProvider.get(), featureCardConfigEntityMapperProvider.get(), cardDetailEntityMapperProvider.get(), playerEntityMapperProvider.get(), ioDispatcherProvider.get(), livePlayerPointsEntityMapperProvider.get());
  }

  public static CardNetworkDataSourceImpl_Factory create(
      Provider<CardEndpointManager> endpointManagerProvider,
      Provider<FeatureCardApiService> cardApiServiceProvider,
      Provider<FeatureCardConfigEntityMapper> featureCardConfigEntityMapperProvider,
      Provider<CardDetailEntityMapper> cardDetailEntityMapperProvider,
      Provider<FeatureCardPlayerEntityMapper> playerEntityMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LivePlayerPointsEntityMapper> livePlayerPointsEntityMapperProvider) {
    return new CardNetworkDataSourceImpl_Factory(endpointManagerProvider, cardApiServiceProvider, featureCardConfigEntityMapperProvider, cardDetailEntityMapperProvider, playerEntityMapperProvider, ioDispatcherProvider, livePlayerPointsEntityMapperProvider);
  }

  /**
   * Used by get(), and also callable directly by code that already holds all seven objects, with
   * no providers involved. The argument order mirrors the data source's constructor.
   */
  public static CardNetworkDataSourceImpl newInstance(CardEndpointManager endpointManager,
      FeatureCardApiService cardApiService,
      FeatureCardConfigEntityMapper featureCardConfigEntityMapper,
      CardDetailEntityMapper cardDetailEntityMapper,
      FeatureCardPlayerEntityMapper playerEntityMapper, CoroutineDispatcher ioDispatcher,
      LivePlayerPointsEntityMapper livePlayerPointsEntityMapper) {
    return new CardNetworkDataSourceImpl(endpointManager, cardApiService, featureCardConfigEntityMapper, cardDetailEntityMapper, playerEntityMapper, ioDispatcher, livePlayerPointsEntityMapper);
  }
}
