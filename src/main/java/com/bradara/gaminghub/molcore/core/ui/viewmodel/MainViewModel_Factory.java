/*
 * A Dagger factory that builds MainViewModel from eleven providers. These supply the saved state
 * handle, session repository, game initialisation use case, store, session and quiz-attempt
 * caches, event tracker, network status tracker, sponsor fetch use case, navigator and game state
 * use case. create and the private constructor only store the providers. Each call to get then
 * asks every provider for a value and passes all the values to newInstance, which calls the
 * view-model constructor. Nothing is cached here, so every get builds a separate MainViewModel.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.bradara.gaminghub.molcore.core.business.Store;
import com.bradara.gaminghub.molcore.core.business.interactor.FetchSponsorsDataUseCase;
import com.bradara.gaminghub.molcore.core.business.interactor.GameStateUseCase;
import com.bradara.gaminghub.molcore.core.business.interactor.InitializeGameUseCase;
import com.bradara.gaminghub.molcore.core.business.repository.SessionRepository;
import com.bradara.gaminghub.molcore.core.eventtracking.Track;
import com.bradara.gaminghub.molcore.core.navigation.AppComposeNavigator;
import com.bradara.gaminghub.molcore.core.preference.QuizAttemptCache;
import com.bradara.gaminghub.molcore.core.preference.SessionCache;
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    /**
     * The fields are declared in alphabetical order, but the constructor, create, newInstance and
     * get all work in a different positional order that starts with SavedStateHandle.
     */
    private final Provider<AppComposeNavigator> appComposeNavigatorProvider;
    private final Provider<FetchSponsorsDataUseCase> fetchSponsorsDataUseCaseProvider;
    private final Provider<GameStateUseCase> gameStateUseCaseProvider;
    private final Provider<InitializeGameUseCase> initializeGameUseCaseProvider;
    private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;
    private final Provider<QuizAttemptCache> quizAttemptCacheProvider;
    /**
     * The SavedStateHandle comes from its own provider, so every view model gets the handle that
     * this provider returns when get runs.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<SessionCache> sessionCacheProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<Store> storeProvider;
    private final Provider<Track> trackProvider;

    /**
     * The position of each provider here fixes which field it fills. An edit must keep the same
     * order across the constructor, create, newInstance and get, or a provider will land in the
     * wrong field. The compiler only catches this when the generic types differ.
     */
    private MainViewModel_Factory(Provider<SavedStateHandle> provider, Provider<SessionRepository> provider2, Provider<InitializeGameUseCase> provider3, Provider<Store> provider4, Provider<SessionCache> provider5, Provider<QuizAttemptCache> provider6, Provider<Track> provider7, Provider<NetworkStatusTracker> provider8, Provider<FetchSponsorsDataUseCase> provider9, Provider<AppComposeNavigator> provider10, Provider<GameStateUseCase> provider11) {
        this.savedStateHandleProvider = provider;
        this.sessionRepositoryProvider = provider2;
        this.initializeGameUseCaseProvider = provider3;
        this.storeProvider = provider4;
        this.sessionCacheProvider = provider5;
        this.quizAttemptCacheProvider = provider6;
        this.trackProvider = provider7;
        this.networkStatusTrackerProvider = provider8;
        this.fetchSponsorsDataUseCaseProvider = provider9;
        this.appComposeNavigatorProvider = provider10;
        this.gameStateUseCaseProvider = provider11;
    }

    /**
     * The only public way to build the factory; it passes the eleven providers on in the same
     * order.
     */
    public static MainViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<SessionRepository> provider2, Provider<InitializeGameUseCase> provider3, Provider<Store> provider4, Provider<SessionCache> provider5, Provider<QuizAttemptCache> provider6, Provider<Track> provider7, Provider<NetworkStatusTracker> provider8, Provider<FetchSponsorsDataUseCase> provider9, Provider<AppComposeNavigator> provider10, Provider<GameStateUseCase> provider11) {
        return new MainViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * The parameter order has to match the MainViewModel constructor exactly. The call passes each
     * argument straight through without checking it, so a null reaches the constructor as it is.
     */
    public static MainViewModel newInstance(SavedStateHandle savedStateHandle, SessionRepository sessionRepository, InitializeGameUseCase initializeGameUseCase, Store store, SessionCache sessionCache, QuizAttemptCache quizAttemptCache, Track track, NetworkStatusTracker networkStatusTracker, FetchSponsorsDataUseCase fetchSponsorsDataUseCase, AppComposeNavigator appComposeNavigator, GameStateUseCase gameStateUseCase) {
        return new MainViewModel(savedStateHandle, sessionRepository, initializeGameUseCase, store, sessionCache, quizAttemptCache, track, networkStatusTracker, fetchSponsorsDataUseCase, appComposeNavigator, gameStateUseCase);
    }

    @Override
    public MainViewModel get() {
        // The eleven providers are queried left to right on each call. If a provider fails, the
        // view model is not built, and the providers asked before it have already given their
        // values.
        return newInstance(this.savedStateHandleProvider.get(), this.sessionRepositoryProvider.get(), this.initializeGameUseCaseProvider.get(), this.storeProvider.get(), this.sessionCacheProvider.get(), this.quizAttemptCacheProvider.get(), this.trackProvider.get(), this.networkStatusTrackerProvider.get(), this.fetchSponsorsDataUseCaseProvider.get(), this.appComposeNavigatorProvider.get(), this.gameStateUseCaseProvider.get());
    }
}
