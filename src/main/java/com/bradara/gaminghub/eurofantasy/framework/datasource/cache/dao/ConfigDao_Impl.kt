/*
 * Stores and reads the app config as one row of the config table for Room. Writes bind each
 * property of ConfigEntity by position to the column list of one INSERT OR REPLACE statement, run
 * inside a transaction through Room's coroutine helper. Reads look up every column by name and
 * rebuild the entity inside a Flow that Room reruns whenever the config table changes. Scalars map
 * straight to columns, Booleans to 1 or 0, and nested values to text through a ConfigTypeConverter
 * fetched lazily from the database. The write and read paths must agree on column names and
 * converter pairs, or a saved value cannot be read back.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConfigTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ConfigEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.PostErrorStatusEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room DAO implementation of [ConfigDao]: the single config row (id 1), replaced on insert. The
 * config's values go to the table's columns of the same names, nested values as text through
 * [ConfigTypeConverter]; the feed's values that the table has no column for (fallbackToPlayerUrl, seasonStatsUrl, competitionName, selfieManagerAuthToken, success, editorialCarouselTag, uefaGHCardBackground, cardImageName) are not kept (playerCardJerseyImgUrl goes to `playerJerseyImgUrl`); its calls' messages (favClub, joinLeague, leaveLeague, updateLeagueName, nameYourTeam, saveTeam, saveCaptain,
 * transfers, substitutions) go to the table's `postErrorStatusEntity` column as one [PostErrorStatusEntity].
 */
