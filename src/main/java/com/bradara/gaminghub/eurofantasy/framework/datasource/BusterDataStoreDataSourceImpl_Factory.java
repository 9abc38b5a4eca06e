/*
 * Supplies BusterDataStoreDataSourceImpl from a single Context provider: create wraps the
 * provider, and each get resolves it and constructs a new instance through newInstance.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusterDataStoreDataSourceImpl_Factory implements Factory<BusterDataStoreDataSourceImpl> {
  /**
   * The Context is looked up on each get rather than captured when the factory is built.
   */
  private final Provider<Context> appContextProvider;

  public BusterDataStoreDataSourceImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BusterDataStoreDataSourceImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static BusterDataStoreDataSourceImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new BusterDataStoreDataSourceImpl_Factory(appContextProvider);
  }

  public static BusterDataStoreDataSourceImpl newInstance(Context appContext) {
    // Direct construction for callers that already hold a Context.
    return new BusterDataStoreDataSourceImpl(appContext);
  }
}
