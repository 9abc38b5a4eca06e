/*
 * Maps the constraints entity to and from SQLite rows for Room. Insert and delete run in write
 * transactions through CoroutinesRoom.execute, while the read is a Flow that re-runs its SELECT
 * whenever the constraints table changes. Scalars are bound and read by column name through small
 * helpers that turn SQL NULL into Kotlin null. The four list-like fields pass through the lazily
 * cached converter in both directions, so its to-text and from-text methods must round-trip.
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
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConstraintsTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.ConstraintsEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room DAO implementation of [ConstraintsDao]: the single constraints row, replaced on insert, with its lists kept as text through [ConstraintsTypeConverter].
 */
@Suppress("LocalVariableName", "ClassName")
public class ConstraintsDao_Impl(
  __db: RoomDatabase,
) : ConstraintsDao {
  private val __db: RoomDatabase = __db

  /**
   * Null until getConverter first fetches and caches it.
   */
  private var __converter: ConstraintsTypeConverter? = null

  /**
   * Compiled once per DAO and reused for every insert; REPLACE overwrites a row whose key already
   * exists.
   */
  private val __insertionAdapter: EntityInsertionAdapter<ConstraintsEntity> =
      object : EntityInsertionAdapter<ConstraintsEntity>(__db) {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `constraints` (`activeTour`,`deadline`,`gamedayId`,`gamerCardSubScenario`,`isDreamTeamShow`,`isFixtureUpdated`,`lastMatchdayId`,`leaderboardGamedayId`,`matchdayId`,`matchdayList`,`maxTeamPlayers`,`maxTeamValue`,`mostPickedComp`,`offset`,`phaseId`,`priceFilter`,`recommendation`,`newPriceFilter`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Bind indices must stay aligned with the column list in createQuery, 19 placeholders in the
    // same order; for example, index 10 is matchdayList as converter text.
    public override fun bind(statement: SupportSQLiteStatement, entity: ConstraintsEntity) {
      statement.bindInt(1, entity.activeTour)
      statement.bindText(2, entity.deadline)
      statement.bindInt(3, entity.gamedayId)
      statement.bindText(4, entity.gamerCardSubScenario)
      statement.bindInt(5, entity.isDreamTeamShow)
      statement.bindInt(6, entity.isFixtureUpdated)
      statement.bindInt(7, entity.lastMatchdayId)
      statement.bindInt(8, entity.leaderboardGamedayId)
      statement.bindInt(9, entity.matchdayId)
      statement.bindText(10, getConverter().fromMatchDayListToString(entity.matchdayList))
      statement.bindInt(11, entity.maxTeamPlayers)
      // maxTeamValue is the only Double column; a null value binds SQL NULL instead of a number.
      if (entity.maxTeamValue == null) statement.bindNull(12) else statement.bindDouble(12, entity.maxTeamValue!!)
      statement.bindInt(13, entity.mostPickedComp)
      statement.bindText(14, entity.offset)
      statement.bindInt(15, entity.phaseId)
      statement.bindText(16, getConverter().fromPriceFiltersToString(entity.priceFilter))
      statement.bindText(17, getConverter().fromRecommendationToString(entity.recommendation))
      statement.bindText(18, getConverter().fromNewPriceFiltersToString(entity.newPriceFilter))
      statement.bindLong(19, entity.id.toLong())
    }
  }

  /**
   * One compiled DELETE shared across calls; acquire and release must pair up.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM constraints"
  }

  /**
   * If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the change
   * back.
   */
  public override suspend fun insert(constraints: ConstraintsEntity): Unit = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      __insertionAdapter.insert(constraints)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, Callable {
    // Released in the outer finally so the shared statement is returned even when the delete
    // fails.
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

  /**
   * The statement is built once and reused each time the Flow re-runs after a change to the
   * constraints table.
   */
  public override fun getConstraints(): Flow<ConstraintsEntity?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM constraints LIMIT 1", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("constraints"), Callable {
      val _cursor: Cursor = query(__db, _statement, false)
      try {
        // Collects the returned rows, at most one because of LIMIT 1; firstOrNull then gives null
        // for an empty table.
        val _result = ArrayList<ConstraintsEntity>(_cursor.count)
        while (_cursor.moveToNext()) {
          // Arguments go by position, so their order decides which field gets which column; only
          // id must exist, and any other missing or NULL column becomes null.
          _result.add(ConstraintsEntity(
              _cursor.int("activeTour"),
              _cursor.str("deadline"),
              _cursor.int("gamedayId"),
              _cursor.str("gamerCardSubScenario"),
              _cursor.int("isDreamTeamShow"),
              _cursor.int("isFixtureUpdated"),
              _cursor.int("lastMatchdayId"),
              _cursor.int("leaderboardGamedayId"),
              _cursor.int("matchdayId"),
              getConverter().fromStringToMatchDayList(_cursor.str("matchdayList")),
              _cursor.int("maxTeamPlayers"),
              _cursor.dbl("maxTeamValue"),
              _cursor.int("mostPickedComp"),
              _cursor.str("offset"),
              _cursor.int("phaseId"),
              getConverter().fromStringToPriceFilters(_cursor.str("priceFilter")),
              getConverter().fromStringToRecommendations(_cursor.str("recommendation")),
              getConverter().fromStringToNewPriceFilters(_cursor.str("newPriceFilter")),
              _cursor.getInt(_cursor.getColumnIndexOrThrow("id"))
          ))
        }
        _result.firstOrNull()
      } finally {
        _cursor.close()
      }
    })
  }

  /**
   * A Kotlin null binds SQL NULL; bindInt widens to long because the statement's only integer bind
   * is bindLong.
   */
  private fun SupportSQLiteStatement.bindText(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
  }

  private fun SupportSQLiteStatement.bindInt(index: Int, value: Int?) {
    if (value == null) bindNull(index) else bindLong(index, value.toLong())
  }

  /** A column missing from the query's result reads as null. */
  private fun Cursor.index(name: String): Int? = getColumnIndex(name).takeIf { it >= 0 && !isNull(it) }
  /**
   * index also yields null for a SQL NULL cell, so these readers never call a getter on a NULL
   * value.
   */
  private fun Cursor.str(name: String): String? = index(name)?.let { getString(it) }
  private fun Cursor.int(name: String): Int? = index(name)?.let { getInt(it) }

  private fun Cursor.dbl(name: String): Double? = index(name)?.let { getDouble(it) }
  private fun Cursor.bool(name: String): Boolean? = int(name)?.let { it != 0 }

  /**
   * Synchronized so the lazy fetch and cache run under the DAO's lock; the binder and the Flow
   * query can reach it from different threads.
   */
  @Synchronized
  private fun getConverter(): ConstraintsTypeConverter {
    if (__converter == null) {
      __converter = __db.getTypeConverter<ConstraintsTypeConverter>(ConstraintsTypeConverter::class.java)
    }
    return __converter!!
  }

  public companion object {
    /**
     * Lists the converter class this DAO fetches through getTypeConverter.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(ConstraintsTypeConverter::class.java)
  }
}
