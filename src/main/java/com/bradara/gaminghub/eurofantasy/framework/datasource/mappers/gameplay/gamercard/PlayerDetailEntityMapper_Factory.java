/*
 * Builds PlayerDetailEntityMapper objects for Dagger from a PreferenceManager and the business
 * Store, both injected as Providers. The constructor stores them, and get() resolves both and
 * calls newInstance(). create() wraps a pair of providers in a new factory.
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
public final class PlayerDetailEntityMapper_Factory implements Factory<PlayerDetailEntityMapper> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Store> storeProvider;

  public PlayerDetailEntityMapper_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Store> storeProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PlayerDetailEntityMapper get() {
    // Both providers are queried on every get(), the preference manager first and then the store,
    // matching the order of the mapper constructor's parameters.
    return newInstance(preferenceManagerProvider.get(),storeProvider.get());
  }

  public static PlayerDetailEntityMapper_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider) {
    return new PlayerDetailEntityMapper_Factory(preferenceManagerProvider, storeProvider);
  }

  // Skips the providers for callers that already hold both collaborators, and passes the arguments
  // through to the constructor unchanged.
  public static PlayerDetailEntityMapper newInstance(PreferenceManager preferenceManager,
      Store store) {
    return new PlayerDetailEntityMapper(preferenceManager, store);
  }
}
