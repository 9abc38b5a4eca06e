/*
 * Builds FixturesToMatchesCard instances for the dependency graph: get asks the held provider for
 * a Store on each call and hands it to newInstance, which is the one place the constructor is
 * called.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches;

import com.bradara.gaminghub.eurofantasy.business.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FixturesToMatchesCard_Factory implements Factory<FixturesToMatchesCard> {
  /**
   * A provider is held instead of a Store so the Store is asked for again on every get call rather
   * than fixed when the factory is built.
   */
  private final Provider<Store> storeProvider;

  public FixturesToMatchesCard_Factory(Provider<Store> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public FixturesToMatchesCard get() {
    return newInstance(storeProvider.get());
  }

  public static FixturesToMatchesCard_Factory create(Provider<Store> storeProvider) {
    return new FixturesToMatchesCard_Factory(storeProvider);
  }

  public static FixturesToMatchesCard newInstance(Store store) {
    return new FixturesToMatchesCard(store);
  }
}
