/*
 * Turns the FantasyDatabase abstraction into a concrete SQLite schema of ten entity tables. It
 * also supplies the hooks that create, drop, validate and open that schema, and it builds each DAO
 * lazily, once per database object. createOpenHelper wraps a RoomOpenHelper delegate around the
 * helper factory taken from the DatabaseConfiguration, and every creation, migration and open of
 * the file goes through that delegate's methods. onOpen stores the open handle in the inherited
 * mDatabase field and initializes the invalidation tracker, whose table list comes from
 * createInvalidationTracker. clearAllTables and the DAO getters all work through this same
 * instance. The CREATE statements, the validation column maps and the tracker's table list
 * describe the same ten tables and must change together.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bradara.android.core.component.ui.compose.eventcompanion.StringBuilderAppender;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.CompositionDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.CompositionDao_Impl;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.ConfigDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.ConfigDao_Impl;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.ConstraintsDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.ConstraintsDao_Impl;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.FixtureDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.FixtureDao_Impl;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.LeagueShareGraphicDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.LeagueShareGraphicDao_Impl;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.MyTeamDataDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.MyTeamDataDao_Impl;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.PlayerDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.PlayerDao_Impl;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.ShareTeamDataDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.ShareTeamDataDao_Impl;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.TeamDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.TeamDao_Impl;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.TranslationDao;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.TranslationDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass that fills in the abstract hooks of FantasyDatabase and RoomDatabase. Its own
 * state is the ten volatile DAO caches declared below. The open-helper delegate reads and writes
 * the inherited mCallbacks and mDatabase fields, so those are shared with the base class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FantasyDatabase_Impl extends FantasyDatabase {
  // Cache for the config DAO. It stays null until getConfigDao first runs and then keeps the same
  // object for the life of this database instance. It is volatile so that the unlocked null check
  // in the getter sees a fully constructed ConfigDao_Impl published by another thread, never a
  // half-initialized reference. Without volatile, that double-checked locking would not be
  // reliable.
  private volatile ConfigDao _configDao;

  // Holds the FixtureDao_Impl built on the first getFixtureDao call, using the same volatile
  // double-checked pattern as the config cache.
  private volatile FixtureDao _fixtureDao;

  // Set at most once by getPlayerDao and read without a lock afterwards, which is why it is
  // volatile.
  private volatile PlayerDao _playerDao;

  // Filled lazily by getTeamDao. It stays null if no caller ever asks for the team DAO.
  private volatile TeamDao _teamDao;

  // Written under synchronized(this) in getTranslationDao and read lock-free on later calls.
  private volatile TranslationDao _translationDao;

  // Backs getConstraintDao, which fills it on first use and returns it from then on.
  private volatile ConstraintsDao _constraintsDao;

  // Filled once by getCompositionDao, then returned as is to every later caller.
  private volatile CompositionDao _compositionDao;

  // Cache for getShareTeamDataDao. Each FantasyDatabase_Impl object gets its own instance, so two
  // database objects never share a DAO.
  private volatile ShareTeamDataDao _shareTeamDataDao;

  // Created lazily by getMyTeamDataDao while holding the monitor of this database object.
  private volatile MyTeamDataDao _myTeamDataDao;

  // Last of the ten DAO caches, filled by getLeagueShareGraphicDao.
  private volatile LeagueShareGraphicDao _leagueShareGraphicDao;

  // Builds the SQLite open helper for the database described by config. The RoomOpenHelper
  // callback receives the schema delegate below plus two hash strings. It is then handed to the
  // SupportSQLiteOpenHelper produced by config.sqliteOpenHelperFactory, so table creation,
  // upgrades and opens on this file all run through the delegate's methods. The helper returned
  // here is the one getOpenHelper() hands back later, for example in clearAllTables.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 104 given to the delegate is the schema version RoomOpenHelper works with. A stored file
    // at a lower version goes through migration rather than createAllTables. Any change to the
    // CREATE statements or validation maps below therefore needs this number raised, along with a
    // migration path for existing files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(104) {
      // Runs on a brand-new database file to lay down all ten entity tables and the
      // room_master_table bookkeeping table. Every statement uses IF NOT EXISTS, so a table that
      // already exists is left as it is, rows included, instead of causing an error. The column
      // names, types and NOT NULL flags here must match the maps in onValidateSchema, or every
      // validation pass would report a mismatch.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // First batch: config, fixtures, players and teams. config carries 148 columns, and id is
        // the only NOT NULL one, so a stored config row may hold nulls in every other setting.
        // players is keyed by a TEXT id, while fixtures and teams use INTEGER keys, and the later
        // Column entries must repeat exactly these types.
        StringBuilderAppender.executeAll(db, "CREATE TABLE IF NOT EXISTS `config` (`competitionClientId` INTEGER, `eNDPOINTTEAMIMAGE` TEXT, `fixturesUrl` TEXT, `imgVersions` TEXT, `transUrl` TEXT, `tutorialCarousel` TEXT, `tOURID` INTEGER, `popupStatsUrl` TEXT, `playerUrl` TEXT, `gkJerseyImgUrl` TEXT, `playerJerseyImgUrl` TEXT, `eNDPOINTPLAYERIMAGE` TEXT, `eNDPOINTPLAYERPOPUPIMAGE` TEXT, `constraintsUrl` TEXT, `compositionUrl` TEXT, `togglerValues` TEXT, `subsTogglerValues` TEXT, `defaultSortBy` TEXT, `sortByArr` TEXT, `recommendation` TEXT, `teamsUrl` TEXT, `loginUrl` TEXT, `gameplayBaseUrl` TEXT, `gameplayUserBaseUrl` TEXT, `platformIdIos` INTEGER, `platformIdAndroid` INTEGER, `maxFormationCompId` INTEGER, `mixedUrl` TEXT, `heartbeatInterval` INTEGER, `matchScoring` TEXT, `gamercardUrl` TEXT, `validateTeamNameUrl` TEXT, `leaguesBaseUrl` TEXT, `playerScoring` TEXT, `privateLeague` TEXT, `publicLeague` TEXT, `homeCards` TEXT, `matchDetailsUrl` TEXT, `leaderboardBaseUrl` TEXT, `publicOverallSelf` TEXT, `publicOverallRank` TEXT, `publicCountrySelf` TEXT, `publicCountryRank` TEXT, `publicClubSelf` TEXT, `publicClubRank` TEXT, `publicKnockoutSelf` TEXT, `publicKnockoutRank` TEXT, `offset` INTEGER, `postErrorStatusEntity` TEXT, `dismissibleCards` TEXT, `minJoinLength` INTEGER, `leagueBaseUrl` TEXT, `knockoutMDID` INTEGER, `leagueReactivate` TEXT, `prevSeasonDelete` TEXT, `reJoinLeague` TEXT, `prevSeasonMemberDelete` TEXT, `imageBaseUrl` TEXT, `howToScore` TEXT, `goalTimeoutSec` INTEGER, `statsKeys` TEXT, `subsDefaultToggler` INTEGER, `pickYourPlayersDefaultToggler` INTEGER, `pickYourStartingElevenDefaultToggler` INTEGER, `pickYourCaptainDefaultToggler` INTEGER, `transferDefaultToggler` INTEGER, `settingBaseUrl` TEXT, `teamNameUpdateUrl` TEXT, `adBanner` TEXT, `pitchSponsorImageUrl` TEXT, `fetchTeamsUrl` TEXT, `trackConstant` TEXT, `trackingKeys` TEXT, `cardConstants` TEXT, `brand` TEXT, `list` TEXT, `index` INTEGER, `rulesArticleIds` TEXT, `rulesUrl` TEXT, `transferFilterColumn` TEXT, `preTourTransferFilterColumn` TEXT, `showPlayerKitsMsg` INTEGER, `uclRedirectUrl` TEXT, `showShareTeam` INTEGER, `shareTeamUrl` TEXT, `shareDefaultAspectRatio` TEXT, `unlimitedTransferMDs` TEXT, `maintenance` TEXT, `feedUrl` TEXT, `domesticFormUrl` TEXT, `partners` TEXT, `domesticArticleUrl` TEXT, `topScorerUrl` TEXT, `eotStatsCards` TEXT, `showDomesticFormInPlayer` INTEGER, `playerOfTheMatchURL` TEXT, `filterTogglerDefault` INTEGER, `filterTogglerValues` TEXT, `matchBuildUpUrl` TEXT, `matchLineUpUrl` TEXT, `showAggregateOrPenalty` INTEGER, `showMyTeamFilterPopup` INTEGER, `id` INTEGER NOT NULL, `eotSlider` TEXT, `dreamTeamUrl` TEXT, `dreamTeamImg` TEXT, `eosTeamUrl` TEXT, `eosTeamImg` TEXT, `eosImageId` INTEGER, `page1loadMoreCount` INTEGER, `page2loadMoreCount` INTEGER, `loadMoreCountSetting` INTEGER, `showDreamTeam` INTEGER, `eotHeaderImg` TEXT, `seasonStatsTracking` TEXT, `maintenanceAndroid` TEXT, `comingSoonMaintenance` INTEGER, `maintenanceImageUrl` TEXT, `tryOnWebUrl` TEXT, `editorialRulesArticleId` TEXT, `editorialCarouselId` TEXT, `uefaBaseUrl` TEXT, `matchBuildUpPath` TEXT, `matchLineUpPath` TEXT, `standingColumns` TEXT, `privateLeagueCompareButtonEnabled` INTEGER, `publicLeagueCompareButtonEnabled` INTEGER, `minMemberInDetailPrivateLeague` INTEGER, `maxMemberInDetailPrivateLeague` INTEGER, `otherUserCompareStats` TEXT, `isShowPrivateLeagueDetailPage` INTEGER, `privateLeagueDetailPage` TEXT, `mdStatCards` TEXT, `overallStatCards` TEXT, `mdTrackingKey` TEXT, `isAllPrivateLeagueCollapsed` INTEGER, `leagueShareGraphicUrl` TEXT, `hakLeague` TEXT, `showThisSeasonCardInPlayerPopup` INTEGER, `leagueNewJoineeMemberListUrl` TEXT, `newJoineeLeaguesUrl` TEXT, `privateLeagueStatsUrl` TEXT, `useDefaultShareLoadUrl` INTEGER, `useBusterForNewlyJoinedLeagueApi` INTEGER, `leagueAchievementPath` TEXT, `isAchievementEnabled` INTEGER, `optimizeLeaderboardApiCallHit` INTEGER, `optimizeBusterChanges` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `fixtures` (`mdId` INTEGER NOT NULL, `deadline` TEXT, `gameday` INTEGER, `gamedayNew` INTEGER, `gdIsCurrent` INTEGER, `gdIsLocked` INTEGER, `isActNewUser` INTEGER, `matchEntities` TEXT, `maxSubsCf` INTEGER, `mdIsCurrent` INTEGER, `mdIsLocked` INTEGER, `phId` INTEGER, `round` TEXT, `roundId` INTEGER, `showLeaderboards` INTEGER, `subsAllowed` INTEGER, PRIMARY KEY(`mdId`))", "CREATE TABLE IF NOT EXISTS `players` (`id` TEXT NOT NULL, `assist` INTEGER, `avgPlayerPts` REAL, `avgPlayerValue` REAL, `bR` INTEGER, `cCode` TEXT, `cS` INTEGER, `category1` REAL, `category10` REAL, `category11` REAL, `category12` REAL, `category13` REAL, `category14` REAL, `category15` REAL, `category2` REAL, `category3` REAL, `category4` REAL, `category5` REAL, `category6` REAL, `category7` REAL, `category8` REAL, `category9` REAL, `gC` INTEGER, `gOB` INTEGER, `gS` INTEGER, `isActive` INTEGER, `isPlayed` INTEGER, `lastGdPoints` REAL, `latinName` TEXT, `mOM` INTEGER, `mOMPts` INTEGER, `matchAtd` TEXT, `mdId` TEXT, `oG` INTEGER, `pC` INTEGER, `pDName` TEXT, `pE` INTEGER, `pFName` TEXT, `pM` INTEGER, `pS` INTEGER, `pStatus` TEXT, `rC` INTEGER, `saves` INTEGER, `selInPer` REAL, `selOutPer` REAL, `selPer` REAL, `skill` INTEGER, `tId` TEXT, `tName` TEXT, `teamPlayed` INTEGER, `totPts` INTEGER, `trained` TEXT, `value` REAL, `yC` INTEGER, `upcomingMatchesList` TEXT, `currentMatchesList` TEXT, `roi` REAL, `minsPlyd` INTEGER, `mTransferIn` INTEGER, `mTransferOut` INTEGER, `rating` REAL, `dTotPts` REAL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `teams` (`id` INTEGER NOT NULL, `webName` TEXT, `offName` TEXT, `shortName` TEXT, `typeIsNational` INTEGER, `countryCode` TEXT, `isEliminated` TEXT, `upComingList` TEXT, PRIMARY KEY(`id`))");
        // Second batch. translations has its primary key on type alone, so a row with the same
        // type but a different languageCode collides with the existing row instead of sitting
        // beside it. share_team_data declares every column NOT NULL, so SQLite rejects an insert
        // that leaves any of them null. constraints and compositions follow the nullable-with-key
        // pattern of the first batch.
        StringBuilderAppender.executeAll(db, "CREATE TABLE IF NOT EXISTS `translations` (`type` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`type`))", "CREATE TABLE IF NOT EXISTS `constraints` (`activeTour` INTEGER, `deadline` TEXT, `gamedayId` INTEGER, `gamerCardSubScenario` TEXT, `isDreamTeamShow` INTEGER, `isFixtureUpdated` INTEGER, `lastMatchdayId` INTEGER, `leaderboardGamedayId` INTEGER, `matchdayId` INTEGER, `matchdayList` TEXT, `maxTeamPlayers` INTEGER, `maxTeamValue` TEXT, `mostPickedComp` INTEGER, `offset` TEXT, `phaseId` INTEGER, `priceFilter` TEXT, `recommendation` TEXT, `newPriceFilter` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `compositions` (`compId` INTEGER NOT NULL, `compositionOrder` TEXT, `def` INTEGER, `fwd` INTEGER, `gk` INTEGER, `isActive` INTEGER, `isDefault` INTEGER, `isTopSelected` INTEGER, `manager` INTEGER, `mid` INTEGER, `randomPly` INTEGER, PRIMARY KEY(`compId`))", "CREATE TABLE IF NOT EXISTS `share_team_data` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `shareTeam` TEXT NOT NULL, `mdId` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Third batch: MyTeamData keyed by mdId (at most one row per mdId), league_share_graphics
        // keyed by a TEXT id, and then room_master_table. The INSERT OR REPLACE with a fixed id
        // keeps that table at a single row. That row holds the same identity string that is passed
        // to RoomOpenHelper below, which reads it back when the file is opened later.
        StringBuilderAppender.executeAll(db, "CREATE TABLE IF NOT EXISTS `MyTeamData` (`mdId` INTEGER NOT NULL, `userTeam` TEXT NOT NULL, PRIMARY KEY(`mdId`))", "CREATE TABLE IF NOT EXISTS `league_share_graphics` (`id` TEXT NOT NULL, `meta` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `image916Url` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a204af227392c9d8068a65d22d19e9b')");
      }

      // Used for destructive recreation. It removes the ten entity tables but leaves
      // room_master_table in place, then notifies every registered callback. Each statement uses
      // IF EXISTS, so a file that lacks some tables still drops the rest without error.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drops mirror the creates table for table. A table added to createAllTables but not
        // here would survive a destructive reset, and IF NOT EXISTS would then keep its old
        // columns.
        StringBuilderAppender.executeAll(db, "DROP TABLE IF EXISTS `config`", "DROP TABLE IF EXISTS `fixtures`", "DROP TABLE IF EXISTS `players`", "DROP TABLE IF EXISTS `teams`");
        StringBuilderAppender.executeAll(db, "DROP TABLE IF EXISTS `translations`", "DROP TABLE IF EXISTS `constraints`", "DROP TABLE IF EXISTS `compositions`", "DROP TABLE IF EXISTS `share_team_data`");
        // The last two tables are dropped with direct execSQL calls on the same handle, completing
        // the set of ten before callbacks run.
        db.execSQL("DROP TABLE IF EXISTS `MyTeamData`");
        db.execSQL("DROP TABLE IF EXISTS `league_share_graphics`");
        // mCallbacks is copied to a local first, so the null check and the loop act on one and the
        // same list reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // When the list is null, the loop is skipped and the drop finishes without notifying
        // anyone.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks are notified only after all ten drops, so they see a database with no
            // entity tables and nothing recreated yet.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Forwards the first-creation event to the registered callbacks along with the new database.
      // No schema work happens here, because RoomOpenHelper has already run createAllTables before
      // calling this.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Same local copy of mCallbacks and the same null guard as in dropAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open of the file, after any creation or migration. The order matters:
      // mDatabase is set and the invalidation tracker is initialized before user callbacks run. A
      // callback that queries or observes tables through this RoomDatabase therefore already finds
      // both in place.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Publishes the open handle through the inherited mDatabase field, where base-class
        // members of RoomDatabase read it.
        mDatabase = db;
        // Prepares the tracker from createInvalidationTracker against this handle, using the ten
        // table names registered there.
        internalInitInvalidationTracker(db);
        // User callbacks get onOpen last, once the handle and the tracker are ready.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes FTS sync triggers from
      // the file; this schema maps no table to an FTS shadow table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing extra runs after a migration. The schema check for migrated files lives in
      // onValidateSchema instead.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the on-disk schema one table at a time in a fixed order: config, fixtures, players,
      // teams, translations, constraints, compositions, share_team_data, MyTeamData,
      // league_share_graphics. For each table it builds the expected TableInfo from a column map
      // plus empty foreign-key and index sets, and reads the real one with TableInfo.read. It
      // returns a failing result at the first mismatch, so a report names one table and later
      // tables go unchecked. A passing result comes back only when all ten agree.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The initial capacity 148 equals the number of config columns put below. The other maps
        // follow the same rule: 16 for fixtures, 62 for players, 8 for teams, 3 for translations,
        // 19 for constraints, 11 for compositions, 6, 2 and 4 for the last three.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(148);
        // The Column arguments are name, SQL type, notNull, primary-key position, default value
        // and an origin marker. Here false and 0 mean a nullable column outside the key, matching
        // the bare INTEGER declaration in createAllTables.
        _columnsConfig.put("competitionClientId", new TableInfo.Column("competitionClientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("eNDPOINTTEAMIMAGE", new TableInfo.Column("eNDPOINTTEAMIMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("fixturesUrl", new TableInfo.Column("fixturesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("imgVersions", new TableInfo.Column("imgVersions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("transUrl", new TableInfo.Column("transUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("tutorialCarousel", new TableInfo.Column("tutorialCarousel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("tOURID", new TableInfo.Column("tOURID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("popupStatsUrl", new TableInfo.Column("popupStatsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("playerUrl", new TableInfo.Column("playerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("gkJerseyImgUrl", new TableInfo.Column("gkJerseyImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("playerJerseyImgUrl", new TableInfo.Column("playerJerseyImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("eNDPOINTPLAYERIMAGE", new TableInfo.Column("eNDPOINTPLAYERIMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("eNDPOINTPLAYERPOPUPIMAGE", new TableInfo.Column("eNDPOINTPLAYERPOPUPIMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("constraintsUrl", new TableInfo.Column("constraintsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("compositionUrl", new TableInfo.Column("compositionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("togglerValues", new TableInfo.Column("togglerValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("subsTogglerValues", new TableInfo.Column("subsTogglerValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("defaultSortBy", new TableInfo.Column("defaultSortBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("sortByArr", new TableInfo.Column("sortByArr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("recommendation", new TableInfo.Column("recommendation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("teamsUrl", new TableInfo.Column("teamsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("loginUrl", new TableInfo.Column("loginUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("gameplayBaseUrl", new TableInfo.Column("gameplayBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("gameplayUserBaseUrl", new TableInfo.Column("gameplayUserBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("platformIdIos", new TableInfo.Column("platformIdIos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("platformIdAndroid", new TableInfo.Column("platformIdAndroid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("maxFormationCompId", new TableInfo.Column("maxFormationCompId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("mixedUrl", new TableInfo.Column("mixedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("heartbeatInterval", new TableInfo.Column("heartbeatInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("matchScoring", new TableInfo.Column("matchScoring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("gamercardUrl", new TableInfo.Column("gamercardUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("validateTeamNameUrl", new TableInfo.Column("validateTeamNameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("leaguesBaseUrl", new TableInfo.Column("leaguesBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("playerScoring", new TableInfo.Column("playerScoring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("privateLeague", new TableInfo.Column("privateLeague", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("publicLeague", new TableInfo.Column("publicLeague", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("homeCards", new TableInfo.Column("homeCards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("matchDetailsUrl", new TableInfo.Column("matchDetailsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("leaderboardBaseUrl", new TableInfo.Column("leaderboardBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("publicOverallSelf", new TableInfo.Column("publicOverallSelf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("publicOverallRank", new TableInfo.Column("publicOverallRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("publicCountrySelf", new TableInfo.Column("publicCountrySelf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("publicCountryRank", new TableInfo.Column("publicCountryRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("publicClubSelf", new TableInfo.Column("publicClubSelf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("publicClubRank", new TableInfo.Column("publicClubRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("publicKnockoutSelf", new TableInfo.Column("publicKnockoutSelf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("publicKnockoutRank", new TableInfo.Column("publicKnockoutRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("postErrorStatusEntity", new TableInfo.Column("postErrorStatusEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("dismissibleCards", new TableInfo.Column("dismissibleCards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("minJoinLength", new TableInfo.Column("minJoinLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("leagueBaseUrl", new TableInfo.Column("leagueBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("knockoutMDID", new TableInfo.Column("knockoutMDID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("leagueReactivate", new TableInfo.Column("leagueReactivate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("prevSeasonDelete", new TableInfo.Column("prevSeasonDelete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("reJoinLeague", new TableInfo.Column("reJoinLeague", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("prevSeasonMemberDelete", new TableInfo.Column("prevSeasonMemberDelete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("imageBaseUrl", new TableInfo.Column("imageBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("howToScore", new TableInfo.Column("howToScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("goalTimeoutSec", new TableInfo.Column("goalTimeoutSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("statsKeys", new TableInfo.Column("statsKeys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("subsDefaultToggler", new TableInfo.Column("subsDefaultToggler", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("pickYourPlayersDefaultToggler", new TableInfo.Column("pickYourPlayersDefaultToggler", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("pickYourStartingElevenDefaultToggler", new TableInfo.Column("pickYourStartingElevenDefaultToggler", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("pickYourCaptainDefaultToggler", new TableInfo.Column("pickYourCaptainDefaultToggler", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("transferDefaultToggler", new TableInfo.Column("transferDefaultToggler", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("settingBaseUrl", new TableInfo.Column("settingBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("teamNameUpdateUrl", new TableInfo.Column("teamNameUpdateUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("adBanner", new TableInfo.Column("adBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("pitchSponsorImageUrl", new TableInfo.Column("pitchSponsorImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("fetchTeamsUrl", new TableInfo.Column("fetchTeamsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("trackConstant", new TableInfo.Column("trackConstant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("trackingKeys", new TableInfo.Column("trackingKeys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("cardConstants", new TableInfo.Column("cardConstants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("rulesArticleIds", new TableInfo.Column("rulesArticleIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("rulesUrl", new TableInfo.Column("rulesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("transferFilterColumn", new TableInfo.Column("transferFilterColumn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("preTourTransferFilterColumn", new TableInfo.Column("preTourTransferFilterColumn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("showPlayerKitsMsg", new TableInfo.Column("showPlayerKitsMsg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("uclRedirectUrl", new TableInfo.Column("uclRedirectUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("showShareTeam", new TableInfo.Column("showShareTeam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("shareTeamUrl", new TableInfo.Column("shareTeamUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("shareDefaultAspectRatio", new TableInfo.Column("shareDefaultAspectRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("unlimitedTransferMDs", new TableInfo.Column("unlimitedTransferMDs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("maintenance", new TableInfo.Column("maintenance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("feedUrl", new TableInfo.Column("feedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("domesticFormUrl", new TableInfo.Column("domesticFormUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("partners", new TableInfo.Column("partners", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("domesticArticleUrl", new TableInfo.Column("domesticArticleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("topScorerUrl", new TableInfo.Column("topScorerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("eotStatsCards", new TableInfo.Column("eotStatsCards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("showDomesticFormInPlayer", new TableInfo.Column("showDomesticFormInPlayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("playerOfTheMatchURL", new TableInfo.Column("playerOfTheMatchURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("filterTogglerDefault", new TableInfo.Column("filterTogglerDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("filterTogglerValues", new TableInfo.Column("filterTogglerValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("matchBuildUpUrl", new TableInfo.Column("matchBuildUpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("matchLineUpUrl", new TableInfo.Column("matchLineUpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("showAggregateOrPenalty", new TableInfo.Column("showAggregateOrPenalty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("showMyTeamFilterPopup", new TableInfo.Column("showMyTeamFilterPopup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only NOT NULL config column and sits at key position 1. It appears in the
        // middle of the list, but the map is keyed by column name, so its place in the CREATE
        // column list does not affect the comparison.
        _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("eotSlider", new TableInfo.Column("eotSlider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("dreamTeamUrl", new TableInfo.Column("dreamTeamUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("dreamTeamImg", new TableInfo.Column("dreamTeamImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("eosTeamUrl", new TableInfo.Column("eosTeamUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("eosTeamImg", new TableInfo.Column("eosTeamImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("eosImageId", new TableInfo.Column("eosImageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("page1loadMoreCount", new TableInfo.Column("page1loadMoreCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("page2loadMoreCount", new TableInfo.Column("page2loadMoreCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("loadMoreCountSetting", new TableInfo.Column("loadMoreCountSetting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("showDreamTeam", new TableInfo.Column("showDreamTeam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("eotHeaderImg", new TableInfo.Column("eotHeaderImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("seasonStatsTracking", new TableInfo.Column("seasonStatsTracking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("maintenanceAndroid", new TableInfo.Column("maintenanceAndroid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("comingSoonMaintenance", new TableInfo.Column("comingSoonMaintenance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("maintenanceImageUrl", new TableInfo.Column("maintenanceImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("tryOnWebUrl", new TableInfo.Column("tryOnWebUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("editorialRulesArticleId", new TableInfo.Column("editorialRulesArticleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("editorialCarouselId", new TableInfo.Column("editorialCarouselId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("uefaBaseUrl", new TableInfo.Column("uefaBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("matchBuildUpPath", new TableInfo.Column("matchBuildUpPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("matchLineUpPath", new TableInfo.Column("matchLineUpPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("standingColumns", new TableInfo.Column("standingColumns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("privateLeagueCompareButtonEnabled", new TableInfo.Column("privateLeagueCompareButtonEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("publicLeagueCompareButtonEnabled", new TableInfo.Column("publicLeagueCompareButtonEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("minMemberInDetailPrivateLeague", new TableInfo.Column("minMemberInDetailPrivateLeague", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("maxMemberInDetailPrivateLeague", new TableInfo.Column("maxMemberInDetailPrivateLeague", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("otherUserCompareStats", new TableInfo.Column("otherUserCompareStats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isShowPrivateLeagueDetailPage", new TableInfo.Column("isShowPrivateLeagueDetailPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("privateLeagueDetailPage", new TableInfo.Column("privateLeagueDetailPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("mdStatCards", new TableInfo.Column("mdStatCards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("overallStatCards", new TableInfo.Column("overallStatCards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("mdTrackingKey", new TableInfo.Column("mdTrackingKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isAllPrivateLeagueCollapsed", new TableInfo.Column("isAllPrivateLeagueCollapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("leagueShareGraphicUrl", new TableInfo.Column("leagueShareGraphicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("hakLeague", new TableInfo.Column("hakLeague", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("showThisSeasonCardInPlayerPopup", new TableInfo.Column("showThisSeasonCardInPlayerPopup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("leagueNewJoineeMemberListUrl", new TableInfo.Column("leagueNewJoineeMemberListUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("newJoineeLeaguesUrl", new TableInfo.Column("newJoineeLeaguesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("privateLeagueStatsUrl", new TableInfo.Column("privateLeagueStatsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("useDefaultShareLoadUrl", new TableInfo.Column("useDefaultShareLoadUrl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("useBusterForNewlyJoinedLeagueApi", new TableInfo.Column("useBusterForNewlyJoinedLeagueApi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("leagueAchievementPath", new TableInfo.Column("leagueAchievementPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isAchievementEnabled", new TableInfo.Column("isAchievementEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("optimizeLeaderboardApiCallHit", new TableInfo.Column("optimizeLeaderboardApiCallHit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("optimizeBusterChanges", new TableInfo.Column("optimizeBusterChanges", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets declare that config has no foreign keys and no indices. Adding either to
        // the table would mean listing it here as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        // Reads the columns, foreign keys and indices that the config table actually has in the
        // open file.
        final TableInfo _existingConfig = TableInfo.read(db, "config");
        // Any difference in a column's name, type, nullability or key position makes the whole
        // table unequal. For example, a file whose config table lacks optimizeBusterChanges shows
        // 147 columns on disk against 148 expected, and the method stops here.
        if (!_infoConfig.equals(_existingConfig)) {
          // The message names the table with its entity class, then prints the expected and the
          // found TableInfo one after the other. Comparing those two blocks is the quickest way to
          // see which column a schema change broke.
          return new RoomOpenHelper.ValidationResult(false, "config(com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ConfigEntity).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // fixtures: 16 columns, checked exactly as config was.
        final HashMap<String, TableInfo.Column> _columnsFixtures = new HashMap<String, TableInfo.Column>(16);
        // mdId is NOT NULL at key position 1. Every other fixtures column is nullable and outside
        // the key.
        _columnsFixtures.put("mdId", new TableInfo.Column("mdId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("deadline", new TableInfo.Column("deadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("gameday", new TableInfo.Column("gameday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("gamedayNew", new TableInfo.Column("gamedayNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("gdIsCurrent", new TableInfo.Column("gdIsCurrent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("gdIsLocked", new TableInfo.Column("gdIsLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("isActNewUser", new TableInfo.Column("isActNewUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("matchEntities", new TableInfo.Column("matchEntities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("maxSubsCf", new TableInfo.Column("maxSubsCf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("mdIsCurrent", new TableInfo.Column("mdIsCurrent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("mdIsLocked", new TableInfo.Column("mdIsLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("phId", new TableInfo.Column("phId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("round", new TableInfo.Column("round", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("roundId", new TableInfo.Column("roundId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("showLeaderboards", new TableInfo.Column("showLeaderboards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("subsAllowed", new TableInfo.Column("subsAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fixtures has no foreign keys or indices either, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFixtures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFixtures = new HashSet<TableInfo.Index>(0);
        // The expected info carries the table name, so the equality check covers the name as well
        // as the columns.
        final TableInfo _infoFixtures = new TableInfo("fixtures", _columnsFixtures, _foreignKeysFixtures, _indicesFixtures);
        // Reads what the file actually holds for fixtures.
        final TableInfo _existingFixtures = TableInfo.read(db, "fixtures");
        // A mismatch here ends the method before players or any later table is examined.
        if (!_infoFixtures.equals(_existingFixtures)) {
          return new RoomOpenHelper.ValidationResult(false, "fixtures(com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.fixtures.FixtureEntity).\n"
                  + " Expected:\n" + _infoFixtures + "\n"
                  + " Found:\n" + _existingFixtures);
        }
        // players: 62 columns, including fifteen REAL category columns and several other REAL
        // statistics. A type mismatch on any of them, such as INTEGER where REAL is expected,
        // fails the check.
        final HashMap<String, TableInfo.Column> _columnsPlayers = new HashMap<String, TableInfo.Column>(62);
        // The players key is TEXT, unlike the INTEGER keys of fixtures and teams, so player ids
        // are stored and matched as text.
        _columnsPlayers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("assist", new TableInfo.Column("assist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("avgPlayerPts", new TableInfo.Column("avgPlayerPts", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("avgPlayerValue", new TableInfo.Column("avgPlayerValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("bR", new TableInfo.Column("bR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("cCode", new TableInfo.Column("cCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("cS", new TableInfo.Column("cS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category1", new TableInfo.Column("category1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category10", new TableInfo.Column("category10", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category11", new TableInfo.Column("category11", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category12", new TableInfo.Column("category12", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category13", new TableInfo.Column("category13", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category14", new TableInfo.Column("category14", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category15", new TableInfo.Column("category15", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category2", new TableInfo.Column("category2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category3", new TableInfo.Column("category3", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category4", new TableInfo.Column("category4", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category5", new TableInfo.Column("category5", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category6", new TableInfo.Column("category6", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category7", new TableInfo.Column("category7", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category8", new TableInfo.Column("category8", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("category9", new TableInfo.Column("category9", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("gC", new TableInfo.Column("gC", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("gOB", new TableInfo.Column("gOB", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("gS", new TableInfo.Column("gS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("isPlayed", new TableInfo.Column("isPlayed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("lastGdPoints", new TableInfo.Column("lastGdPoints", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("latinName", new TableInfo.Column("latinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("mOM", new TableInfo.Column("mOM", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("mOMPts", new TableInfo.Column("mOMPts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("matchAtd", new TableInfo.Column("matchAtd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mdId is TEXT in players but INTEGER in fixtures. Each map must carry its own table's
        // type, even though the column names match.
        _columnsPlayers.put("mdId", new TableInfo.Column("mdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("oG", new TableInfo.Column("oG", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("pC", new TableInfo.Column("pC", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("pDName", new TableInfo.Column("pDName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("pE", new TableInfo.Column("pE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("pFName", new TableInfo.Column("pFName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("pM", new TableInfo.Column("pM", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("pS", new TableInfo.Column("pS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("pStatus", new TableInfo.Column("pStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("rC", new TableInfo.Column("rC", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("saves", new TableInfo.Column("saves", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("selInPer", new TableInfo.Column("selInPer", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("selOutPer", new TableInfo.Column("selOutPer", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("selPer", new TableInfo.Column("selPer", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("skill", new TableInfo.Column("skill", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("tId", new TableInfo.Column("tId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("tName", new TableInfo.Column("tName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("teamPlayed", new TableInfo.Column("teamPlayed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("totPts", new TableInfo.Column("totPts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("trained", new TableInfo.Column("trained", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("yC", new TableInfo.Column("yC", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("upcomingMatchesList", new TableInfo.Column("upcomingMatchesList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("currentMatchesList", new TableInfo.Column("currentMatchesList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("roi", new TableInfo.Column("roi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("minsPlyd", new TableInfo.Column("minsPlyd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("mTransferIn", new TableInfo.Column("mTransferIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("mTransferOut", new TableInfo.Column("mTransferOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("dTotPts", new TableInfo.Column("dTotPts", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayers = new TableInfo("players", _columnsPlayers, _foreignKeysPlayers, _indicesPlayers);
        final TableInfo _existingPlayers = TableInfo.read(db, "players");
        if (!_infoPlayers.equals(_existingPlayers)) {
          return new RoomOpenHelper.ValidationResult(false, "players(com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity).\n"
                  + " Expected:\n" + _infoPlayers + "\n"
                  + " Found:\n" + _existingPlayers);
        }
        // teams: 8 columns keyed by an INTEGER id. isEliminated is stored as TEXT, so its expected
        // type here is TEXT too.
        final HashMap<String, TableInfo.Column> _columnsTeams = new HashMap<String, TableInfo.Column>(8);
        _columnsTeams.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("webName", new TableInfo.Column("webName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("offName", new TableInfo.Column("offName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("typeIsNational", new TableInfo.Column("typeIsNational", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("isEliminated", new TableInfo.Column("isEliminated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("upComingList", new TableInfo.Column("upComingList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeams = new TableInfo("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams);
        final TableInfo _existingTeams = TableInfo.read(db, "teams");
        if (!_infoTeams.equals(_existingTeams)) {
          return new RoomOpenHelper.ValidationResult(false, "teams(com.bradara.gaminghub.eurofantasy.framework.datasource.model.TeamEntity).\n"
                  + " Expected:\n" + _infoTeams + "\n"
                  + " Found:\n" + _existingTeams);
        }
        // translations: 3 columns, all of them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTranslations = new HashMap<String, TableInfo.Column>(3);
        // type is the only primary-key column, at position 1, and it is NOT NULL.
        _columnsTranslations.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // languageCode is NOT NULL yet has key position 0, so it is not part of the key. Rows are
        // told apart by type alone.
        _columnsTranslations.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslations = new TableInfo("translations", _columnsTranslations, _foreignKeysTranslations, _indicesTranslations);
        final TableInfo _existingTranslations = TableInfo.read(db, "translations");
        if (!_infoTranslations.equals(_existingTranslations)) {
          return new RoomOpenHelper.ValidationResult(false, "translations(com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationEntity).\n"
                  + " Expected:\n" + _infoTranslations + "\n"
                  + " Found:\n" + _existingTranslations);
        }
        // constraints: 19 columns, with id as the sole key and the only NOT NULL field.
        final HashMap<String, TableInfo.Column> _columnsConstraints = new HashMap<String, TableInfo.Column>(19);
        _columnsConstraints.put("activeTour", new TableInfo.Column("activeTour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("deadline", new TableInfo.Column("deadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("gamedayId", new TableInfo.Column("gamedayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("gamerCardSubScenario", new TableInfo.Column("gamerCardSubScenario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("isDreamTeamShow", new TableInfo.Column("isDreamTeamShow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("isFixtureUpdated", new TableInfo.Column("isFixtureUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("lastMatchdayId", new TableInfo.Column("lastMatchdayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("leaderboardGamedayId", new TableInfo.Column("leaderboardGamedayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("matchdayId", new TableInfo.Column("matchdayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("matchdayList", new TableInfo.Column("matchdayList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("maxTeamPlayers", new TableInfo.Column("maxTeamPlayers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("maxTeamValue", new TableInfo.Column("maxTeamValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("mostPickedComp", new TableInfo.Column("mostPickedComp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // offset is TEXT here, while config declares its own offset column as INTEGER. The two are
        // separate tables, and each is checked against its own CREATE statement.
        _columnsConstraints.put("offset", new TableInfo.Column("offset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("phaseId", new TableInfo.Column("phaseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("priceFilter", new TableInfo.Column("priceFilter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("recommendation", new TableInfo.Column("recommendation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstraints.put("newPriceFilter", new TableInfo.Column("newPriceFilter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key column is listed last, mirroring its position at the end of the constraints
        // CREATE statement.
        _columnsConstraints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConstraints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConstraints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConstraints = new TableInfo("constraints", _columnsConstraints, _foreignKeysConstraints, _indicesConstraints);
        final TableInfo _existingConstraints = TableInfo.read(db, "constraints");
        if (!_infoConstraints.equals(_existingConstraints)) {
          return new RoomOpenHelper.ValidationResult(false, "constraints(com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.ConstraintsEntity).\n"
                  + " Expected:\n" + _infoConstraints + "\n"
                  + " Found:\n" + _existingConstraints);
        }
        // compositions: 11 columns keyed by compId. Every other column is a nullable INTEGER
        // except compositionOrder, which is TEXT.
        final HashMap<String, TableInfo.Column> _columnsCompositions = new HashMap<String, TableInfo.Column>(11);
        _columnsCompositions.put("compId", new TableInfo.Column("compId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositions.put("compositionOrder", new TableInfo.Column("compositionOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositions.put("def", new TableInfo.Column("def", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositions.put("fwd", new TableInfo.Column("fwd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositions.put("gk", new TableInfo.Column("gk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositions.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositions.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositions.put("isTopSelected", new TableInfo.Column("isTopSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositions.put("manager", new TableInfo.Column("manager", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositions.put("mid", new TableInfo.Column("mid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositions.put("randomPly", new TableInfo.Column("randomPly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompositions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompositions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompositions = new TableInfo("compositions", _columnsCompositions, _foreignKeysCompositions, _indicesCompositions);
        final TableInfo _existingCompositions = TableInfo.read(db, "compositions");
        if (!_infoCompositions.equals(_existingCompositions)) {
          return new RoomOpenHelper.ValidationResult(false, "compositions(com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.CompositionEntity).\n"
                  + " Expected:\n" + _infoCompositions + "\n"
                  + " Found:\n" + _existingCompositions);
        }
        // share_team_data: 6 columns, every one NOT NULL, with a TEXT id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsShareTeamData = new HashMap<String, TableInfo.Column>(6);
        _columnsShareTeamData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareTeamData.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareTeamData.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareTeamData.put("shareTeam", new TableInfo.Column("shareTeam", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mdId and isDownload are NOT NULL INTEGERs, so a stored row always has both.
        _columnsShareTeamData.put("mdId", new TableInfo.Column("mdId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareTeamData.put("isDownload", new TableInfo.Column("isDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShareTeamData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShareTeamData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShareTeamData = new TableInfo("share_team_data", _columnsShareTeamData, _foreignKeysShareTeamData, _indicesShareTeamData);
        final TableInfo _existingShareTeamData = TableInfo.read(db, "share_team_data");
        if (!_infoShareTeamData.equals(_existingShareTeamData)) {
          return new RoomOpenHelper.ValidationResult(false, "share_team_data(com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamData).\n"
                  + " Expected:\n" + _infoShareTeamData + "\n"
                  + " Found:\n" + _existingShareTeamData);
        }
        // MyTeamData: 2 NOT NULL columns. mdId is the key, so the table holds at most one userTeam
        // value per mdId.
        final HashMap<String, TableInfo.Column> _columnsMyTeamData = new HashMap<String, TableInfo.Column>(2);
        _columnsMyTeamData.put("mdId", new TableInfo.Column("mdId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTeamData.put("userTeam", new TableInfo.Column("userTeam", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyTeamData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyTeamData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyTeamData = new TableInfo("MyTeamData", _columnsMyTeamData, _foreignKeysMyTeamData, _indicesMyTeamData);
        final TableInfo _existingMyTeamData = TableInfo.read(db, "MyTeamData");
        if (!_infoMyTeamData.equals(_existingMyTeamData)) {
          return new RoomOpenHelper.ValidationResult(false, "MyTeamData(com.bradara.gaminghub.eurofantasy.framework.datasource.model.myteam.MyTeamData).\n"
                  + " Expected:\n" + _infoMyTeamData + "\n"
                  + " Found:\n" + _existingMyTeamData);
        }
        // league_share_graphics: 4 NOT NULL TEXT columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsLeagueShareGraphics = new HashMap<String, TableInfo.Column>(4);
        _columnsLeagueShareGraphics.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeagueShareGraphics.put("meta", new TableInfo.Column("meta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeagueShareGraphics.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // image916Url is a required TEXT column like imageUrl. A row missing either one cannot be
        // inserted.
        _columnsLeagueShareGraphics.put("image916Url", new TableInfo.Column("image916Url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeagueShareGraphics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeagueShareGraphics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeagueShareGraphics = new TableInfo("league_share_graphics", _columnsLeagueShareGraphics, _foreignKeysLeagueShareGraphics, _indicesLeagueShareGraphics);
        final TableInfo _existingLeagueShareGraphics = TableInfo.read(db, "league_share_graphics");
        if (!_infoLeagueShareGraphics.equals(_existingLeagueShareGraphics)) {
          return new RoomOpenHelper.ValidationResult(false, "league_share_graphics(com.bradara.gaminghub.eurofantasy.framework.datasource.cache.entity.LeagueShareEntity).\n"
                  + " Expected:\n" + _infoLeagueShareGraphics + "\n"
                  + " Found:\n" + _existingLeagueShareGraphics);
        }
        // Reached only when all ten tables compared equal. The null message means there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a204af227392c9d8068a65d22d19e9b", "c6006e92dfe35dc21086dfbc2bad72f6");
    // Ties the callback to the context and database name from the DatabaseConfiguration. In
    // SupportSQLiteOpenHelper, a null name means an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chosen when the database was configured turns this configuration into the actual
    // helper. Nothing is opened yet; the helper opens on the first getWritableDatabase or
    // getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper is returned unopened. Creation, migration and validation happen later, when it is
    // first opened.
    return _helper;
  }

  // Lists the tables whose writes are tracked, so observers of those tables can be told about
  // changes. The ten names must match createAllTables; a table left out here could not be observed
  // through this tracker.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is mapped to a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views, so no view depends on the tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names are passed as varargs, in the same order they are created.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "config","fixtures","players","teams","translations","constraints","compositions","share_team_data","MyTeamData","league_share_graphics");
  }

  // Deletes every row from the ten entity tables in one transaction, keeps the schema and
  // room_master_table intact, then compacts the file. For example, if the DELETE on players
  // throws, setTransactionSuccessful is skipped and endTransaction rolls back the config and
  // fixtures deletes already done. The checkpoint and VACUUM in finally still run, and only then
  // does the exception leave the method.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless main-thread queries were allowed for this
    // database, because the deletes and VACUUM below do blocking disk work.
    super.assertNotMainThread();
    // Getting the writable database can itself trigger creation, migration and onOpen if the file
    // was not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than on _db directly, which keeps
      // the invalidation tracker informed about the deletes.
      super.beginTransaction();
      // Deletes run in creation order. None of the tables has foreign keys, so no order is forced
      // by constraints.
      _db.execSQL("DELETE FROM `config`");
      _db.execSQL("DELETE FROM `fixtures`");
      _db.execSQL("DELETE FROM `players`");
      _db.execSQL("DELETE FROM `teams`");
      _db.execSQL("DELETE FROM `translations`");
      _db.execSQL("DELETE FROM `constraints`");
      _db.execSQL("DELETE FROM `compositions`");
      _db.execSQL("DELETE FROM `share_team_data`");
      _db.execSQL("DELETE FROM `MyTeamData`");
      _db.execSQL("DELETE FROM `league_share_graphics`");
      // Marks success only after all ten deletes, so endTransaction commits them together or not
      // at all.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case: it commits when marked successful and rolls back
      // otherwise.
      super.endTransaction();
      // A FULL WAL checkpoint copies logged pages back into the main database file before VACUUM.
      // The returned cursor is closed at once, because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when an outer transaction
      // is still open on this connection, for instance when clearAllTables was called from inside
      // another transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file, so the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports through its static
  // getRequiredConverters. All ten DAOs are listed, though in a different order from the getters;
  // a HashMap keeps no order, so only the pairing matters.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map is built on every call, so one caller's changes cannot reach another's.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the matching Impl class. What those lists contain is decided there,
    // not here.
    _typeConvertersMap.put(FixtureDao.class, FixtureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayerDao.class, PlayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamDao.class, TeamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslationDao.class, TranslationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConstraintsDao.class, ConstraintsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompositionDao.class, CompositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShareTeamDataDao.class, ShareTeamDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyTeamDataDao.class, MyTeamDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeagueShareGraphicDao.class, LeagueShareGraphicDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the returned set is always empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new, empty set is returned each time, not a shared constant.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list whatever specs are passed in, so this class defines no automatic
  // migrations. Upgrading a file from an older version depends on migrations or fallbacks supplied
  // elsewhere.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single ConfigDao_Impl for this database, building it on first use with
  // double-checked locking on this instance.
  @Override
  public ConfigDao getConfigDao() {
    // Fast path without locking once the volatile field has been set.
    if (_configDao != null) {
      return _configDao;
    } else {
      // Locks on the database object itself. That monitor is shared with the other nine getters
      // and with any other code that synchronizes on this instance.
      synchronized(this) {
        // Rechecked under the lock. If two threads both saw null above, the second one in finds
        // the instance the first created and returns it, so only one Impl is built.
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        // Returned from inside the block, so the value read is the one written while holding the
        // lock.
        return _configDao;
      }
    }
  }

  // Same lazy pattern for fixtures: the first caller builds FixtureDao_Impl with this database,
  // and later callers get that same object.
  @Override
  public FixtureDao getFixtureDao() {
    if (_fixtureDao != null) {
      return _fixtureDao;
    } else {
      synchronized(this) {
        if(_fixtureDao == null) {
          // Each Impl is constructed with this database instance, tying the DAO to this object's
          // open helper and tracker.
          _fixtureDao = new FixtureDao_Impl(this);
        }
        return _fixtureDao;
      }
    }
  }

  // Builds and caches PlayerDao_Impl lazily. Concurrent first calls still end up with one shared
  // instance.
  @Override
  public PlayerDao getPlayerDao() {
    if (_playerDao != null) {
      return _playerDao;
    } else {
      synchronized(this) {
        if(_playerDao == null) {
          _playerDao = new PlayerDao_Impl(this);
        }
        return _playerDao;
      }
    }
  }

  // TeamDao counterpart of the getters above, passing this database to TeamDao_Impl.
  @Override
  public TeamDao getTeamDao() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new TeamDao_Impl(this);
        }
        return _teamDao;
      }
    }
  }

  // Provides the cached TranslationDao_Impl, creating it under the database lock when it is
  // absent.
  @Override
  public TranslationDao getTranslationDao() {
    if (_translationDao != null) {
      return _translationDao;
    } else {
      synchronized(this) {
        if(_translationDao == null) {
          _translationDao = new TranslationDao_Impl(this);
        }
        return _translationDao;
      }
    }
  }

  // Creates ConstraintsDao_Impl on the first call and stores it in _constraintsDao for every later
  // call.
  @Override
  public ConstraintsDao getConstraintDao() {
    if (_constraintsDao != null) {
      return _constraintsDao;
    } else {
      synchronized(this) {
        if(_constraintsDao == null) {
          _constraintsDao = new ConstraintsDao_Impl(this);
        }
        return _constraintsDao;
      }
    }
  }

  // Double-checked lazy getter for CompositionDao_Impl, following the same steps as getConfigDao.
  @Override
  public CompositionDao getCompositionDao() {
    if (_compositionDao != null) {
      return _compositionDao;
    } else {
      synchronized(this) {
        if(_compositionDao == null) {
          _compositionDao = new CompositionDao_Impl(this);
        }
        return _compositionDao;
      }
    }
  }

  // Lazy, thread-safe getter for the ShareTeamDataDao implementation bound to this database.
  @Override
  public ShareTeamDataDao getShareTeamDataDao() {
    if (_shareTeamDataDao != null) {
      return _shareTeamDataDao;
    } else {
      synchronized(this) {
        if(_shareTeamDataDao == null) {
          _shareTeamDataDao = new ShareTeamDataDao_Impl(this);
        }
        return _shareTeamDataDao;
      }
    }
  }

  // Returns the one MyTeamDataDao_Impl tied to this database, building it when first asked.
  @Override
  public MyTeamDataDao getMyTeamDataDao() {
    if (_myTeamDataDao != null) {
      return _myTeamDataDao;
    } else {
      synchronized(this) {
        if(_myTeamDataDao == null) {
          _myTeamDataDao = new MyTeamDataDao_Impl(this);
        }
        return _myTeamDataDao;
      }
    }
  }

  // Last DAO getter. Like the rest, it does not return null, because the block assigns the field
  // before returning it.
  @Override
  public LeagueShareGraphicDao getLeagueShareGraphicDao() {
    if (_leagueShareGraphicDao != null) {
      return _leagueShareGraphicDao;
    } else {
      synchronized(this) {
        if(_leagueShareGraphicDao == null) {
          _leagueShareGraphicDao = new LeagueShareGraphicDao_Impl(this);
        }
        return _leagueShareGraphicDao;
      }
    }
  }
}
