/*
 * Builds TeamCreateAckEntityMapper objects for Dagger, injecting a RawCookieEntityMapper from the
 * auth mappers package. The constructor stores the provider, and get() resolves it and passes the
 * result to newInstance(). create() is the static entry point that wraps a provider in a new
 * factory.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.create;

import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.RawCookieEntityMapper;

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
public final class TeamCreateAckEntityMapper_Factory implements Factory<TeamCreateAckEntityMapper> {
  private final Provider<RawCookieEntityMapper> rawCookieEntityMapperProvider;

  public TeamCreateAckEntityMapper_Factory(
      Provider<RawCookieEntityMapper> rawCookieEntityMapperProvider) {
    this.rawCookieEntityMapperProvider = rawCookieEntityMapperProvider;
  }

  @Override
  public TeamCreateAckEntityMapper get() {
    // Resolving the provider here, not in the constructor, defers obtaining the
    // RawCookieEntityMapper until a TeamCreateAckEntityMapper is actually requested.
    return newInstance(rawCookieEntityMapperProvider.get());
  }

  public static TeamCreateAckEntityMapper_Factory create(
      Provider<RawCookieEntityMapper> rawCookieEntityMapperProvider) {
    return new TeamCreateAckEntityMapper_Factory(rawCookieEntityMapperProvider);
  }

  public static TeamCreateAckEntityMapper newInstance(
      RawCookieEntityMapper rawCookieEntityMapper) {
    return new TeamCreateAckEntityMapper(rawCookieEntityMapper);
  }
}
