/*
 * Maps each interface the app injects to the framework class that implements it, so callers depend
 * only on interfaces. Dagger creates the implementation through its @Inject constructor whenever
 * the interface is requested. Some classes stand behind several interfaces: DataStoreManagerImpl
 * serves four preference interfaces, and FeedDataSourceImpl and GameplayDataSourceImpl each serve
 * two. Only the GameState binding is scoped here, so any other instance is shared only if its
 * implementation class carries its own scope.
 */
package com.bradara.gaminghub.eurofantasy.framework.di

import com.bradara.gaminghub.eurofantasy.framework.helper.date.FantasyRelativeTimeFormatter
import com.bradara.gaminghub.eurofantasy.framework.helper.date.FantasyRelativeTimerFormatterImpl
import com.bradara.gaminghub.eurofantasy.framework.helper.date.MyCalendar
import com.bradara.gaminghub.eurofantasy.framework.helper.date.MyCalendarImpl
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.GameStateImpl
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.cache.CompositionCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConfigCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConstraintsCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.PlayerCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.TranslationsCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.repository.AuthRepository
import com.bradara.gaminghub.eurofantasy.business.data.repository.TeamRepository
import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.data.repository.SponsorRepository
import com.bradara.gaminghub.eurofantasy.business.data.cache.BusterDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.TeamCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.repository.FeedRepository
import com.bradara.gaminghub.eurofantasy.business.data.repository.MixedRepository
import com.bradara.gaminghub.eurofantasy.framework.datasource.BusterDataStoreDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.MixedRepositoryImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.PlayersDataSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.PlayersDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.TeamCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.business.data.source.ApiHelper
import com.bradara.gaminghub.eurofantasy.business.data.source.FeedDataSource
import com.bradara.gaminghub.eurofantasy.business.data.source.FixtureDataSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.FixtureDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.FeedDataSourceImpl
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.ApiHelperImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.InMemoryStoreImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.SponsorRepositoryImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.GameplayDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.AuthDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.TeamDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.CompositionCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConfigCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConstraintsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.FixtureCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.PlayerCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.TranslationsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import com.bradara.gaminghub.eurofantasy.business.data.source.GameplayDataSource
import com.bradara.gaminghub.eurofantasy.business.data.source.PlayersROIDataSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.PlayersROIDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {

    @Binds
    abstract fun bindApiHelper(apiHelperImpl: ApiHelperImpl): ApiHelper

    /**
     * CacheModule passes this serializer to every Room type converter, so swapping the
     * implementation changes how cached columns are encoded and decoded.
     */
    @Binds
    abstract fun bindDataSerializer(dataSerializerImpl: DataSerializerImpl): DataSerializer

    /**
     * PreferenceManager is the first of four interfaces served by DataStoreManagerImpl; the other
     * three are bound near the end of this module.
     */
    @Binds
    abstract fun bindPreferenceManager(dataStoreManagerImpl: DataStoreManagerImpl): PreferenceManager

    /**
     * Cache-side fixture source; the FixtureDataSource further down is bound to a different class,
     * FixtureDataSourceImpl.
     */
    @Binds
    abstract fun bindFixtureCacheDataSource(fixtureCacheDataSourceImpl: FixtureCacheDataSourceImpl): FixtureCacheDataSource

    @Binds
    abstract fun bindTranslationsCacheDataSource(impl: TranslationsCacheDataSourceImpl): TranslationsCacheDataSource

    @Binds
    abstract fun bindConstraintsCacheDataSource(impl: ConstraintsCacheDataSourceImpl): ConstraintsCacheDataSource

    @Binds
    abstract fun bindCompositionCacheDataSource(impl: CompositionCacheDataSourceImpl): CompositionCacheDataSource

    @Binds
    abstract fun bindConfigCacheDataSource(impl: ConfigCacheDataSourceImpl): ConfigCacheDataSource

    /**
     * Player data has two cache interfaces, this one and PlayersDataSource further down, each with
     * its own implementation.
     */
    @Binds
    abstract fun bindPlayerCacheDataSource(impl: PlayerCacheDataSourceImpl): PlayerCacheDataSource

    /**
     * Authentication is exposed as a repository but backed by a network data source class, and
     * team calls below follow the same pattern.
     */
    @Binds
    abstract fun bindAuthRepository(impl: AuthDataSourceImpl): AuthRepository

    @Binds
    abstract fun bindTeamRepository(impl: TeamDataSourceImpl): TeamRepository

    /**
     * GameplayDataSourceImpl also answers GameplayDataSource further down; unless that class is
     * scoped, each injection of either interface gets its own instance.
     */
    @Binds
    abstract fun bindGameplayRepository(impl: GameplayDataSourceImpl): GameplayRepository

    @Binds
    abstract fun bindSponsorRepository(impl: SponsorRepositoryImpl): SponsorRepository

    /**
     * UI classes such as BudgetTooltipMessageUtils read translations from this Store. The binding
     * adds no scope, so the in-memory data is shared only if InMemoryStoreImpl is scoped itself.
     */
    @Binds
    abstract fun bindStore(inMemoryStoreImpl: InMemoryStoreImpl): Store

    /**
     * This interface lives under business.data.source and is separate from the fixture cache
     * source bound above.
     */
    @Binds
    abstract fun bindFixtureDataSource(impl: FixtureDataSourceImpl): FixtureDataSource

    /**
     * FeedDataSourceImpl is bound twice, here and as FeedRepository on the next binding, so it
     * must keep implementing both interfaces.
     */
    @Binds
    abstract fun bindFeedDataSource(impl: FeedDataSourceImpl): FeedDataSource

    @Binds
    abstract fun bindFeedRepository(impl: FeedDataSourceImpl): FeedRepository

    @Binds
    abstract fun bindTeamCacheDataSource(impl: TeamCacheDataSourceImpl): TeamCacheDataSource

    /**
     * Second player cache interface, taken from the framework's own cache package rather than the
     * business layer.
     */
    @Binds
    abstract fun bindPlayersDataSource(impl: PlayersDataSourceImpl): PlayersDataSource

    @Binds
    abstract fun bindMixedRepository(impl: MixedRepositoryImpl): MixedRepository

    @Binds
    abstract fun bindBusterDataSource(impl: BusterDataStoreDataSourceImpl): BusterDataSource

    /** One game state for the whole game: its screens read the same game days. */
    @Binds
    @Singleton
    abstract fun bindGameState(gameStateImpl: GameStateImpl): GameState

    /**
     * Player ROI data has its own source, separate from both player caches.
     */
    @Binds
    abstract fun bindPlayersROIDataSource(impl: PlayersROIDataSourceImpl): PlayersROIDataSource

    /**
     * Second interface served by GameplayDataSourceImpl, next to the GameplayRepository binding.
     */
    @Binds
    abstract fun bindGameplayDataSource(impl: GameplayDataSourceImpl): GameplayDataSource

    /**
     * From here down, types are written fully qualified instead of imported; the bindings work the
     * same way.
     */
    @Binds
    abstract fun bindShareTeamStore(
        impl: com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ShareTeamStoreImpl
    ): com.bradara.gaminghub.eurofantasy.business.data.ShareTeamStore

    /**
     * DataStoreManagerImpl again: this binding and the next two put share-team, notification-card
     * and dismissible-card preferences on the same class as PreferenceManager.
     */
    @Binds
    abstract fun bindShareTeamPrefManager(
        impl: DataStoreManagerImpl
    ): com.bradara.gaminghub.eurofantasy.business.data.ShareTeamPrefManager

    @Binds
    abstract fun bindNotificationMessageCardPrefManager(
        impl: DataStoreManagerImpl
    ): com.bradara.gaminghub.eurofantasy.business.data.NotificationMessageCardPrefManager

    @Binds
    abstract fun bindDismissibleCardPrefManager(
        impl: DataStoreManagerImpl
    ): com.bradara.gaminghub.eurofantasy.business.data.DismissibleCardPrefManager

    /**
     * The notification services implementation comes from the business ghcore package, not from
     * the framework layer like most bindings here.
     */
    @Binds
    abstract fun bindNotificationServices(
        impl: com.bradara.gaminghub.eurofantasy.business.ghcore.GamingHubNotificationServicesImpl
    ): com.bradara.gaminghub.eurofantasy.business.ghcore.NotificationServices

    /**
     * MyCalendarImpl returns Calendar.getInstance() on each call, so injected code reads the
     * device clock in its default zone, and another MyCalendar can be bound in its place.
     */
    @Binds
    abstract fun bindMyCalendar(impl: MyCalendarImpl): MyCalendar

    @Binds
    abstract fun bindFantasyRelativeTimeFormatter(impl: FantasyRelativeTimerFormatterImpl): FantasyRelativeTimeFormatter

    /**
     * Maintenance state comes from MaintenanceDataSourceImpl; the binding is unscoped like the
     * others.
     */
    @Binds
    abstract fun bindMaintenanceDataSource(
        impl: com.bradara.gaminghub.eurofantasy.framework.datasource.MaintenanceDataSourceImpl
    ): com.bradara.gaminghub.eurofantasy.business.data.source.MaintenanceDataSource
}
