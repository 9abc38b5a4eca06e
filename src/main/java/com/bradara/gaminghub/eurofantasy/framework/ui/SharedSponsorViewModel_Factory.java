/*
 * Builds SharedSponsorViewModel instances from a single provider of FetchSponsorsDataUseCase. The
 * provider is stored by the constructor or create() and is queried only when get() runs. Each
 * get() yields a new view model holding whatever use case the provider returns at that moment.
 * newInstance constructs the view model directly for callers that already hold the use case.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui;

import com.bradara.gaminghub.eurofantasy.business.interactor.sponsors.FetchSponsorsDataUseCase;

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
    "rawtypes"
})
public final class SharedSponsorViewModel_Factory implements Factory<SharedSponsorViewModel> {
  private final Provider<FetchSponsorsDataUseCase> fetchSponsorsDataUseCaseProvider;

  public SharedSponsorViewModel_Factory(
      Provider<FetchSponsorsDataUseCase> fetchSponsorsDataUseCaseProvider) {
    this.fetchSponsorsDataUseCaseProvider = fetchSponsorsDataUseCaseProvider;
  }

  @Override
  public SharedSponsorViewModel get() {
    // If the provider throws, the exception propagates and no view model is created.
    return newInstance(fetchSponsorsDataUseCaseProvider.get());
  }

  public static SharedSponsorViewModel_Factory create(
      Provider<FetchSponsorsDataUseCase> fetchSponsorsDataUseCaseProvider) {
    return new SharedSponsorViewModel_Factory(fetchSponsorsDataUseCaseProvider);
  }

  public static SharedSponsorViewModel newInstance(
      FetchSponsorsDataUseCase fetchSponsorsDataUseCase) {
    return new SharedSponsorViewModel(fetchSponsorsDataUseCase);
  }
}
