/*
 * Builds FeedDataSourceImpl objects from thirteen dependencies: a FeedService, a
 * PreferenceManager, a FixtureDataSource, eight entity mappers, the Store and an io dispatcher.
 * The factory keeps one provider per dependency in a final field. Each get() resolves all thirteen
 * in a fixed order and hands them to newInstance, which passes them unchanged to the data source's
 * constructor. Nothing is cached here, so every get() yields a separate FeedDataSourceImpl.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.data.source.FixtureDataSource;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.MatchDetailsEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.POTMPlayerEMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.domestic_form.DomesticFormEMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.live.live_score.LiveScoreEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.live.player_points.LivePlayerPointsEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.season_stats.SeasonStatsEMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedDataSourceImpl_Factory implements Factory<FeedDataSourceImpl> {
  private final Provider<FeedService> feedServiceProvider;

  /**
   * Although named dataStoreManagerProvider, this supplies a PreferenceManager, which newInstance
   * passes as its second argument, dataStoreManager.
   */
  private final Provider<PreferenceManager> dataStoreManagerProvider;

  /**
   * Supplies another data source type, FixtureDataSource, so building a FeedDataSourceImpl also
   * resolves whatever object this provider is bound to.
   */
  private final Provider<FixtureDataSource> fixtureDataSourceProvider;

  private final Provider<FixtureEntityMapper> fixtureEntityMapperProvider;

  private final Provider<CompositionEntityMapper> compositionEntityMapperProvider;

  private final Provider<LiveScoreEntityMapper> liveScoreEntityMapperProvider;

  private final Provider<LivePlayerPointsEntityMapper> livePlayerPointsEntityMapperProvider;

  private final Provider<MatchDetailsEntityMapper> matchDetailsEntityMapperProvider;

  private final Provider<DomesticFormEMapper> domesticFormEMapperProvider;

  /**
   * The Store sits tenth in every argument list, after the domestic-form mapper and before the
   * dispatcher.
   */
  private final Provider<Store> storeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Supplies a SeasonStatsEMapper. If this provider is a SeasonStatsEMapper_Factory, each feed
   * data source gets its own mapper, built from a Store drawn at that moment.
   */
  private final Provider<SeasonStatsEMapper> seasonStatsEMapperProvider;

  /**
   * Last in every argument list. A new dependency added to the data source's constructor must be
   * added here as a field, and to the constructor, get(), create() and newInstance, in the same
   * position each time.
   */
  private final Provider<POTMPlayerEMapper> potmPlayerEMapperProvider;

  public FeedDataSourceImpl_Factory(Provider<FeedService> feedServiceProvider,
      Provider<PreferenceManager> dataStoreManagerProvider,
      Provider<FixtureDataSource> fixtureDataSourceProvider,
      Provider<FixtureEntityMapper> fixtureEntityMapperProvider,
      Provider<CompositionEntityMapper> compositionEntityMapperProvider,
      Provider<LiveScoreEntityMapper> liveScoreEntityMapperProvider,
      Provider<LivePlayerPointsEntityMapper> livePlayerPointsEntityMapperProvider,
      Provider<MatchDetailsEntityMapper> matchDetailsEntityMapperProvider,
      Provider<DomesticFormEMapper> domesticFormEMapperProvider, Provider<Store> storeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SeasonStatsEMapper> seasonStatsEMapperProvider,
      Provider<POTMPlayerEMapper> potmPlayerEMapperProvider) {
    // Assignments run in the same order as the parameters. The fields are final, so the set of
    // providers is fixed for the life of the factory.
    this.feedServiceProvider = feedServiceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.fixtureDataSourceProvider = fixtureDataSourceProvider;
    this.fixtureEntityMapperProvider = fixtureEntityMapperProvider;
    this.compositionEntityMapperProvider = compositionEntityMapperProvider;
    this.liveScoreEntityMapperProvider = liveScoreEntityMapperProvider;
    this.livePlayerPointsEntityMapperProvider = livePlayerPointsEntityMapperProvider;
    this.matchDetailsEntityMapperProvider = matchDetailsEntityMapperProvider;
    this.domesticFormEMapperProvider = domesticFormEMapperProvider;
    this.storeProvider = storeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.seasonStatsEMapperProvider = seasonStatsEMapperProvider;
    this.potmPlayerEMapperProvider = potmPlayerEMapperProvider;
  }

  @Override
  public FeedDataSourceImpl get() {
    // Arguments are evaluated left to right, so the FeedService provider is asked first and the
    // POTMPlayerEMapper provider last. A provider that throws stops construction before any later
    // provider is called.
    return newInstance(feedServiceProvider.get(), dataStoreManagerProvider.get(), fixtureDataSourceProvider.get(), fixtureEntityMapperProvider.get(), compositionEntityMapperProvider.get(), liveScoreEntityMapperProvider.get(), livePlayerPointsEntityMapperProvider.get(), matchDetailsEntityMapperProvider.get(), domesticFormEMapperProvider.get(), storeProvider.get(), ioDispatcherProvider.get(), seasonStatsEMapperProvider.get(), potmPlayerEMapperProvider.get());
  }

  /**
   * Static entry point that does the same as calling the public constructor with the same thirteen
   * providers in the same order.
   */
  public static FeedDataSourceImpl_Factory create(Provider<FeedService> feedServiceProvider,
      Provider<PreferenceManager> dataStoreManagerProvider,
      Provider<FixtureDataSource> fixtureDataSourceProvider,
      Provider<FixtureEntityMapper> fixtureEntityMapperProvider,
      Provider<CompositionEntityMapper> compositionEntityMapperProvider,
      Provider<LiveScoreEntityMapper> liveScoreEntityMapperProvider,
      Provider<LivePlayerPointsEntityMapper> livePlayerPointsEntityMapperProvider,
      Provider<MatchDetailsEntityMapper> matchDetailsEntityMapperProvider,
      Provider<DomesticFormEMapper> domesticFormEMapperProvider, Provider<Store> storeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SeasonStatsEMapper> seasonStatsEMapperProvider,
      Provider<POTMPlayerEMapper> potmPlayerEMapperProvider) {
    return new FeedDataSourceImpl_Factory(feedServiceProvider, dataStoreManagerProvider, fixtureDataSourceProvider, fixtureEntityMapperProvider, compositionEntityMapperProvider, liveScoreEntityMapperProvider, livePlayerPointsEntityMapperProvider, matchDetailsEntityMapperProvider, domesticFormEMapperProvider, storeProvider, ioDispatcherProvider, seasonStatsEMapperProvider, potmPlayerEMapperProvider);
  }

  /**
   * Takes ready-built dependencies and calls the FeedDataSourceImpl constructor with them in
   * exactly this order. The compiler checks each argument against its declared type, so a
   * reordering is caught as a type error unless two of the types are compatible.
   */
  public static FeedDataSourceImpl newInstance(FeedService feedService,
      PreferenceManager dataStoreManager, FixtureDataSource fixtureDataSource,
      FixtureEntityMapper fixtureEntityMapper, CompositionEntityMapper compositionEntityMapper,
      LiveScoreEntityMapper liveScoreEntityMapper,
      LivePlayerPointsEntityMapper livePlayerPointsEntityMapper,
      MatchDetailsEntityMapper matchDetailsEntityMapper,
      DomesticFormEMapper domesticFormEMapper, Store store, CoroutineDispatcher ioDispatcher,
      SeasonStatsEMapper seasonStatsEMapper, POTMPlayerEMapper potmPlayerEMapper) {
    return new FeedDataSourceImpl(feedService, dataStoreManager, fixtureDataSource, fixtureEntityMapper, compositionEntityMapper, liveScoreEntityMapper, livePlayerPointsEntityMapper, matchDetailsEntityMapper, domesticFormEMapper, store, ioDispatcher, seasonStatsEMapper, potmPlayerEMapper);
  }
}
