/*
 * Assembles MOLNetworkDataSourceImpl objects for Dagger from five providers: configuration, API
 * service, data manager, store and session cache. create stores the providers. Each get call pulls
 * one value from every provider and hands them to newInstance, which always builds a fresh data
 * source. The providers are read in declaration order, which is also the constructor's parameter
 * order. Adding a dependency therefore means changing the fields, both constructor signatures and
 * both argument lists together.
 */
package com.bradara.gaminghub.molcore.gamemol.data.remote.datasource_impl;

import com.bradara.gaminghub.molcore.core.business.DataManager;
import com.bradara.gaminghub.molcore.core.business.Store;
import com.bradara.gaminghub.molcore.core.business.repository.ConfigManager;
import com.bradara.gaminghub.molcore.core.preference.SessionCache;
import com.bradara.gaminghub.molcore.gamemol.data.remote.service.MOLApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MOLNetworkDataSourceImpl_Factory implements Factory<MOLNetworkDataSourceImpl> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<MOLApiService> molApiServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Store> storeProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  // Private, so callers get a factory through create, which forwards the five providers in this
  // same order.
  private MOLNetworkDataSourceImpl_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<MOLApiService> molApiServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<Store> storeProvider, Provider<SessionCache> sessionCacheProvider) {
    this.configManagerProvider = configManagerProvider;
    this.molApiServiceProvider = molApiServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.storeProvider = storeProvider;
    this.sessionCacheProvider = sessionCacheProvider;
  }

  @Override
  public MOLNetworkDataSourceImpl get() {
    // Each provider is called once per get, so every data source made costs five lookups. No value
    // is kept between calls, so two get calls yield two separate data sources.
    return newInstance(configManagerProvider.get(), molApiServiceProvider.get(), dataManagerProvider.get(), storeProvider.get(), sessionCacheProvider.get());
  }

  public static MOLNetworkDataSourceImpl_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<MOLApiService> molApiServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<Store> storeProvider, Provider<SessionCache> sessionCacheProvider) {
    return new MOLNetworkDataSourceImpl_Factory(configManagerProvider, molApiServiceProvider, dataManagerProvider, storeProvider, sessionCacheProvider);
  }

  public static MOLNetworkDataSourceImpl newInstance(ConfigManager configManager,
      MOLApiService molApiService, DataManager dataManager, Store store,
      SessionCache sessionCache) {
    return new MOLNetworkDataSourceImpl(configManager, molApiService, dataManager, store, sessionCache);
  }
}
