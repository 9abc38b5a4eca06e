/*
 * Supplies MOLRepositoryImpl objects to Dagger, each built around a MOLNetworkDataSource taken
 * from the provider the factory holds. create makes the factory, and get reads the provider once
 * and passes the result to newInstance. newInstance always returns a new repository, so any
 * sharing depends only on how the provider behaves.
 */
package com.bradara.gaminghub.molcore.gamemol.data.repository;

import com.bradara.gaminghub.molcore.gamemol.business.network.MOLNetworkDataSource;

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
public final class MOLRepositoryImpl_Factory implements Factory<MOLRepositoryImpl> {
  private final Provider<MOLNetworkDataSource> molNetworkDataSourceProvider;

  private MOLRepositoryImpl_Factory(
      Provider<MOLNetworkDataSource> molNetworkDataSourceProvider) {
    this.molNetworkDataSourceProvider = molNetworkDataSourceProvider;
  }

  @Override
  public MOLRepositoryImpl get() {
    return newInstance(molNetworkDataSourceProvider.get());
  }

  public static MOLRepositoryImpl_Factory create(
      Provider<MOLNetworkDataSource> molNetworkDataSourceProvider) {
    return new MOLRepositoryImpl_Factory(molNetworkDataSourceProvider);
  }

  // Can be called directly with a ready data source, bypassing the provider.
  public static MOLRepositoryImpl newInstance(MOLNetworkDataSource molNetworkDataSource) {
    return new MOLRepositoryImpl(molNetworkDataSource);
  }
}
