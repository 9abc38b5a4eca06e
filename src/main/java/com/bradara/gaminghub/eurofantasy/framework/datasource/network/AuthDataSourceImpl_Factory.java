/*
 * Builds AuthDataSourceImpl objects from five dependencies: an AuthService, a coroutine
 * dispatcher, two auth mappers and the Store. The factory stores one provider per dependency.
 * get() draws one value from each and passes them to newInstance, which calls the data source's
 * constructor in the same order.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.AuthEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.AuthRequestEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.AuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthDataSourceImpl_Factory implements Factory<AuthDataSourceImpl> {
  private final Provider<AuthService> authServiceProvider;

  /**
   * Supplies the kotlinx CoroutineDispatcher that the data source receives as its ioDispatcher
   * argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthEntityMapper> authEntityMapperProvider;

  private final Provider<AuthRequestEntityMapper> authRequestEntityMapperProvider;

  private final Provider<Store> storeProvider;

  public AuthDataSourceImpl_Factory(Provider<AuthService> authServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthEntityMapper> authEntityMapperProvider,
      Provider<AuthRequestEntityMapper> authRequestEntityMapperProvider,
      Provider<Store> storeProvider) {
    this.authServiceProvider = authServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authEntityMapperProvider = authEntityMapperProvider;
    this.authRequestEntityMapperProvider = authRequestEntityMapperProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AuthDataSourceImpl get() {
    // Java evaluates the arguments left to right, so on every call the providers are asked in
    // declaration order, service first and Store last. Each call yields a new data source.
    return newInstance(authServiceProvider.get(), ioDispatcherProvider.get(), authEntityMapperProvider.get(), authRequestEntityMapperProvider.get(), storeProvider.get());
  }

  public static AuthDataSourceImpl_Factory create(Provider<AuthService> authServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthEntityMapper> authEntityMapperProvider,
      Provider<AuthRequestEntityMapper> authRequestEntityMapperProvider,
      Provider<Store> storeProvider) {
    return new AuthDataSourceImpl_Factory(authServiceProvider, ioDispatcherProvider, authEntityMapperProvider, authRequestEntityMapperProvider, storeProvider);
  }

  /**
   * The parameter order here must match AuthDataSourceImpl's constructor. The compiler checks each
   * argument against its declared type, so a reordering shows up as a type error unless two of the
   * types happen to be compatible.
   */
  public static AuthDataSourceImpl newInstance(AuthService authService,
      CoroutineDispatcher ioDispatcher, AuthEntityMapper authEntityMapper,
      AuthRequestEntityMapper authRequestEntityMapper, Store store) {
    return new AuthDataSourceImpl(authService, ioDispatcher, authEntityMapper, authRequestEntityMapper, store);
  }
}
