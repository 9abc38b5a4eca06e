/*
 * Builds OverviewViewModel instances for Dagger. The factory holds one provider per constructor
 * dependency. On each get it asks every provider for a value and passes the six results to
 * newInstance, which calls the constructor. Create wraps a set of providers, and newInstance can
 * also be called directly with ready dependencies.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.bradara.gaminghub.molcore.core.business.Store;
import com.bradara.gaminghub.molcore.core.preference.QuizAttemptCache;
import com.bradara.gaminghub.molcore.core.preference.SessionCache;
import com.bradara.gaminghub.molcore.gamemol.business.interactor.SettleQuizUseCase;
import com.bradara.gaminghub.molcore.overview.business.interactor.GetOverviewCardList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  /**
   * Providers are stored instead of their values, so each get resolves the dependencies again.
   * Whatever scoping the providers apply decides whether instances are shared between view models.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetOverviewCardList> getOverviewCardListProvider;

  private final Provider<Store> storeProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  private final Provider<QuizAttemptCache> quizAttemptCacheProvider;

  private final Provider<SettleQuizUseCase> settleQuizUseCaseProvider;

  /**
   * Private, so construction goes through create, which takes the providers in the same order.
   */
  private OverviewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOverviewCardList> getOverviewCardListProvider,
      Provider<Store> storeProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<QuizAttemptCache> quizAttemptCacheProvider,
      Provider<SettleQuizUseCase> settleQuizUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOverviewCardListProvider = getOverviewCardListProvider;
    this.storeProvider = storeProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.quizAttemptCacheProvider = quizAttemptCacheProvider;
    this.settleQuizUseCaseProvider = settleQuizUseCaseProvider;
  }

  @Override
  public OverviewViewModel get() {
    // The argument order must match the OverviewViewModel constructor: saved state handle, card
    // list interactor, store, session cache, attempt cache, then settle use case. Adding a
    // dependency means changing the fields, this call, create and newInstance together.
    return newInstance(savedStateHandleProvider.get(), getOverviewCardListProvider.get(), storeProvider.get(), sessionCacheProvider.get(), quizAttemptCacheProvider.get(), settleQuizUseCaseProvider.get());
  }

  public static OverviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOverviewCardList> getOverviewCardListProvider, Provider<Store> storeProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<QuizAttemptCache> quizAttemptCacheProvider,
      Provider<SettleQuizUseCase> settleQuizUseCaseProvider) {
    return new OverviewViewModel_Factory(savedStateHandleProvider, getOverviewCardListProvider, storeProvider, sessionCacheProvider, quizAttemptCacheProvider, settleQuizUseCaseProvider);
  }

  /**
   * Does no checks of its own, and each argument goes straight to the view model constructor.
   */
  public static OverviewViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOverviewCardList getOverviewCardList, Store store, SessionCache sessionCache,
      QuizAttemptCache quizAttemptCache, SettleQuizUseCase settleQuizUseCase) {
    return new OverviewViewModel(savedStateHandle, getOverviewCardList, store, sessionCache, quizAttemptCache, settleQuizUseCase);
  }
}
