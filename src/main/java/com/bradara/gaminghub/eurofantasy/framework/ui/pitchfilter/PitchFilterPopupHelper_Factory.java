/*
 * Builds PitchFilterPopupHelper objects from a Track provider and a Store provider. Each get()
 * call pulls a value from both providers and passes them to newInstance, which calls the helper's
 * constructor. The static create and newInstance methods let callers build the factory, or a
 * helper, directly.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PitchFilterPopupHelper_Factory implements Factory<PitchFilterPopupHelper> {
  private final Provider<Track> trackProvider;

  private final Provider<Store> storeProvider;

  public PitchFilterPopupHelper_Factory(Provider<Track> trackProvider,
      Provider<Store> storeProvider) {
    this.trackProvider = trackProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PitchFilterPopupHelper get() {
    // Track is read before Store, in the constructor's argument order. A new helper is made on
    // every call, but the values it receives may be shared if a provider is scoped.
    return newInstance(trackProvider.get(), storeProvider.get());
  }

  public static PitchFilterPopupHelper_Factory create(Provider<Track> trackProvider,
      Provider<Store> storeProvider) {
    return new PitchFilterPopupHelper_Factory(trackProvider, storeProvider);
  }

  public static PitchFilterPopupHelper newInstance(Track track, Store store) {
    return new PitchFilterPopupHelper(track, store);
  }
}
