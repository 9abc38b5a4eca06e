/*
 * A Dagger factory that builds GHCardViewModel from three providers: a use case, a Store and a
 * Track. create saves the providers, and get asks each of them for a value and passes the three
 * values to newInstance, which calls the view-model constructor. The two static methods give the
 * component a way to reach the private constructor and the view model's constructor.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import com.bradara.gaminghub.molcore.core.business.Store;
import com.bradara.gaminghub.molcore.core.business.interactor.GHCardUseCase;
import com.bradara.gaminghub.molcore.core.eventtracking.Track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GHCardViewModel_Factory implements Factory<GHCardViewModel> {
    private final Provider<GHCardUseCase> ghCardUseCaseProvider;
    private final Provider<Store> storeProvider;
    private final Provider<Track> trackProvider;

    /**
     * Each provider is stored as given and is not asked for a value until get runs, so building
     * the factory does not create any dependency.
     */
    private GHCardViewModel_Factory(Provider<GHCardUseCase> provider, Provider<Store> provider2, Provider<Track> provider3) {
        this.ghCardUseCaseProvider = provider;
        this.storeProvider = provider2;
        this.trackProvider = provider3;
    }

    public static GHCardViewModel_Factory create(Provider<GHCardUseCase> provider, Provider<Store> provider2, Provider<Track> provider3) {
        return new GHCardViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * The arguments have to follow the parameter order of the GHCardViewModel constructor: use
     * case, store, then track.
     */
    public static GHCardViewModel newInstance(GHCardUseCase gHCardUseCase, Store store, Track track) {
        return new GHCardViewModel(gHCardUseCase, store, track);
    }

    @Override
    public GHCardViewModel get() {
        // The providers are asked one at a time, in the order use case, store, track. Each call
        // returns a new view model built from whatever the providers give at that moment.
        return newInstance(this.ghCardUseCaseProvider.get(), this.storeProvider.get(), this.trackProvider.get());
    }
}
