/*
 * Defines the app's Room database: the entity tables it stores, the type converters that turn
 * complex fields into column values, and the DAO accessors Room implements for those tables.
 * buildDatabase is the factory that opens the file-backed database and registers the supplied
 * converter instances. It also sets tables to be dropped and rebuilt on a version change with no
 * migration, and logs first creation.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConfigTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConstraintsTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.HashMapTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.MatchEntityListTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ShareTeamTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.UserTeamTypeConvertor
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.VsMatchEntityListConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.CompositionDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.ConfigDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.ConstraintsDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.FixtureDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.LeagueShareGraphicDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.MyTeamDataDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.PlayerDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.ShareTeamDataDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.TeamDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.TranslationDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.TeamEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.CompositionEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ConfigEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.ConstraintsEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.fixtures.FixtureEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.myteam.MyTeamData
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity
import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamData

/**
 * Room compares version with the schema stored on disk, and the entity list defines the tables, so
 * adding, removing or changing an entity needs this number raised; exportSchema false means no
 * schema file is written.
 */
@Database(
    version = 5,
    entities = [
        TeamEntity::class,
        FixtureEntity::class,
        PlayerEntity::class,
        MyTeamData::class,
        ShareTeamData::class,
        LeagueShareGraphicEntity::class,
        CompositionEntity::class,
        ConstraintsEntity::class,
        ConfigEntity::class,
        TranslationEntity::class
    ],
    autoMigrations = [],
    exportSchema = false,
)
/**
 * Every entity field whose type Room cannot store directly must be handled by one of these
 * converters, or Room's annotation processing fails to build the schema.
 */
@TypeConverters(
    value = [
        MatchEntityListTypeConverter::class,
        HashMapTypeConverter::class,
        VsMatchEntityListConverter::class,
        UserTeamTypeConvertor::class,
        ConstraintsTypeConverter::class,
        ConfigTypeConverter::class,
        ShareTeamTypeConverter::class,
    ],
)
/**
 * Room generates the concrete subclass at build time, and it implements each abstract DAO property
 * below against this database's tables.
 */
abstract class FantasyDatabase : RoomDatabase() {
    abstract val fixtureDao: FixtureDao
    abstract val playerDao: PlayerDao
    abstract val myTeamDataDao: MyTeamDataDao
    abstract val teamDao: TeamDao
    abstract val compositionDao: CompositionDao
    abstract val leagueShareGraphicDao: LeagueShareGraphicDao
    abstract val shareTeamDataDao: ShareTeamDataDao
    abstract val constraintDao: ConstraintsDao
    abstract val configDao: ConfigDao
    abstract val translationDao: TranslationDao

    companion object {
        /**
         * Takes converter instances so they can be created elsewhere with their own dependencies,
         * and addTypeConverter hands Room each ready instance. Share one result per process, since
         * each call opens a new database object on the same file.
         */
        fun buildDatabase(
            context: Context,
            shareTeamTypeConverter: ShareTeamTypeConverter,
            matchEntityListTypeConverter: MatchEntityListTypeConverter,
            vsMatchEntityListConverter: VsMatchEntityListConverter,
            hashMapTypeConverter: HashMapTypeConverter,
            constraintsTypeConverter: ConstraintsTypeConverter,
            configTypeConverter: ConfigTypeConverter,
            userTeamTypeConvertor: UserTeamTypeConvertor,
        ): FantasyDatabase {
            // The name is the on-disk database file; changing it starts a fresh empty database
            // instead of reusing the stored data.
            return Room.databaseBuilder(context, FantasyDatabase::class.java, "eurofantasy_db")
                .addTypeConverter(shareTeamTypeConverter)
                .addTypeConverter(matchEntityListTypeConverter)
                .addTypeConverter(vsMatchEntityListConverter)
                .addTypeConverter(configTypeConverter)
                .addTypeConverter(constraintsTypeConverter)
                .addTypeConverter(userTeamTypeConvertor)
                .fallbackToDestructiveMigration()
                .apply {
                    addCallback(object : RoomDatabase.Callback() {
                        // onCreate runs only when the database file is first created, not on each
                        // open, so this logs just that one event.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            Logger.i("onCreate: ")
                        }
                    })
                }
                .build()
        }
    }
}
