/*
 * Constructs MOLGameViewModel objects for Dagger from six providers: saved state, repository,
 * session cache, quiz attempt cache, user detail use case and settle quiz use case. create stores
 * the providers. Every get reads each provider once and passes the values to newInstance, which
 * always builds a new view model. The provider order in the fields, both constructors and both
 * argument lists mirrors the view model's constructor, so a new dependency has to be added in all
 * of these places at once.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.lifecycle.SavedStateHandle;

import com.bradara.gaminghub.molcore.core.preference.QuizAttemptCache;
import com.bradara.gaminghub.molcore.core.preference.SessionCache;
import com.bradara.gaminghub.molcore.gamemol.business.interactor.SettleQuizUseCase;
import com.bradara.gaminghub.molcore.gamemol.business.repository.MOLRepository;
import com.bradara.gaminghub.molcore.gamemol.interactor.GetUserDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MOLGameViewModel_Factory implements Factory<MOLGameViewModel> {
  // get reads this provider first, so each new view model takes whatever handle the provider
  // returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MOLRepository> molRepositoryProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  private final Provider<QuizAttemptCache> quizAttemptCacheProvider;

  // The view model receives a MOLRepository directly, and both use cases take one through their
  // own factories here as well. Whether these are the same object depends on the providers.
  private final Provider<GetUserDetailUseCase> getUserDetailUseCaseProvider;

  private final Provider<SettleQuizUseCase> settleQuizUseCaseProvider;

  private MOLGameViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MOLRepository> molRepositoryProvider, Provider<SessionCache> sessionCacheProvider,
      Provider<QuizAttemptCache> quizAttemptCacheProvider,
      Provider<GetUserDetailUseCase> getUserDetailUseCaseProvider,
      Provider<SettleQuizUseCase> settleQuizUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.molRepositoryProvider = molRepositoryProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.quizAttemptCacheProvider = quizAttemptCacheProvider;
    this.getUserDetailUseCaseProvider = getUserDetailUseCaseProvider;
    this.settleQuizUseCaseProvider = settleQuizUseCaseProvider;
  }

  @Override
  public MOLGameViewModel get() {
    // Six provider lookups per call, in field order. Nothing is cached here, so two get calls give
    // two view models.
    return newInstance(savedStateHandleProvider.get(), molRepositoryProvider.get(), sessionCacheProvider.get(), quizAttemptCacheProvider.get(), getUserDetailUseCaseProvider.get(), settleQuizUseCaseProvider.get());
  }

  public static MOLGameViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MOLRepository> molRepositoryProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<QuizAttemptCache> quizAttemptCacheProvider,
      Provider<GetUserDetailUseCase> getUserDetailUseCaseProvider,
      Provider<SettleQuizUseCase> settleQuizUseCaseProvider) {
    return new MOLGameViewModel_Factory(savedStateHandleProvider, molRepositoryProvider, sessionCacheProvider, quizAttemptCacheProvider, getUserDetailUseCaseProvider, settleQuizUseCaseProvider);
  }

  // Takes ready values instead of providers, in the order saved state, repository, session cache,
  // attempt cache, user detail use case, settle quiz use case.
  public static MOLGameViewModel newInstance(SavedStateHandle savedStateHandle,
      MOLRepository molRepository, SessionCache sessionCache, QuizAttemptCache quizAttemptCache,
      GetUserDetailUseCase getUserDetailUseCase, SettleQuizUseCase settleQuizUseCase) {
    return new MOLGameViewModel(savedStateHandle, molRepository, sessionCache, quizAttemptCache, getUserDetailUseCase, settleQuizUseCase);
  }
}
