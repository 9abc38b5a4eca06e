/*
 * Builds the Room database once for the app and hands out its DAOs. One DataSerializer, bound to
 * DataSerializerImpl in DataSourceModule, is given to all seven type converters passed to
 * FantasyDatabase.buildDatabase, so every converted column goes through the same serializer.
 */
package com.bradara.gaminghub.eurofantasy.framework.di

import android.content.Context
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.PlayerDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.TeamDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConfigTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConstraintsTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.HashMapTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.MatchEntityListTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ShareTeamTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.UserTeamTypeConvertor
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.VsMatchEntityListConverter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The game's Room database, with the type converters it is built with. */
@Module
@InstallIn(SingletonComponent::class)
object CacheModule {

    /**
     * Singleton scope means buildDatabase runs once, on first request, and every DAO below comes
     * from that one instance.
     */
    @Provides
    @Singleton
    fun provideFantasyDatabase(
        @ApplicationContext context: Context,
        dataSerializer: DataSerializer
    ): FantasyDatabase = FantasyDatabase.buildDatabase(
        context,
        ShareTeamTypeConverter(dataSerializer),
        MatchEntityListTypeConverter(dataSerializer),
        VsMatchEntityListConverter(dataSerializer),
        HashMapTypeConverter(dataSerializer),
        ConstraintsTypeConverter(dataSerializer),
        ConfigTypeConverter(dataSerializer),
        UserTeamTypeConvertor(dataSerializer),
    )

    /**
     * Unscoped: each injection reads playerDao again from the singleton database, so this module
     * holds no DAO itself.
     */
    @Provides
    fun providePlayerDao(database: FantasyDatabase): PlayerDao = database.playerDao

    /**
     * Same pattern as the player DAO: the team DAO is taken from the shared database on each
     * request.
     */
    @Provides
    fun provideTeamDao(database: FantasyDatabase): TeamDao = database.teamDao
}
