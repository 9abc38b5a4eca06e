/*
 * Supplies TransferSummaryEMapper objects, each built around an MDTransferSummaryEMapper taken
 * from the provider the factory was created with.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferSummaryEMapper_Factory implements Factory<TransferSummaryEMapper> {
  private final Provider<MDTransferSummaryEMapper> mDTransferSummaryEMapperProvider;

  public TransferSummaryEMapper_Factory(
      Provider<MDTransferSummaryEMapper> mDTransferSummaryEMapperProvider) {
    this.mDTransferSummaryEMapperProvider = mDTransferSummaryEMapperProvider;
  }

  @Override
  public TransferSummaryEMapper get() {
    // Takes one inner mapper from the provider per call and hands it straight to the constructor.
    // No null check is made here, so whatever the provider returns is what the new mapper
    // receives.
    return newInstance(mDTransferSummaryEMapperProvider.get());
  }

  public static TransferSummaryEMapper_Factory create(
      Provider<MDTransferSummaryEMapper> mDTransferSummaryEMapperProvider) {
    return new TransferSummaryEMapper_Factory(mDTransferSummaryEMapperProvider);
  }

  /**
   * Lets callers that already hold an MDTransferSummaryEMapper build the outer mapper directly,
   * without going through a provider.
   */
  public static TransferSummaryEMapper newInstance(
      MDTransferSummaryEMapper mDTransferSummaryEMapper) {
    return new TransferSummaryEMapper(mDTransferSummaryEMapper);
  }
}
