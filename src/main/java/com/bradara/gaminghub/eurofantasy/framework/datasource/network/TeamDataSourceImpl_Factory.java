/*
 * Builds TeamDataSourceImpl objects from a TeamService, a TeamDao, a TeamEntityMapper, the Store
 * and an io dispatcher. Each get() pulls one value from each of the five stored providers and
 * passes them through newInstance to the data source's constructor, producing a new instance per
 * call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.TeamDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.TeamEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.TeamService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamDataSourceImpl_Factory implements Factory<TeamDataSourceImpl> {
  private final Provider<TeamService> teamServiceProvider;

  /**
   * Supplies the TeamDao from the cache package, so the data source receives both a
   * network-package service and a cache-package DAO.
   */
  private final Provider<TeamDao> teamDaoProvider;

  private final Provider<TeamEntityMapper> teamEntityMapperProvider;

  private final Provider<Store> storeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TeamDataSourceImpl_Factory(Provider<TeamService> teamServiceProvider,
      Provider<TeamDao> teamDaoProvider, Provider<TeamEntityMapper> teamEntityMapperProvider,
      Provider<Store> storeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.teamServiceProvider = teamServiceProvider;
    this.teamDaoProvider = teamDaoProvider;
    this.teamEntityMapperProvider = teamEntityMapperProvider;
    this.storeProvider = storeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TeamDataSourceImpl get() {
    // Providers are asked in the order service, DAO, mapper, Store, dispatcher. An exception from
    // any of them propagates, and no data source is built.
    return newInstance(teamServiceProvider.get(), teamDaoProvider.get(), teamEntityMapperProvider.get(), storeProvider.get(), ioDispatcherProvider.get());
  }

  public static TeamDataSourceImpl_Factory create(Provider<TeamService> teamServiceProvider,
      Provider<TeamDao> teamDaoProvider, Provider<TeamEntityMapper> teamEntityMapperProvider,
      Provider<Store> storeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TeamDataSourceImpl_Factory(teamServiceProvider, teamDaoProvider, teamEntityMapperProvider, storeProvider, ioDispatcherProvider);
  }

  /**
   * Used by get(), and also available for direct construction when all five objects are already at
   * hand. The argument order mirrors the data source's constructor.
   */
  public static TeamDataSourceImpl newInstance(TeamService teamService, TeamDao teamDao,
      TeamEntityMapper teamEntityMapper, Store store, CoroutineDispatcher ioDispatcher) {
    return new TeamDataSourceImpl(teamService, teamDao, teamEntityMapper, store, ioDispatcher);
  }
}
