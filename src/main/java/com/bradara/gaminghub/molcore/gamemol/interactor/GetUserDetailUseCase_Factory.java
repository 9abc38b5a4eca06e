/*
 * Creates GetUserDetailUseCase objects for Dagger from two providers, one for the concrete
 * SessionCacheImpl and one for MOLRepository. create keeps both providers. Each get reads them
 * once, session cache first, and passes the values to newInstance, which always makes a new use
 * case.
 */
package com.bradara.gaminghub.molcore.gamemol.interactor;

import com.bradara.gaminghub.molcore.core.preference.SessionCacheImpl;
import com.bradara.gaminghub.molcore.gamemol.business.repository.MOLRepository;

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
public final class GetUserDetailUseCase_Factory implements Factory<GetUserDetailUseCase> {
  // Typed to the concrete SessionCacheImpl rather than the SessionCache interface, so the graph
  // must be able to supply that class itself.
  private final Provider<SessionCacheImpl> sessionCacheImplProvider;

  private final Provider<MOLRepository> quizRepositoryProvider;

  private GetUserDetailUseCase_Factory(Provider<SessionCacheImpl> sessionCacheImplProvider,
      Provider<MOLRepository> quizRepositoryProvider) {
    this.sessionCacheImplProvider = sessionCacheImplProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  @Override
  public GetUserDetailUseCase get() {
    return newInstance(sessionCacheImplProvider.get(), quizRepositoryProvider.get());
  }

  public static GetUserDetailUseCase_Factory create(
      Provider<SessionCacheImpl> sessionCacheImplProvider,
      Provider<MOLRepository> quizRepositoryProvider) {
    return new GetUserDetailUseCase_Factory(sessionCacheImplProvider, quizRepositoryProvider);
  }

  // The argument order matches the constructor: session cache first, then repository.
  public static GetUserDetailUseCase newInstance(SessionCacheImpl sessionCacheImpl,
      MOLRepository quizRepository) {
    return new GetUserDetailUseCase(sessionCacheImpl, quizRepository);
  }
}
