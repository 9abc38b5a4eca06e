/*
 * Implements the player queries for Room by binding SQL by hand and mapping each cursor row
 * through readPlayer. Observed queries return Flows from CoroutinesRoom.createFlow that re-run on
 * any change to the players table, while raw queries run once. Inserts and the full delete run in
 * write transactions. Lists of ids or statuses expand into one placeholder per element at call
 * time, and match lists are decoded with a lazily cached converter that PlayerInsertionAdapter
 * also reaches through getMatchListConverter.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.VsMatchEntityListConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room DAO implementation for the players table: replacing batch inserts (through
 * [PlayerInsertionAdapter]), a delete of every row, raw queries, and queries exposed as Flows that
 * emit again when the table changes.
 */
@Suppress("LocalVariableName", "ClassName")
public class PlayerDao_Impl(
  __db: RoomDatabase,
) : PlayerDao {
  private val __db: RoomDatabase = __db

  /**
   * Given this DAO so it can reach the match-list converter through getMatchListConverter.
   */
  private val __insertionAdapterOfPlayerEntity: EntityInsertionAdapter<PlayerEntity> = PlayerInsertionAdapter(this, __db)

  /**
   * One compiled DELETE reused across calls; acquire and release pair up in deleteAllPlayers.
   */
  private val __preparedStmtOfDeleteAllPlayers: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM players"
  }

  /**
   * Null until getVsMatchEntityListConverter first fetches it.
   */
  private var __vsMatchEntityListConverter: VsMatchEntityListConverter? = null

  /**
   * Both public insert methods share the one private insert, so they behave the same.
   */
  public override suspend fun insertAllPlayers(players: List<PlayerEntity>): Unit = insert(players)

  public override suspend fun insertPlayers(players: List<PlayerEntity>): Unit = insert(players)

  /**
   * The whole list is written in one transaction, so a failure on any row skips
   * setTransactionSuccessful and rolls back every row.
   */
  private suspend fun insert(players: List<PlayerEntity>): Unit = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      __insertionAdapterOfPlayerEntity.insert(players)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  public override suspend fun deleteAllPlayers(): Unit = CoroutinesRoom.execute(__db, true, Callable {
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllPlayers.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Released in the outer finally so the shared statement is returned even when the delete
      // throws.
      __preparedStmtOfDeleteAllPlayers.release(_stmt)
    }
  })

  /**
   * For ids ["7", "9"] the SQL ends with ? = 0 OR id IN (?,?), with 2 bound first and the ids at
   * indices 2 and 3. An empty list ends with IN () and binds 0, so every row matches.
   */
  public override fun getAllPlayers(ids: List<String>): Flow<List<PlayerEntity>> {
    val _sql = StringBuilder("SELECT * FROM players WHERE ? = 0 OR id IN (")
    ids.indices.forEach { _sql.append(if (it == 0) "?" else ",?") }
    _sql.append(")")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql.toString(), 1 + ids.size)
    _statement.bindLong(1, ids.size.toLong())
    // Ids start at index 2 because index 1 holds the count.
    ids.forEachIndexed { i, id -> _statement.bindString(2 + i, id) }
    return CoroutinesRoom.createFlow(__db, false, arrayOf("players"), Callable { readAll(_statement) })
  }

  /**
   * Reads through readAll and keeps the first row, so no match emits null.
   */
  public override fun getPlayer(playerId: String): Flow<PlayerEntity?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM players WHERE id = ?", 1)
    _statement.bindString(1, playerId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("players"), Callable { readAll(_statement).firstOrNull() })
  }

  public override fun getROIPlayers(invalidStatuses: Set<String>, isActive: Int): Flow<List<PlayerEntity>> {
    // Builds one placeholder per status; a set of two gives NOT IN (?,?), with isActive at index 1
    // and the statuses from index 2 in the set's iteration order.
    val _sql = StringBuilder("SELECT * FROM players WHERE isActive = ? AND (pStatus IS NULL OR pStatus NOT IN (")
    invalidStatuses.indices.forEach { _sql.append(if (it == 0) "?" else ",?") }
    _sql.append("))")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql.toString(), 1 + invalidStatuses.size)
    _statement.bindLong(1, isActive.toLong())
    invalidStatuses.forEachIndexed { i, status -> _statement.bindString(2 + i, status) }
    return CoroutinesRoom.createFlow(__db, false, arrayOf("players"), Callable { readAll(_statement) })
  }

  /**
   * Runs once, not as a Flow; the caller's query must select id, because readPlayer requires it.
   */
  public override suspend fun getPlayers(query: SupportSQLiteQuery): List<PlayerEntity> =
      CoroutinesRoom.execute(__db, false, Callable { readAll(query) })

  /**
   * Reads the first column of the first row, so the query must return the count there, as SELECT
   * COUNT(*) does; an empty result gives 0.
   */
  public override suspend fun getPlayerCount(query: SupportSQLiteQuery): Int =
      CoroutinesRoom.execute(__db, false, Callable {
        val _cursor: Cursor = query(__db, query, false)
        try {
          if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
          _cursor.close()
        }
      })

  /**
   * Sizes the list to the row count, maps every row through readPlayer, and closes the cursor even
   * if mapping throws.
   */
  private fun readAll(statement: SupportSQLiteQuery): List<PlayerEntity> {
    val _cursor: Cursor = query(__db, statement, false)
    try {
      val _result = ArrayList<PlayerEntity>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(readPlayer(_cursor))
      }
      return _result
    } finally {
      _cursor.close()
    }
  }

  /** A column missing from the query's result reads as null. */
  private fun Cursor.index(name: String): Int? = getColumnIndex(name).takeIf { it >= 0 && !isNull(it) }
  /**
   * index also yields null for a SQL NULL cell, so each reader returns null instead of calling a
   * getter on it.
   */
  private fun Cursor.str(name: String): String? = index(name)?.let { getString(it) }
  private fun Cursor.int(name: String): Int? = index(name)?.let { getInt(it) }
  private fun Cursor.dbl(name: String): Double? = index(name)?.let { getDouble(it) }
  /**
   * rating is the only Float field; every other decimal reads as Double.
   */
  private fun Cursor.flt(name: String): Float? = index(name)?.let { getFloat(it) }
  /**
   * Null text stays null; any other stored text is decoded by the match-list converter.
   */
  private fun Cursor.matches(name: String) = str(name)?.let { getVsMatchEntityListConverter().fromString(it) }

  /**
   * Arguments are positional, so this order decides which PlayerEntity field gets which value.
   * Only id is read with getColumnIndexOrThrow, so a query without id throws
   * IllegalArgumentException.
   */
  private fun readPlayer(cursor: Cursor): PlayerEntity = PlayerEntity(
                cursor.getString(cursor.getColumnIndexOrThrow("id")),
                cursor.int("assist"),
                cursor.dbl("avgPlayerPts"),
                cursor.dbl("avgPlayerValue"),
                cursor.int("bR"),
                cursor.str("cCode"),
                cursor.int("cS"),
                cursor.dbl("category1"),
                cursor.dbl("category10"),
                cursor.dbl("category11"),
                cursor.dbl("category12"),
                cursor.dbl("category13"),
                cursor.dbl("category14"),
                cursor.dbl("category15"),
                cursor.dbl("category2"),
                cursor.dbl("category3"),
                cursor.dbl("category4"),
                cursor.dbl("category5"),
                cursor.dbl("category6"),
                cursor.dbl("category7"),
                cursor.dbl("category8"),
                cursor.dbl("category9"),
                cursor.int("gC"),
                cursor.int("gOB"),
                cursor.int("gS"),
                cursor.int("isActive"),
                cursor.int("isPlayed"),
                cursor.dbl("lastGdPoints"),
                cursor.str("latinName"),
                cursor.int("mOM"),
                cursor.int("mOMPts"),
                cursor.str("matchAtd"),
                cursor.str("mdId"),
                cursor.int("oG"),
                cursor.int("pC"),
                cursor.str("pDName"),
                cursor.int("pE"),
                cursor.str("pFName"),
                cursor.int("pM"),
                cursor.int("pS"),
                cursor.str("pStatus"),
                cursor.int("rC"),
                cursor.int("saves"),
                cursor.dbl("selInPer"),
                cursor.dbl("selOutPer"),
                cursor.dbl("selPer"),
                cursor.int("skill"),
                cursor.str("tId"),
                cursor.str("tName"),
                cursor.int("teamPlayed"),
                cursor.int("totPts"),
                cursor.str("trained"),
                cursor.dbl("value"),
                cursor.int("yC"),
                cursor.matches("upcomingMatchesList"),
                cursor.matches("currentMatchesList"),
                cursor.dbl("roi"),
                cursor.int("minsPlyd"),
                cursor.int("mTransferIn"),
                cursor.int("mTransferOut"),
                cursor.flt("rating"),
                cursor.dbl("dTotPts")
  )

  /**
   * Synchronized so the lazy fetch and cache run under the DAO's lock, since the readers and the
   * insertion adapter can call it from different threads.
   */
  @Synchronized
  private fun getVsMatchEntityListConverter(): VsMatchEntityListConverter {
    if (__vsMatchEntityListConverter == null) {
      __vsMatchEntityListConverter =
          __db.getTypeConverter<VsMatchEntityListConverter>(VsMatchEntityListConverter::class.java)
    }
    return __vsMatchEntityListConverter!!
  }

  public companion object {
    /**
     * Lists the converter classes the database must supply for this DAO.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(VsMatchEntityListConverter::class.java)

    /** The match list converter, for [PlayerInsertionAdapter]. */
    @JvmStatic
    internal fun getMatchListConverter(dao: PlayerDao_Impl): VsMatchEntityListConverter = dao.getVsMatchEntityListConverter()
  }
}
