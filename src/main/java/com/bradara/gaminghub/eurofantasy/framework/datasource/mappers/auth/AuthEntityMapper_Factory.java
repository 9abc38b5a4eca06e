/*
 * Builds AuthEntityMapper objects for Dagger, each wrapping a RawCookieEntityMapper drawn from the
 * provider given at construction. get() pulls a mapper from that provider and hands it to
 * newInstance(), which calls the constructor directly.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthEntityMapper_Factory implements Factory<AuthEntityMapper> {
  private final Provider<RawCookieEntityMapper> rawCookieEntityMapperProvider;

  public AuthEntityMapper_Factory(
      Provider<RawCookieEntityMapper> rawCookieEntityMapperProvider) {
    this.rawCookieEntityMapperProvider = rawCookieEntityMapperProvider;
  }

  @Override
  public AuthEntityMapper get() {
    // Constructs a new AuthEntityMapper on each call; whether the cookie mapper is also new
    // depends on the provider.
    return newInstance(rawCookieEntityMapperProvider.get());
  }

  public static AuthEntityMapper_Factory create(
      Provider<RawCookieEntityMapper> rawCookieEntityMapperProvider) {
    return new AuthEntityMapper_Factory(rawCookieEntityMapperProvider);
  }

  public static AuthEntityMapper newInstance(RawCookieEntityMapper rawCookieEntityMapper) {
    return new AuthEntityMapper(rawCookieEntityMapper);
  }
}
