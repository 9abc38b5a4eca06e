/*
 * Serves the key-set string from KeyModule as a Factory, using one stateless shared instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the same holder instance, because the factory keeps no state of its own.
  public static TransferSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  // Returns the KeyModule name after passing it to Preconditions.e.
  public static String provide() {
    return Preconditions.e(TransferSearchFilterViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded only on the first getInstance() call, which creates the single
  // instance without locking.
  public static final class InstanceHolder {
    private static final TransferSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TransferSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
