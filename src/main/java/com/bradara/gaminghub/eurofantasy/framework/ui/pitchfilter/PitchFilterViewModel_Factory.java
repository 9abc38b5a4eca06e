/*
 * Builds PitchFilterViewModel objects from a single Store provider. get() reads the provider and
 * passes the value to newInstance, which calls the constructor, while create wraps a provider in a
 * new factory.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter;

import com.bradara.gaminghub.eurofantasy.business.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PitchFilterViewModel_Factory implements Factory<PitchFilterViewModel> {
  private final Provider<Store> storeProvider;

  public PitchFilterViewModel_Factory(Provider<Store> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PitchFilterViewModel get() {
    // A Store is requested on every call, so each view model gets whatever the provider returns at
    // that moment.
    return newInstance(storeProvider.get());
  }

  public static PitchFilterViewModel_Factory create(Provider<Store> storeProvider) {
    return new PitchFilterViewModel_Factory(storeProvider);
  }

  public static PitchFilterViewModel newInstance(Store store) {
    return new PitchFilterViewModel(store);
  }
}
