/*
 * Builds GetOverviewCardsUseCase objects for Dagger by holding one javax.inject Provider per
 * constructor dependency and resolving all nine only when an instance is asked for. Callers either
 * keep a factory made by create and call get, which pulls each dependency from its provider and
 * passes them to newInstance, or call newInstance directly with dependencies already in hand. The
 * only state is the final provider fields, so every get call builds a fresh use case and never
 * reuses an earlier one.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.overview;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.DismissibleCardPrefManager;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource;
import com.bradara.gaminghub.eurofantasy.business.data.repository.FeedRepository;
import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository;
import com.bradara.gaminghub.eurofantasy.business.data.repository.LeagueRepository;
import com.bradara.gaminghub.eurofantasy.business.data.repository.SponsorRepository;
import com.bradara.gaminghub.eurofantasy.framework.helper.date.FantasyRelativeTimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier markers are given no values, and nothing below caches, so sharing a
 * built use case is up to whoever holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOverviewCardsUseCase_Factory implements Factory<GetOverviewCardsUseCase> {
  /**
   * Providers are stored instead of instances so each dependency is resolved only when get runs.
   * Whether a provider hands back a shared or a new object is decided by that provider, not here.
   */
  private final Provider<Store> storeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GameplayRepository> gameplayRepositoryProvider;

  private final Provider<DismissibleCardPrefManager> dismissibleCardPrefManagerProvider;

  private final Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<FantasyRelativeTimeFormatter> relativeTimeFormatterProvider;

  private final Provider<SponsorRepository> sponsorRepositoryProvider;

  private final Provider<LeagueRepository> leagueRepositoryProvider;

  /**
   * Stores the nine providers exactly as given, with no null checks. A null provider only shows up
   * as a NullPointerException when get dereferences it.
   */
  public GetOverviewCardsUseCase_Factory(Provider<Store> storeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GameplayRepository> gameplayRepositoryProvider,
      Provider<DismissibleCardPrefManager> dismissibleCardPrefManagerProvider,
      Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<FantasyRelativeTimeFormatter> relativeTimeFormatterProvider,
      Provider<SponsorRepository> sponsorRepositoryProvider,
      Provider<LeagueRepository> leagueRepositoryProvider) {
    this.storeProvider = storeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gameplayRepositoryProvider = gameplayRepositoryProvider;
    this.dismissibleCardPrefManagerProvider = dismissibleCardPrefManagerProvider;
    this.fixtureCacheDataSourceProvider = fixtureCacheDataSourceProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.relativeTimeFormatterProvider = relativeTimeFormatterProvider;
    this.sponsorRepositoryProvider = sponsorRepositoryProvider;
    this.leagueRepositoryProvider = leagueRepositoryProvider;
  }

  /**
   * Resolves the providers left to right in Java argument order, from the store to the league
   * repository. A provider that throws stops the chain before the later providers are touched and
   * before any use case is built.
   */
  @Override
  public GetOverviewCardsUseCase get() {
    return newInstance(storeProvider.get(), preferenceManagerProvider.get(), gameplayRepositoryProvider.get(), dismissibleCardPrefManagerProvider.get(), fixtureCacheDataSourceProvider.get(), feedRepositoryProvider.get(), relativeTimeFormatterProvider.get(), sponsorRepositoryProvider.get(), leagueRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order and
   * forwarding them positionally.
   */
  public static GetOverviewCardsUseCase_Factory create(Provider<Store> storeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GameplayRepository> gameplayRepositoryProvider,
      Provider<DismissibleCardPrefManager> dismissibleCardPrefManagerProvider,
      Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<FantasyRelativeTimeFormatter> relativeTimeFormatterProvider,
      Provider<SponsorRepository> sponsorRepositoryProvider,
      Provider<LeagueRepository> leagueRepositoryProvider) {
    return new GetOverviewCardsUseCase_Factory(storeProvider, preferenceManagerProvider, gameplayRepositoryProvider, dismissibleCardPrefManagerProvider, fixtureCacheDataSourceProvider, feedRepositoryProvider, relativeTimeFormatterProvider, sponsorRepositoryProvider, leagueRepositoryProvider);
  }

  /**
   * Builds the use case from ready dependencies and skips the providers. The get method routes
   * through here, so both paths share one constructor call, and the argument order must follow the
   * GetOverviewCardsUseCase constructor.
   */
  public static GetOverviewCardsUseCase newInstance(Store store,
      PreferenceManager preferenceManager, GameplayRepository gameplayRepository,
      DismissibleCardPrefManager dismissibleCardPrefManager,
      FixtureCacheDataSource fixtureCacheDataSource, FeedRepository feedRepository,
      FantasyRelativeTimeFormatter relativeTimeFormatter, SponsorRepository sponsorRepository,
      LeagueRepository leagueRepository) {
    return new GetOverviewCardsUseCase(store, preferenceManager, gameplayRepository, dismissibleCardPrefManager, fixtureCacheDataSource, feedRepository, relativeTimeFormatter, sponsorRepository, leagueRepository);
  }
}
