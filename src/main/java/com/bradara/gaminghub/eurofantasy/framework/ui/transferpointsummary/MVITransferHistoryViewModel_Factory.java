/*
 * Builds MVITransferHistoryViewModel for Dagger from three providers. get reads
 * GetTransferSummary, PreferenceManager and Store from their providers and passes them to
 * newInstance, which calls the view model's constructor with them in that order. Nothing is
 * cached, so every get returns a new view model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetTransferSummary;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MVITransferHistoryViewModel_Factory implements Factory<MVITransferHistoryViewModel> {
    private final Provider<GetTransferSummary> getTransferSummaryProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<Store> storeProvider;

    // Only stores the providers; none of them is queried until get runs.
    public MVITransferHistoryViewModel_Factory(
            Provider<GetTransferSummary> getTransferSummaryProvider,
            Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider) {
        this.getTransferSummaryProvider = getTransferSummaryProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.storeProvider = storeProvider;
    }

    // Providers are read from left to right, and an exception from any one of them stops
    // construction.
    @Override
    public MVITransferHistoryViewModel get() {
        return newInstance(getTransferSummaryProvider.get(), preferenceManagerProvider.get(), storeProvider.get());
    }

    // Takes the same parameters as the constructor and returns a new factory on each call.
    public static MVITransferHistoryViewModel_Factory create(
            Provider<GetTransferSummary> getTransferSummaryProvider,
            Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider) {
        return new MVITransferHistoryViewModel_Factory(getTransferSummaryProvider, preferenceManagerProvider, storeProvider);
    }

    // Usable without Dagger: pass the three dependencies directly, in the order the view model
    // constructor expects.
    public static MVITransferHistoryViewModel newInstance(GetTransferSummary getTransferSummary,
            PreferenceManager preferenceManager, Store store) {
        return new MVITransferHistoryViewModel(getTransferSummary, preferenceManager, store);
    }
}