@Suppress("LocalVariableName", "ClassName")
public class ConfigDao_Impl(
  __db: RoomDatabase,
) : ConfigDao {
  private val __db: RoomDatabase = __db

  /**
   * Null until getConverter first asks the database for the converter; after that, the same
   * instance is reused for every bind and read.
   */
  private var __converter: ConfigTypeConverter? = null

  /**
   * One compiled insert statement, built from createQuery and reused by Room for every call to
   * insert.
   */
  private val __insertionAdapter: EntityInsertionAdapter<ConfigEntity> =
      object : EntityInsertionAdapter<ConfigEntity>(__db) {
    // Placeholder n takes bind index n in bind below. The id column gets the literal 1 in place of
    // a placeholder, so bind never sets it and every insert targets the same id.
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `config` (`tOURID`,`tOURID`,`feedUrl`,`imageBaseUrl`,`eNDPOINTTEAMIMAGE`,`eNDPOINTPLAYERPOPUPIMAGE`,`imgVersions`,`transUrl`,`fixturesUrl`,`compositionUrl`,`constraintsUrl`,`playerUrl`,`teamsUrl`,`fetchTeamsUrl`,`domesticFormUrl`,`popupStatsUrl`,`matchDetailsUrl`,`matchScoring`,`playerScoring`,`playerOfTheMatchURL`,`gameplayBaseUrl`,`gameplayUserBaseUrl`,`gamercardUrl`,`settingBaseUrl`,`mixedUrl`,`teamNameUpdateUrl`,`validateTeamNameUrl`,`shareTeamUrl`,`loginUrl`,`leaguesBaseUrl`,`leagueBaseUrl`,`leaderboardBaseUrl`,`publicLeague`,`privateLeague`,`privateLeagueStatsUrl`,`reJoinLeague`,`leagueReactivate`,`prevSeasonDelete`,`prevSeasonMemberDelete`,`leagueShareGraphicUrl`,`leagueAchievementPath`,`leagueNewJoineeMemberListUrl`,`newJoineeLeaguesUrl`,`useBusterForNewlyJoinedLeagueApi`,`optimizeBusterChanges`,`publicOverallSelf`,`publicOverallRank`,`publicCountrySelf`,`publicCountryRank`,`publicClubSelf`,`publicClubRank`,`publicKnockoutSelf`,`publicKnockoutRank`,`competitionClientId`,`platformIdAndroid`,`maxFormationCompId`,`offset`,`heartbeatInterval`,`comingSoonMaintenance`,`brand`,`partners`,`tryOnWebUrl`,`editorialRulesArticleId`,`gkJerseyImgUrl`,`adBanner`,`trackConstant`,`homeCards`,`dismissibleCards`,`eotStatsCards`,`standingColumns`,`maxMemberInDetailPrivateLeague`,`isShowPrivateLeagueDetailPage`,`isAllPrivateLeagueCollapsed`,`privateLeagueDetailPage`,`mdStatCards`,`overallStatCards`,`page1loadMoreCount`,`useDefaultShareLoadUrl`,`isAchievementEnabled`,`maintenanceAndroid`,`maintenanceImageUrl`,`otherUserCompareStats`,`unlimitedTransferMDs`,`publicLeagueCompareButtonEnabled`,`privateLeagueCompareButtonEnabled`,`postErrorStatusEntity`,`playerJerseyImgUrl`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1)"

    // Binds by position only, so adding or moving a column means changing the column list, this
    // index and getConfig's read together. Nullable values become SQL NULL through bindText and
    // bindInt rather than a default.
    public override fun bind(statement: SupportSQLiteStatement, entity: ConfigEntity) {
      statement.bindInt(1, entity.tourId)
      statement.bindInt(2, entity.TOURID)
      statement.bindText(3, entity.feedUrl)
      statement.bindText(4, entity.imageBaseUrl)
      statement.bindText(5, entity.ENDPOINTTEAMIMAGE)
      statement.bindText(6, entity.ENDPOINTPLAYERPOPUPIMAGE)
      // imgVersions is kept as text by the converter. getConfig turns it back with
      // fromStringToImgVersions, so the two converter methods must stay inverse to each other.
      statement.bindText(7, getConverter().fromImgVersionsToString(entity.imgVersions))
      statement.bindText(8, entity.transUrl)
      statement.bindText(9, entity.fixturesUrl)
      statement.bindText(10, entity.compositionUrl)
      statement.bindText(11, entity.constraintsUrl)
      statement.bindText(12, entity.playerUrl)
      statement.bindText(13, entity.teamsUrl)
      statement.bindText(14, entity.fetchTeamsUrl)
      statement.bindText(15, entity.domesticFormUrl)
      statement.bindText(16, entity.popupStatsUrl)
      statement.bindText(17, entity.matchDetailsUrl)
      statement.bindText(18, entity.matchScoring)
      statement.bindText(19, entity.playerScoring)
      statement.bindText(20, entity.playerOfTheMatchURL)
      statement.bindText(21, entity.gameplayBaseUrl)
      statement.bindText(22, entity.gameplayUserBaseUrl)
      statement.bindText(23, entity.gamercardUrl)
      statement.bindText(24, entity.settingBaseUrl)
      statement.bindText(25, entity.mixedUrl)
      statement.bindText(26, entity.teamNameUpdateUrl)
      statement.bindText(27, entity.validateTeamNameUrl)
      statement.bindText(28, entity.shareTeamUrl)
      statement.bindText(29, entity.loginUrl)
      statement.bindText(30, entity.leaguesBaseUrl)
      statement.bindText(31, entity.leagueBaseUrl)
      statement.bindText(32, entity.leaderboardBaseUrl)
      statement.bindText(33, entity.publicLeague)
      statement.bindText(34, entity.privateLeague)
      statement.bindText(35, entity.privateLeagueStatsUrl)
      // The path properties are stored under shorter column names: reJoinLeaguePath in
      // reJoinLeague, likewise for the next three, and leagueShareAchievementPath in
      // leagueAchievementPath. getConfig reads the same names back.
      statement.bindText(36, entity.reJoinLeaguePath)
      statement.bindText(37, entity.leagueReactivatePath)
      statement.bindText(38, entity.prevSeasonDeletePath)
      statement.bindText(39, entity.prevSeasonMemberDeletePath)
      statement.bindText(40, entity.leagueShareGraphicUrl)
      statement.bindText(41, entity.leagueShareAchievementPath)
      statement.bindText(42, entity.leagueNewJoineeMemberListUrl)
      statement.bindText(43, entity.newJoineeLeaguesUrl)
      // A Boolean? is stored as 1 for true, 0 for false and NULL for null, so getConfig can tell
      // an unset flag from false; any stored nonzero number reads back as true.
      statement.bindInt(44, entity.useBusterForNewlyJoinedLeagueApi?.let { if (it) 1 else 0 })
      statement.bindInt(45, entity.optimizeBusterChanges?.let { if (it) 1 else 0 })
      statement.bindText(46, entity.publicOverallSelf)
      statement.bindText(47, entity.publicOverallRank)
      statement.bindText(48, entity.publicCountrySelf)
      statement.bindText(49, entity.publicCountryRank)
      statement.bindText(50, entity.publicClubSelf)
      statement.bindText(51, entity.publicClubRank)
      statement.bindText(52, entity.publicKnockoutSelf)
      statement.bindText(53, entity.publicKnockoutRank)
      // Int? values go through bindInt, which widens them to long; a null value stays NULL rather
      // than 0.
      statement.bindInt(54, entity.competitionClientId)
      statement.bindInt(55, entity.platformIdAndroid)
      statement.bindInt(56, entity.maxFormationCompId)
      statement.bindInt(57, entity.offset)
      statement.bindInt(58, entity.heartbeatInterval)
      statement.bindInt(59, entity.comingSoonMaintenance?.let { if (it) 1 else 0 })
      statement.bindText(60, entity.brand)
      statement.bindText(61, entity.partners)
      statement.bindText(62, entity.tryOnWebUrl)
      statement.bindText(63, entity.editorialRulesArticleId)
      statement.bindText(64, entity.gkJerseyImgUrl)
      // adBanner is handed to the converter as it is, while the next line calls the converter only
      // for a non-null trackConstant and otherwise binds NULL directly.
      statement.bindText(65, getConverter().fromMapToString(entity.adBanner))
      statement.bindText(66, entity.trackConstant?.let { getConverter().fromMapOfMapToString(it) })
      // homeCards and dismissibleCards each have their own converter pair; getConfig reads them
      // with fromStringToHomeCards and fromStringToDismissibleCard.
      statement.bindText(67, getConverter().fromTutorialHomeCards(entity.homeCards))
      statement.bindText(68, getConverter().fromDismissibleCardToString(entity.dismissibleCards))
      // Every list of strings (eotStatsCards here, then privateLeagueDetailPage, mdStatCards and
      // overallStatCards) shares fromLSToString, and getConfig reads all of them with
      // fromStringToLS.
      statement.bindText(69, getConverter().fromLSToString(entity.eotStatsCards))
      statement.bindText(70, getConverter().fromStandingColumnsToString(entity.standingColumns))
      statement.bindInt(71, entity.maxMemberInDetailPrivateLeague)
      statement.bindInt(72, entity.isShowPrivateLeagueDetailPage?.let { if (it) 1 else 0 })
      statement.bindInt(73, entity.isAllPrivateLeagueCollapsed?.let { if (it) 1 else 0 })
      statement.bindText(74, getConverter().fromLSToString(entity.privateLeagueDetailPage))
      statement.bindText(75, getConverter().fromLSToString(entity.mdStatCards))
      statement.bindText(76, getConverter().fromLSToString(entity.overallStatCards))
      statement.bindInt(77, entity.page1loadMoreCount)
      statement.bindInt(78, entity.useDefaultShareLoadUrl?.let { if (it) 1 else 0 })
      statement.bindInt(79, entity.isAchievementEnabled?.let { if (it) 1 else 0 })
      // The maintenance settings are kept as one text value, written by
      // fromMaintenanceAndroidToString and read back by fromStringToMaintenanceAndroid.
      statement.bindText(80, getConverter().fromMaintenanceAndroidToString(entity.maintenanceAndroid))
      statement.bindText(81, entity.maintenanceImageUrl)
      // Converted only when present, like trackConstant; a null map binds NULL.
      statement.bindText(82, entity.otherUserCompareStats?.let { getConverter().fromMapLToString(it) })
      // The numbers are turned into strings so the string-list converter can store them, and
      // getConfig parses each one back with toInt. For example, [3, 7] is written as "3" and "7"
      // and read back as 3 and 7; a null list stays null through the map.
      statement.bindText(83, getConverter().fromLSToString(entity.unlimitedTransferMDs?.map(Int::toString)))
      statement.bindInt(84, entity.publicLeagueCompareButtonEnabled?.let { if (it) 1 else 0 })
      statement.bindInt(85, entity.privateLeagueCompareButtonEnabled?.let { if (it) 1 else 0 })
      // The nine message properties are packed into one PostErrorStatusEntity, passed
      // positionally, and kept in a single column. getConfig unpacks them from that column, so the
      // argument order here must match that entity's constructor.
      statement.bindText(86, getConverter().fromPostErrorStatusListToString(with(entity) {
        PostErrorStatusEntity(favClub, joinLeague, leaveLeague, updateLeagueName, nameYourTeam, saveTeam, saveCaptain, transfers, substitutions)
      }))
      // playerCardJerseyImgUrl is kept in the playerJerseyImgUrl column, which is the name
      // getConfig reads it from.
      statement.bindText(87, entity.playerCardJerseyImgUrl)
    }
  }

  /**
   * A shared compiled DELETE that deleteAll acquires and must release.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM config"
  }

  /**
   * The row is written inside a transaction. If binding or the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back, so no half-written row
   * stays.
   */
  public override suspend fun insert(config: ConfigEntity): Unit = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      __insertionAdapter.insert(config)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  /**
   * Clears the table, after which the Flow from getConfig emits null because its query finds no
   * row.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, Callable {
    // Released in the outer finally, after the transaction ends, so the shared statement is handed
    // back even when the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  })

  public override fun getConfig(): Flow<ConfigEntity?> {
    // Acquired once per call of getConfig and reused for every rerun of the Flow.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM config LIMIT 1", 0)
    // The false argument makes the read run outside a transaction. Room reruns the block, and
    // emits a new value, each time a write such as insert or deleteAll invalidates the config
    // table.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("config"), Callable {
      val _cursor: Cursor = query(__db, _statement, false)
      try {
        // Only the first row is read; an empty table falls to the else branch.
        if (_cursor.moveToFirst()) {
          // The messages column is decoded once, before the entity is built; if the decode gives
          // null, all nine message properties below are null.
          val _messages = getConverter().fromStringToPostErrorStatusList(_cursor.str("postErrorStatusEntity"))
          // Each property is read by column name, not position, so the order of columns in the
          // table does not matter.
          ConfigEntity(
              tourId = _cursor.int("tOURID"),
              TOURID = _cursor.int("tOURID"),
              feedUrl = _cursor.str("feedUrl"),
              imageBaseUrl = _cursor.str("imageBaseUrl"),
              ENDPOINTTEAMIMAGE = _cursor.str("eNDPOINTTEAMIMAGE"),
              ENDPOINTPLAYERPOPUPIMAGE = _cursor.str("eNDPOINTPLAYERPOPUPIMAGE"),
              imgVersions = getConverter().fromStringToImgVersions(_cursor.str("imgVersions")),
              transUrl = _cursor.str("transUrl"),
              fixturesUrl = _cursor.str("fixturesUrl"),
              compositionUrl = _cursor.str("compositionUrl"),
              constraintsUrl = _cursor.str("constraintsUrl"),
              playerUrl = _cursor.str("playerUrl"),
              teamsUrl = _cursor.str("teamsUrl"),
              fetchTeamsUrl = _cursor.str("fetchTeamsUrl"),
              domesticFormUrl = _cursor.str("domesticFormUrl"),
              popupStatsUrl = _cursor.str("popupStatsUrl"),
              matchDetailsUrl = _cursor.str("matchDetailsUrl"),
              matchScoring = _cursor.str("matchScoring"),
              playerScoring = _cursor.str("playerScoring"),
              playerOfTheMatchURL = _cursor.str("playerOfTheMatchURL"),
              gameplayBaseUrl = _cursor.str("gameplayBaseUrl"),
              gameplayUserBaseUrl = _cursor.str("gameplayUserBaseUrl"),
              gamercardUrl = _cursor.str("gamercardUrl"),
              settingBaseUrl = _cursor.str("settingBaseUrl"),
              mixedUrl = _cursor.str("mixedUrl"),
              teamNameUpdateUrl = _cursor.str("teamNameUpdateUrl"),
              validateTeamNameUrl = _cursor.str("validateTeamNameUrl"),
              shareTeamUrl = _cursor.str("shareTeamUrl"),
              loginUrl = _cursor.str("loginUrl"),
              leaguesBaseUrl = _cursor.str("leaguesBaseUrl"),
              leagueBaseUrl = _cursor.str("leagueBaseUrl"),
              leaderboardBaseUrl = _cursor.str("leaderboardBaseUrl"),
              publicLeague = _cursor.str("publicLeague"),
              privateLeague = _cursor.str("privateLeague"),
              privateLeagueStatsUrl = _cursor.str("privateLeagueStatsUrl"),
              reJoinLeaguePath = _cursor.str("reJoinLeague"),
              leagueReactivatePath = _cursor.str("leagueReactivate"),
              prevSeasonDeletePath = _cursor.str("prevSeasonDelete"),
              prevSeasonMemberDeletePath = _cursor.str("prevSeasonMemberDelete"),
              leagueShareGraphicUrl = _cursor.str("leagueShareGraphicUrl"),
              leagueShareAchievementPath = _cursor.str("leagueAchievementPath"),
              leagueNewJoineeMemberListUrl = _cursor.str("leagueNewJoineeMemberListUrl"),
              newJoineeLeaguesUrl = _cursor.str("newJoineeLeaguesUrl"),
              useBusterForNewlyJoinedLeagueApi = _cursor.int("useBusterForNewlyJoinedLeagueApi")?.let { it != 0 },
              optimizeBusterChanges = _cursor.int("optimizeBusterChanges")?.let { it != 0 },
              publicOverallSelf = _cursor.str("publicOverallSelf"),
              publicOverallRank = _cursor.str("publicOverallRank"),
              publicCountrySelf = _cursor.str("publicCountrySelf"),
              publicCountryRank = _cursor.str("publicCountryRank"),
              publicClubSelf = _cursor.str("publicClubSelf"),
              publicClubRank = _cursor.str("publicClubRank"),
              publicKnockoutSelf = _cursor.str("publicKnockoutSelf"),
              publicKnockoutRank = _cursor.str("publicKnockoutRank"),
              competitionClientId = _cursor.int("competitionClientId"),
              platformIdAndroid = _cursor.int("platformIdAndroid"),
              maxFormationCompId = _cursor.int("maxFormationCompId"),
              offset = _cursor.int("offset"),
              heartbeatInterval = _cursor.int("heartbeatInterval"),
              comingSoonMaintenance = _cursor.int("comingSoonMaintenance")?.let { it != 0 },
              brand = _cursor.str("brand"),
              partners = _cursor.str("partners"),
              tryOnWebUrl = _cursor.str("tryOnWebUrl"),
              editorialRulesArticleId = _cursor.str("editorialRulesArticleId"),
              gkJerseyImgUrl = _cursor.str("gkJerseyImgUrl"),
              playerCardJerseyImgUrl = _cursor.str("playerJerseyImgUrl"),
              adBanner = getConverter().fromStringToMap(_cursor.str("adBanner")),
              trackConstant = getConverter().fromStringToMapOfMap(_cursor.str("trackConstant")),
              homeCards = getConverter().fromStringToHomeCards(_cursor.str("homeCards")),
              dismissibleCards = getConverter().fromStringToDismissibleCard(_cursor.str("dismissibleCards")),
              eotStatsCards = getConverter().fromStringToLS(_cursor.str("eotStatsCards")),
              standingColumns = getConverter().fromStringToStandingColumns(_cursor.str("standingColumns")),
              maxMemberInDetailPrivateLeague = _cursor.int("maxMemberInDetailPrivateLeague"),
              isShowPrivateLeagueDetailPage = _cursor.int("isShowPrivateLeagueDetailPage")?.let { it != 0 },
              isAllPrivateLeagueCollapsed = _cursor.int("isAllPrivateLeagueCollapsed")?.let { it != 0 },
              privateLeagueDetailPage = getConverter().fromStringToLS(_cursor.str("privateLeagueDetailPage")),
              mdStatCards = getConverter().fromStringToLS(_cursor.str("mdStatCards")),
              overallStatCards = getConverter().fromStringToLS(_cursor.str("overallStatCards")),
              page1loadMoreCount = _cursor.int("page1loadMoreCount"),
              useDefaultShareLoadUrl = _cursor.int("useDefaultShareLoadUrl")?.let { it != 0 },
              isAchievementEnabled = _cursor.int("isAchievementEnabled")?.let { it != 0 },
              maintenanceAndroid = getConverter().fromStringToMaintenanceAndroid(_cursor.str("maintenanceAndroid")),
              maintenanceImageUrl = _cursor.str("maintenanceImageUrl"),
              otherUserCompareStats = getConverter().fromStringToMapL(_cursor.str("otherUserCompareStats")),
              unlimitedTransferMDs = getConverter().fromStringToLS(_cursor.str("unlimitedTransferMDs"))?.map(String::toInt),
              publicLeagueCompareButtonEnabled = _cursor.int("publicLeagueCompareButtonEnabled")?.let { it != 0 },
              privateLeagueCompareButtonEnabled = _cursor.int("privateLeagueCompareButtonEnabled")?.let { it != 0 },
              favClub = _messages?.favClub,
              joinLeague = _messages?.joinLeague,
              leaveLeague = _messages?.leaveLeague,
              updateLeagueName = _messages?.updateLeagueName,
              nameYourTeam = _messages?.nameYourTeam,
              saveTeam = _messages?.saveTeam,
              saveCaptain = _messages?.saveCaptain,
              transfers = _messages?.transfers,
              substitutions = _messages?.substitutions
          )
        } else {
          // No row yet, for example before the first insert or after deleteAll.
          null
        }
      } finally {
        // Closed even when a converter throws while the entity is being built.
        _cursor.close()
      }
    })
  }

  /**
   * Binds SQL NULL for a null string, since bindString takes only a non-null value.
   */
  private fun SupportSQLiteStatement.bindText(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
  }

  /**
   * Turns an Int? into a long and a null into SQL NULL; Booleans arrive here already turned into 1
   * or 0.
   */
  private fun SupportSQLiteStatement.bindInt(index: Int, value: Int?) {
    if (value == null) bindNull(index) else bindLong(index, value.toLong())
  }

  /** A column missing from the query's result reads as null. */
  private fun Cursor.index(name: String): Int? = getColumnIndex(name).takeIf { it >= 0 && !isNull(it) }
  /**
   * A SQL NULL also gives null, because index skips null columns, so an unset number never becomes
   * 0 and an unset text never becomes empty.
   */
  private fun Cursor.str(name: String): String? = index(name)?.let { getString(it) }
  private fun Cursor.int(name: String): Int? = index(name)?.let { getInt(it) }

  /**
   * Synchronized because bind and getConfig's read can run on different Room threads. The lock
   * makes the first lookup happen once and lets every caller see the cached converter.
   */
  @Synchronized
  private fun getConverter(): ConfigTypeConverter {
    if (__converter == null) {
      __converter = __db.getTypeConverter<ConfigTypeConverter>(ConfigTypeConverter::class.java)
    }
    // Set just above when it was null, so it is not null here.
    return __converter!!
  }

  public companion object {
    /**
     * The converter the database must supply for the config columns of the table.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(ConfigTypeConverter::class.java)
  }
}
