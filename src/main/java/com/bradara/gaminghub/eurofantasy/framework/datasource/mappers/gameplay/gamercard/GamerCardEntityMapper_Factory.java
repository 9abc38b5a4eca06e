/*
 * Assembles GamerCardEntityMapper objects for Dagger from five collaborators. Three are sibling
 * mappers (PlayerDetailEntityMapper, GamerCardLeagueEMapper, MDPointsEMapper), and the other two
 * are a PreferenceManager and the business Store. The constructor stores each dependency as a
 * Provider. get() resolves all five and hands them to newInstance(), which invokes the mapper's
 * constructor, and create() offers the same wiring as a static call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GamerCardEntityMapper_Factory implements Factory<GamerCardEntityMapper> {
  // The five provider fields are final and set once, so a given factory always draws its mappers'
  // dependencies from the same sources.
  private final Provider<PlayerDetailEntityMapper> playerDetailEntityMapperProvider;

  private final Provider<GamerCardLeagueEMapper> gamerCardLeagueEMapperProvider;

  private final Provider<MDPointsEMapper> mdPointsEMapperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Store> storeProvider;

  public GamerCardEntityMapper_Factory(
      Provider<PlayerDetailEntityMapper> playerDetailEntityMapperProvider,
      Provider<GamerCardLeagueEMapper> gamerCardLeagueEMapperProvider,
      Provider<MDPointsEMapper> mdPointsEMapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider) {
    this.playerDetailEntityMapperProvider = playerDetailEntityMapperProvider;
    this.gamerCardLeagueEMapperProvider = gamerCardLeagueEMapperProvider;
    this.mdPointsEMapperProvider = mdPointsEMapperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public GamerCardEntityMapper get() {
    // All five providers are resolved in parameter order on every call. Because the five types all
    // differ, any mismatch with GamerCardEntityMapper's constructor shows up as a compile error.
    return newInstance(playerDetailEntityMapperProvider.get(),gamerCardLeagueEMapperProvider.get(),mdPointsEMapperProvider.get(),preferenceManagerProvider.get(),storeProvider.get());
  }

  public static GamerCardEntityMapper_Factory create(
      Provider<PlayerDetailEntityMapper> playerDetailEntityMapperProvider,
      Provider<GamerCardLeagueEMapper> gamerCardLeagueEMapperProvider,
      Provider<MDPointsEMapper> mdPointsEMapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider) {
    return new GamerCardEntityMapper_Factory(playerDetailEntityMapperProvider, gamerCardLeagueEMapperProvider, mdPointsEMapperProvider, preferenceManagerProvider, storeProvider);
  }

  // This path skips the providers and suits callers that already hold all five collaborators. It
  // performs no null checks of its own.
  public static GamerCardEntityMapper newInstance(
      PlayerDetailEntityMapper playerDetailEntityMapper,
      GamerCardLeagueEMapper gamerCardLeagueEMapper, MDPointsEMapper mdPointsEMapper,
      PreferenceManager preferenceManager, Store store) {
    return new GamerCardEntityMapper(playerDetailEntityMapper, gamerCardLeagueEMapper, mdPointsEMapper, preferenceManager, store);
  }
}
