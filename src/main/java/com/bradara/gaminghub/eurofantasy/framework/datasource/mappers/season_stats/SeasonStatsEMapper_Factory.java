/*
 * Supplies SeasonStatsEMapper objects for Dagger. The factory keeps a Store provider, and on each
 * get() it pulls a Store from that provider and passes it to the mapper's constructor through
 * newInstance.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.season_stats;

import com.bradara.gaminghub.eurofantasy.business.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeasonStatsEMapper_Factory implements Factory<SeasonStatsEMapper> {
  private final Provider<Store> storeProvider;

  public SeasonStatsEMapper_Factory(Provider<Store> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SeasonStatsEMapper get() {
    // Calls storeProvider.get() again on every request, so each mapper is a new object built with
    // whatever Store the provider returns at that moment.
    return newInstance(storeProvider.get());
  }

  public static SeasonStatsEMapper_Factory create(Provider<Store> storeProvider) {
    return new SeasonStatsEMapper_Factory(storeProvider);
  }

  public static SeasonStatsEMapper newInstance(Store store) {
    return new SeasonStatsEMapper(store);
  }
}
