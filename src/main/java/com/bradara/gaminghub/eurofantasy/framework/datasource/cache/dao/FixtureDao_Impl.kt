/*
 * Maps fixture rows between FixtureEntity and SQLite for Room. The batch insert and the full
 * delete run in write transactions through CoroutinesRoom.execute, while getAllFixtures returns a
 * Flow that re-runs its SELECT each time the fixtures table changes. The match list is stored as
 * one text column through a lazily cached converter, using toString on write and fromString on
 * read, so the two must round-trip.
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
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.MatchEntityListTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.fixtures.FixtureEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room DAO implementation of [FixtureDao]: replacing inserts, a delete of every row, and the rows
 * as a Flow that emits again when the table changes. The match list is kept as one text column.
 */
@Suppress("LocalVariableName", "ClassName")
public class FixtureDao_Impl(
  __db: RoomDatabase,
) : FixtureDao {
  private val __db: RoomDatabase = __db

  private var __matchEntityListTypeConverter: MatchEntityListTypeConverter? = null

  /**
   * Binding runs once for each element of the inserted list, all inside the one transaction of
   * insertFixtures; REPLACE overwrites a row with the same key.
   */
  private val __insertionAdapterOfFixtureEntity: EntityInsertionAdapter<FixtureEntity> =
      object : EntityInsertionAdapter<FixtureEntity>(__db) {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `fixtures` (`mdId`,`deadline`,`gameday`,`gdIsCurrent`,`gdIsLocked`,`matchEntities`,`mdIsCurrent`,`mdIsLocked`,`phId`,`round`,`roundId`,`showLeaderboards`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    // Indices follow the column list of createQuery, 1 to 12; mdId is non-null and always bound as
    // a number, while the rest may bind NULL.
    public override fun bind(statement: SupportSQLiteStatement, entity: FixtureEntity) {
      statement.bindLong(1, entity.mdId.toLong())
      statement.bindText(2, entity.deadline)
      statement.bindInt(3, entity.gameday)
      statement.bindInt(4, entity.gdIsCurrent)
      statement.bindInt(5, entity.gdIsLocked)
      // The match list is stored as the converter's text in column 6.
      statement.bindText(6, getMatchEntityListTypeConverter().toString(entity.matchEntities))
      statement.bindInt(7, entity.mdIsCurrent)
      statement.bindInt(8, entity.mdIsLocked)
      statement.bindInt(9, entity.phId)
      statement.bindText(10, entity.round)
      statement.bindInt(11, entity.roundId)
      statement.bindInt(12, entity.showLeaderboards)
    }
  }

  /**
   * One compiled DELETE reused across calls; the release in the finally block returns it even if
   * the delete throws.
   */
  private val __preparedStmtOfDeleteAllFixtures: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM fixtures"
  }

  /**
   * All fixtures are written in one transaction, so a failure on any row skips
   * setTransactionSuccessful and rolls back the whole batch.
   */
  public override suspend fun insertFixtures(fixtures: List<FixtureEntity>): Unit =
      CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      __insertionAdapterOfFixtureEntity.insert(fixtures)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  public override suspend fun deleteAllFixtures(): Unit = CoroutinesRoom.execute(__db, true, Callable {
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllFixtures.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAllFixtures.release(_stmt)
    }
  })

  /**
   * The Flow reuses this statement on every re-run, and each run builds a fresh list.
   */
  public override fun getAllFixtures(): Flow<List<FixtureEntity>?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM fixtures", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("fixtures"), Callable {
      val _cursor: Cursor = query(__db, _statement, false)
      try {
        val _result = ArrayList<FixtureEntity>(_cursor.count)
        while (_cursor.moveToNext()) {
          // Arguments go by position into FixtureEntity in a different order from the insert's
          // columns: matchEntities is 11th here but 6th there. Only mdId must be present, because
          // it is read with getColumnIndexOrThrow.
          _result.add(FixtureEntity(
              _cursor.getInt(_cursor.getColumnIndexOrThrow("mdId")),
              _cursor.str("deadline"),
              _cursor.int("gameday"),
              _cursor.int("gdIsCurrent"),
              _cursor.int("gdIsLocked"),
              _cursor.int("mdIsCurrent"),
              _cursor.int("mdIsLocked"),
              _cursor.int("phId"),
              _cursor.str("round"),
              _cursor.int("roundId"),
              getMatchEntityListTypeConverter().fromString(_cursor.str("matchEntities")),
              _cursor.int("showLeaderboards")
          ))
        }
        // An empty table yields an empty list, never null.
        _result
      } finally {
        _cursor.close()
      }
    })
  }

  private fun SupportSQLiteStatement.bindText(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
  }

  /**
   * Ints widen to long, the statement's only integer bind; a null value binds SQL NULL.
   */
  private fun SupportSQLiteStatement.bindInt(index: Int, value: Int?) {
    if (value == null) bindNull(index) else bindLong(index, value.toLong())
  }

  /** A column missing from the query's result reads as null. */
  private fun Cursor.index(name: String): Int? = getColumnIndex(name).takeIf { it >= 0 && !isNull(it) }
  /**
   * index also yields null for a SQL NULL cell, so getString and getInt never read a NULL value.
   */
  private fun Cursor.str(name: String): String? = index(name)?.let { getString(it) }
  private fun Cursor.int(name: String): Int? = index(name)?.let { getInt(it) }

  /**
   * Synchronized so the first lookup and caching of the converter happen under the DAO's lock.
   */
  @Synchronized
  private fun getMatchEntityListTypeConverter(): MatchEntityListTypeConverter {
    if (__matchEntityListTypeConverter == null) {
      __matchEntityListTypeConverter =
          __db.getTypeConverter<MatchEntityListTypeConverter>(MatchEntityListTypeConverter::class.java)
    }
    return __matchEntityListTypeConverter!!
  }

  public companion object {
    /**
     * The converter the database must supply for the match list column of the table.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(MatchEntityListTypeConverter::class.java)
  }
}
