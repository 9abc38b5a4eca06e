/*
 * Sets the injectable fields of a ComposableTransferHistoryFragment from three providers.
 * injectMembers fills the PreferenceManager and the Store through the injectors named for
 * SystemInsetAwareFragment and ComposableFragment, then sets track itself through injectTrack.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment_MembersInjector;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.SystemInsetAwareFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ComposableTransferHistoryFragment_MembersInjector implements MembersInjector<ComposableTransferHistoryFragment> {
    /**
     * Each of the three providers is read once per injectMembers call.
     */
    private final Provider<PreferenceManager> prefManagerProvider;

    private final Provider<Store> storeProvider;

    private final Provider<Track> trackProvider;

    public ComposableTransferHistoryFragment_MembersInjector(
            Provider<PreferenceManager> prefManagerProvider, Provider<Store> storeProvider,
            Provider<Track> trackProvider) {
        this.prefManagerProvider = prefManagerProvider;
        this.storeProvider = storeProvider;
        this.trackProvider = trackProvider;
    }

    /**
     * Superclass fields are filled before the fragment's own track field. Each provider's get runs
     * at injection time, not when this injector is built.
     */
    @Override
    public void injectMembers(ComposableTransferHistoryFragment instance) {
        SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
        ComposableFragment_MembersInjector.injectStore(instance, storeProvider.get());
        injectTrack(instance, trackProvider.get());
    }

    /**
     * Returns a new injector on each call, typed as the MembersInjector interface.
     */
    public static MembersInjector<ComposableTransferHistoryFragment> create(
            Provider<PreferenceManager> prefManagerProvider, Provider<Store> storeProvider,
            Provider<Track> trackProvider) {
        return new ComposableTransferHistoryFragment_MembersInjector(prefManagerProvider, storeProvider, trackProvider);
    }

    /**
     * Writes the field directly, so track must stay reachable from this package rather than
     * private. The annotation names that field.
     */
    @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.ComposableTransferHistoryFragment.track")
    public static void injectTrack(ComposableTransferHistoryFragment instance, Track track) {
        instance.track = track;
    }
}
