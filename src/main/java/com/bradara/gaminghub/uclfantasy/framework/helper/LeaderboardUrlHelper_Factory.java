/*
 * Supplies LeaderboardUrlHelper objects built around a Store. get() reads a Store from the held
 * provider on each call and hands it to newInstance, which constructs a fresh helper.
 */
package com.bradara.gaminghub.uclfantasy.framework.helper;

import com.bradara.gaminghub.uclfantasy.business.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardUrlHelper_Factory implements Factory<LeaderboardUrlHelper> {
  private final Provider<Store> storeProvider;

  public LeaderboardUrlHelper_Factory(Provider<Store> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public LeaderboardUrlHelper get() {
    return newInstance(storeProvider.get());
  }

  public static LeaderboardUrlHelper_Factory create(Provider<Store> storeProvider) {
    return new LeaderboardUrlHelper_Factory(storeProvider);
  }

  /**
   * Static, so a helper can be built from an existing Store without a provider, which is how get()
   * itself uses it.
   */
  public static LeaderboardUrlHelper newInstance(Store store) {
    return new LeaderboardUrlHelper(store);
  }
}
