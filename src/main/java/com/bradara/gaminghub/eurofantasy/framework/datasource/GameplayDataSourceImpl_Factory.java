/*
 * Produces GameplayDataSourceImpl for dependency injection from seventeen providers: a gameplay
 * network service, twelve entity mappers, a preference manager, an IO coroutine dispatcher, a
 * player DAO and a Store. create stores the providers. get resolves every one of them on each
 * call, in constructor order, and passes the values to newInstance, which invokes the constructor
 * directly. Nothing is cached, so two get calls give two separate instances, each built from
 * whatever the providers return at that moment.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.PlayerDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ShareTeamEMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.UserTeamEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.detail.CardDetailEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.PlayerIdEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.TeamEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.TeamNameValidateEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.create.TeamCreateAckEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gameday.GameDayEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard.GamerCardEntityMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary.PointSummaryEMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary.TransferSummaryEMapper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.GamePlayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameplayDataSourceImpl_Factory implements Factory<GameplayDataSourceImpl> {
  /**
   * Network service, passed first; the remaining fields follow the constructor's parameter order,
   * which get, create and newInstance all keep in step.
   */
  private final Provider<GamePlayService> gamePlayServiceProvider;

  private final Provider<UserTeamEntityMapper> userTeamEntityMapperProvider;

  private final Provider<TeamEntityMapper> teamEntityMapperProvider;

  private final Provider<TeamNameValidateEntityMapper> teamNameValidateEntityMapperProvider;

  /**
   * ApiHelperImpl_Factory also takes a PlayerEntityMapper; each factory resolves its own provider,
   * so whether both receive the same mapper depends on how the graph scopes that binding.
   */
  private final Provider<PlayerEntityMapper> playerEntityMapperProvider;

  private final Provider<PlayerIdEntityMapper> playerIdEntityMapperProvider;

  /**
   * One of five dependencies that are not mappers, with the service, dispatcher, DAO and Store;
   * the other twelve are entity mappers.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Same unqualified CoroutineDispatcher type as in ApiHelperImpl_Factory; this factory does not
   * choose which dispatcher it gets.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The only DAO among the inputs; it sits between the dispatcher and the game-day mapper in
   * argument order.
   */
  private final Provider<PlayerDao> playerDaoProvider;

  private final Provider<GameDayEntityMapper> gameDayEntityMapperProvider;

  private final Provider<GamerCardEntityMapper> gamerCardEntityMapperProvider;

  private final Provider<TeamCreateAckEntityMapper> teamCreateAckEntityMapperProvider;

  private final Provider<CardDetailEntityMapper> cardDetailEntityMapperProvider;

  /**
   * The Store comes between the card-detail mapper and the point-summary mapper, the fourteenth of
   * the seventeen arguments.
   */
  private final Provider<Store> storeProvider;

  private final Provider<PointSummaryEMapper> pointSummaryEMapperProvider;

  private final Provider<TransferSummaryEMapper> transferSummaryEMapperProvider;

  /**
   * Last field and last argument everywhere; a new dependency must be added in the same position
   * across the fields, the constructor, create, get and newInstance.
   */
  private final Provider<ShareTeamEMapper> shareTeamEMapperProvider;

  /**
   * Only assigns fields; no provider is resolved here, so no dependency is created until get.
   */
  public GameplayDataSourceImpl_Factory(Provider<GamePlayService> gamePlayServiceProvider,
      Provider<UserTeamEntityMapper> userTeamEntityMapperProvider,
      Provider<TeamEntityMapper> teamEntityMapperProvider,
      Provider<TeamNameValidateEntityMapper> teamNameValidateEntityMapperProvider,
      Provider<PlayerEntityMapper> playerEntityMapperProvider,
      Provider<PlayerIdEntityMapper> playerIdEntityMapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<PlayerDao> playerDaoProvider,
      Provider<GameDayEntityMapper> gameDayEntityMapperProvider,
      Provider<GamerCardEntityMapper> gamerCardEntityMapperProvider,
      Provider<TeamCreateAckEntityMapper> teamCreateAckEntityMapperProvider,
      Provider<CardDetailEntityMapper> cardDetailEntityMapperProvider,
      Provider<Store> storeProvider, Provider<PointSummaryEMapper> pointSummaryEMapperProvider,
      Provider<TransferSummaryEMapper> transferSummaryEMapperProvider,
      Provider<ShareTeamEMapper> shareTeamEMapperProvider) {
    this.gamePlayServiceProvider = gamePlayServiceProvider;
    this.userTeamEntityMapperProvider = userTeamEntityMapperProvider;
    this.teamEntityMapperProvider = teamEntityMapperProvider;
    this.teamNameValidateEntityMapperProvider = teamNameValidateEntityMapperProvider;
    this.playerEntityMapperProvider = playerEntityMapperProvider;
    this.playerIdEntityMapperProvider = playerIdEntityMapperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.playerDaoProvider = playerDaoProvider;
    this.gameDayEntityMapperProvider = gameDayEntityMapperProvider;
    this.gamerCardEntityMapperProvider = gamerCardEntityMapperProvider;
    this.teamCreateAckEntityMapperProvider = teamCreateAckEntityMapperProvider;
    this.cardDetailEntityMapperProvider = cardDetailEntityMapperProvider;
    this.storeProvider = storeProvider;
    this.pointSummaryEMapperProvider = pointSummaryEMapperProvider;
    this.transferSummaryEMapperProvider = transferSummaryEMapperProvider;
    this.shareTeamEMapperProvider = shareTeamEMapperProvider;
  }

  @Override
  public GameplayDataSourceImpl get() {
    // Calls all seventeen providers once per invocation, left to right; if one throws, those
    // before it have already produced values and no GameplayDataSourceImpl is made.
    return newInstance(gamePlayServiceProvider.get(), userTeamEntityMapperProvider.get(), teamEntityMapperProvider.get(), teamNameValidateEntityMapperProvider.get(), playerEntityMapperProvider.get(), playerIdEntityMapperProvider.get(), preferenceManagerProvider.get(), ioDispatcherProvider.get(), playerDaoProvider.get(), gameDayEntityMapperProvider.get(), gamerCardEntityMapperProvider.get(), teamCreateAckEntityMapperProvider.get(), cardDetailEntityMapperProvider.get(), storeProvider.get(), pointSummaryEMapperProvider.get(), transferSummaryEMapperProvider.get(), shareTeamEMapperProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, taking the same providers in
   * the same order.
   */
  public static GameplayDataSourceImpl_Factory create(
      Provider<GamePlayService> gamePlayServiceProvider,
      Provider<UserTeamEntityMapper> userTeamEntityMapperProvider,
      Provider<TeamEntityMapper> teamEntityMapperProvider,
      Provider<TeamNameValidateEntityMapper> teamNameValidateEntityMapperProvider,
      Provider<PlayerEntityMapper> playerEntityMapperProvider,
      Provider<PlayerIdEntityMapper> playerIdEntityMapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<PlayerDao> playerDaoProvider,
      Provider<GameDayEntityMapper> gameDayEntityMapperProvider,
      Provider<GamerCardEntityMapper> gamerCardEntityMapperProvider,
      Provider<TeamCreateAckEntityMapper> teamCreateAckEntityMapperProvider,
      Provider<CardDetailEntityMapper> cardDetailEntityMapperProvider,
      Provider<Store> storeProvider, Provider<PointSummaryEMapper> pointSummaryEMapperProvider,
      Provider<TransferSummaryEMapper> transferSummaryEMapperProvider,
      Provider<ShareTeamEMapper> shareTeamEMapperProvider) {
    return new GameplayDataSourceImpl_Factory(gamePlayServiceProvider, userTeamEntityMapperProvider, teamEntityMapperProvider, teamNameValidateEntityMapperProvider, playerEntityMapperProvider, playerIdEntityMapperProvider, preferenceManagerProvider, ioDispatcherProvider, playerDaoProvider, gameDayEntityMapperProvider, gamerCardEntityMapperProvider, teamCreateAckEntityMapperProvider, cardDetailEntityMapperProvider, storeProvider, pointSummaryEMapperProvider, transferSummaryEMapperProvider, shareTeamEMapperProvider);
  }

  /**
   * All seventeen parameter types differ, so a misordered call fails to compile rather than
   * silently swapping two dependencies.
   */
  public static GameplayDataSourceImpl newInstance(GamePlayService gamePlayService,
      UserTeamEntityMapper userTeamEntityMapper, TeamEntityMapper teamEntityMapper,
      TeamNameValidateEntityMapper teamNameValidateEntityMapper,
      PlayerEntityMapper playerEntityMapper, PlayerIdEntityMapper playerIdEntityMapper,
      PreferenceManager preferenceManager, CoroutineDispatcher ioDispatcher, PlayerDao playerDao,
      GameDayEntityMapper gameDayEntityMapper, GamerCardEntityMapper gamerCardEntityMapper,
      TeamCreateAckEntityMapper teamCreateAckEntityMapper,
      CardDetailEntityMapper cardDetailEntityMapper, Store store,
      PointSummaryEMapper pointSummaryEMapper, TransferSummaryEMapper transferSummaryEMapper,
      ShareTeamEMapper shareTeamEMapper) {
    // Values go straight to the constructor, with no checks in between, so a null from a provider
    // or caller reaches GameplayDataSourceImpl unchanged.
    return new GameplayDataSourceImpl(gamePlayService, userTeamEntityMapper, teamEntityMapper, teamNameValidateEntityMapper, playerEntityMapper, playerIdEntityMapper, preferenceManager, ioDispatcher, playerDao, gameDayEntityMapper, gamerCardEntityMapper, teamCreateAckEntityMapper, cardDetailEntityMapper, store, pointSummaryEMapper, transferSummaryEMapper, shareTeamEMapper);
  }
}
