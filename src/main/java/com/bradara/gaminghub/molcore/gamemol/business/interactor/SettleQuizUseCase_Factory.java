/*
 * Builds SettleQuizUseCase objects for Dagger from one provider of MOLRepository. create wraps
 * that provider in a factory. Each get call asks the provider for a repository and passes it to
 * newInstance, which always constructs a new use case. Whether the repository itself is shared
 * depends on the provider that was passed in.
 */
package com.bradara.gaminghub.molcore.gamemol.business.interactor;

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
public final class SettleQuizUseCase_Factory implements Factory<SettleQuizUseCase> {
  private final Provider<MOLRepository> molRepositoryProvider;

  // Private, so a factory can only be obtained through create.
  private SettleQuizUseCase_Factory(Provider<MOLRepository> molRepositoryProvider) {
    this.molRepositoryProvider = molRepositoryProvider;
  }

  @Override
  public SettleQuizUseCase get() {
    return newInstance(molRepositoryProvider.get());
  }

  public static SettleQuizUseCase_Factory create(Provider<MOLRepository> molRepositoryProvider) {
    return new SettleQuizUseCase_Factory(molRepositoryProvider);
  }

  public static SettleQuizUseCase newInstance(MOLRepository molRepository) {
    return new SettleQuizUseCase(molRepository);
  }
}
