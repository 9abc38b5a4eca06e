/*
 * Builds TransferTeamViewModel instances for Dagger by holding one Provider for each constructor
 * dependency. The constructor, or create, only stores the fourteen providers. Each get call asks
 * every provider for a value and passes the results to newInstance in the view model constructor's
 * parameter order. newInstance then calls the TransferTeamViewModel constructor, and it can also
 * be called directly with ready-made dependencies, skipping the providers. Whether two get calls
 * share dependency objects depends on what each Provider returns, not on this class.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer;

import androidx.lifecycle.SavedStateHandle;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPitchToggles;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPlayersUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetROIPlayersUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.PostBooster;
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.PostTransfer;
import com.bradara.gaminghub.eurofantasy.framework.ui.PlayerPagingQueryBuilder;
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterManager;
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implementing Factory lets Dagger use this class as the Provider of TransferTeamViewModel.
 * Nothing here is cached, so each get yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class TransferTeamViewModel_Factory implements Factory<TransferTeamViewModel> {
    // Supplies the SavedStateHandle. It is read on every get call, never at construction.
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<TeamManager> teamManagerProvider;

    private final Provider<GetPlayersUseCase> getPlayersUseCaseProvider;

    private final Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider;

    private final Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider;

    private final Provider<FilterManager> filterManagerProvider;

    private final Provider<GetPitchToggles> getPitchTogglesProvider;

    // Supplies the PreferenceManager that newInstance receives as its dataStoreManager parameter;
    // the field name differs from the type it carries.
    private final Provider<PreferenceManager> dataStoreManagerProvider;

    // Supplies PostTransfer, forwarded as postTransferUseCase.
    private final Provider<PostTransfer> postTransferProvider;

    // Supplies PostBooster, forwarded as postBoosterUseCase.
    private final Provider<PostBooster> postBoosterProvider;

    private final Provider<Store> storeProvider;

    // Supplies GetGameDays, forwarded as getGameDayUseCase.
    private final Provider<GetGameDays> getGameDayProvider;

    private final Provider<Track> trackProvider;

    // Supplies the PlayerViewTextFormatter, the last constructor argument.
    private final Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider;

    // Only stores the providers and queries none of them, so dependencies are not resolved until
    // get runs.
    public TransferTeamViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<TeamManager> teamManagerProvider,
            Provider<GetPlayersUseCase> getPlayersUseCaseProvider,
            Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider,
            Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider,
            Provider<FilterManager> filterManagerProvider,
            Provider<GetPitchToggles> getPitchTogglesProvider,
            Provider<PreferenceManager> dataStoreManagerProvider,
            Provider<PostTransfer> postTransferProvider, Provider<PostBooster> postBoosterProvider,
            Provider<Store> storeProvider, Provider<GetGameDays> getGameDayProvider,
            Provider<Track> trackProvider,
            Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider) {
        // The fields are final and set once here, so the order of these assignments has no effect.
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.teamManagerProvider = teamManagerProvider;
        this.getPlayersUseCaseProvider = getPlayersUseCaseProvider;
        this.getROIPlayersUseCaseProvider = getROIPlayersUseCaseProvider;
        this.playerPagingQueryBuilderProvider = playerPagingQueryBuilderProvider;
        this.filterManagerProvider = filterManagerProvider;
        this.getPitchTogglesProvider = getPitchTogglesProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.postTransferProvider = postTransferProvider;
        this.postBoosterProvider = postBoosterProvider;
        this.storeProvider = storeProvider;
        this.getGameDayProvider = getGameDayProvider;
        this.trackProvider = trackProvider;
        this.playerViewTextFormatterProvider = playerViewTextFormatterProvider;
    }

    // Calls get on all fourteen providers from left to right, then hands the values to
    // newInstance. An exception from any provider stops construction before the view model exists.
    @Override
    public TransferTeamViewModel get() {
        return newInstance(savedStateHandleProvider.get(), teamManagerProvider.get(), getPlayersUseCaseProvider.get(), getROIPlayersUseCaseProvider.get(), playerPagingQueryBuilderProvider.get(), filterManagerProvider.get(), getPitchTogglesProvider.get(), dataStoreManagerProvider.get(), postTransferProvider.get(), postBoosterProvider.get(), storeProvider.get(), getGameDayProvider.get(), trackProvider.get(), playerViewTextFormatterProvider.get());
    }

    // Static entry point with the same parameters, in the same order, as the constructor. It
    // returns a new factory on every call.
    public static TransferTeamViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<TeamManager> teamManagerProvider,
            Provider<GetPlayersUseCase> getPlayersUseCaseProvider,
            Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider,
            Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider,
            Provider<FilterManager> filterManagerProvider,
            Provider<GetPitchToggles> getPitchTogglesProvider,
            Provider<PreferenceManager> dataStoreManagerProvider,
            Provider<PostTransfer> postTransferProvider, Provider<PostBooster> postBoosterProvider,
            Provider<Store> storeProvider, Provider<GetGameDays> getGameDayProvider,
            Provider<Track> trackProvider,
            Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider) {
        return new TransferTeamViewModel_Factory(savedStateHandleProvider, teamManagerProvider, getPlayersUseCaseProvider, getROIPlayersUseCaseProvider, playerPagingQueryBuilderProvider, filterManagerProvider, getPitchTogglesProvider, dataStoreManagerProvider, postTransferProvider, postBoosterProvider, storeProvider, getGameDayProvider, trackProvider, playerViewTextFormatterProvider);
    }

    // Arguments are forwarded by position, so their order here must stay in step with the
    // TransferTeamViewModel constructor. For example, getPitchToggle, the seventh argument, lands
    // in that constructor's seventh parameter.
    public static TransferTeamViewModel newInstance(SavedStateHandle savedStateHandle,
            TeamManager teamManager, GetPlayersUseCase getPlayersUseCase,
            GetROIPlayersUseCase getROIPlayersUseCase,
            PlayerPagingQueryBuilder playerPagingQueryBuilder, FilterManager filterManager,
            GetPitchToggles getPitchToggle, PreferenceManager dataStoreManager,
            PostTransfer postTransferUseCase, PostBooster postBoosterUseCase, Store store,
            GetGameDays getGameDayUseCase, Track track,
            PlayerViewTextFormatter playerViewTextFormatter) {
        // Passes the values on unchanged, without checks of its own.
        return new TransferTeamViewModel(savedStateHandle, teamManager, getPlayersUseCase, getROIPlayersUseCase, playerPagingQueryBuilder, filterManager, getPitchToggle, dataStoreManager, postTransferUseCase, postBoosterUseCase, store, getGameDayUseCase, track, playerViewTextFormatter);
    }
}
