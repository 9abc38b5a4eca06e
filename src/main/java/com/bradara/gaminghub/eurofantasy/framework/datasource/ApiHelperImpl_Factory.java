/*
 * Builds ApiHelperImpl for dependency injection from seven providers: a feed service, five entity
 * mappers and an IO coroutine dispatcher. The container calls create once with the providers, then
 * calls get whenever it needs an instance. get resolves every provider on that call and hands the
 * results to newInstance, which calls the constructor directly. Nothing is cached here, so each
 * get yields a new ApiHelperImpl, and any sharing has to come from whatever wraps this factory.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource;

import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiHelperImpl_Factory implements Factory<ApiHelperImpl> {
  /**
   * Providers are held rather than values, so each dependency is looked up on every get instead of
   * when the factory is built.
   */
  private final Provider<FeedService> feedServiceProvider;

  private final Provider<ConstraintsEntityMapper> constraintsEntityMapperProvider;

  private final Provider<ConfigEntityMapper> configEntityMapperProvider;

  private final Provider<CompositionEntityMapper> compositionEntityMapperProvider;

  private final Provider<FixtureEntityMapper> fixtureEntityMapperProvider;

  private final Provider<PlayerEntityMapper> playerEntityMapperProvider;

  /**
   * Supplies the seventh and last constructor argument; which dispatcher arrives is decided by the
   * injection graph, not here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ApiHelperImpl_Factory(Provider<FeedService> feedServiceProvider,
      Provider<ConstraintsEntityMapper> constraintsEntityMapperProvider,
      Provider<ConfigEntityMapper> configEntityMapperProvider,
      Provider<CompositionEntityMapper> compositionEntityMapperProvider,
      Provider<FixtureEntityMapper> fixtureEntityMapperProvider,
      Provider<PlayerEntityMapper> playerEntityMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.feedServiceProvider = feedServiceProvider;
    this.constraintsEntityMapperProvider = constraintsEntityMapperProvider;
    this.configEntityMapperProvider = configEntityMapperProvider;
    this.compositionEntityMapperProvider = compositionEntityMapperProvider;
    this.fixtureEntityMapperProvider = fixtureEntityMapperProvider;
    this.playerEntityMapperProvider = playerEntityMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ApiHelperImpl get() {
    // Arguments are resolved left to right in constructor order; if a provider throws, the ones
    // before it have already produced values and no ApiHelperImpl is created.
    return newInstance(feedServiceProvider.get(), constraintsEntityMapperProvider.get(),
        configEntityMapperProvider.get(), compositionEntityMapperProvider.get(), fixtureEntityMapperProvider.get(), playerEntityMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static ApiHelperImpl_Factory create(Provider<FeedService> feedServiceProvider,
      Provider<ConstraintsEntityMapper> constraintsEntityMapperProvider,
      Provider<ConfigEntityMapper> configEntityMapperProvider,
      Provider<CompositionEntityMapper> compositionEntityMapperProvider,
      Provider<FixtureEntityMapper> fixtureEntityMapperProvider,
      Provider<PlayerEntityMapper> playerEntityMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new ApiHelperImpl_Factory(feedServiceProvider, constraintsEntityMapperProvider, configEntityMapperProvider, compositionEntityMapperProvider, fixtureEntityMapperProvider, playerEntityMapperProvider, ioDispatcherProvider);
  }

  public static ApiHelperImpl newInstance(FeedService feedService,
      ConstraintsEntityMapper constraintsEntityMapper, ConfigEntityMapper configEntityMapper,
      CompositionEntityMapper compositionEntityMapper, FixtureEntityMapper fixtureEntityMapper, PlayerEntityMapper playerEntityMapper, CoroutineDispatcher ioDispatcher) {
    // Lets a caller with ready instances build ApiHelperImpl without providers; argument order
    // must match the ApiHelperImpl constructor exactly.
    return new ApiHelperImpl(feedService, constraintsEntityMapper, configEntityMapper, compositionEntityMapper, fixtureEntityMapper, playerEntityMapper, ioDispatcher);
  }
}
