/*
 * Implements TeamDao on Room. insertAll writes a list of TeamEntity rows through an
 * insert-or-replace adapter inside one transaction, and deleteAll empties the teams table through
 * a reusable shared statement. getTeams returns a Flow that reruns a full SELECT whenever the
 * TEAMS table is invalidated. The upComingList column holds a string form of the match list. One
 * lazily fetched VsMatchEntityListConverter, cached in a field, converts it both when writing and
 * when reading. That converter must be registered with the database, as getRequiredConverters
 * declares.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.VsMatchEntityListConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.TeamEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.VsMatchEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "ClassName")
public class TeamDao_Impl(
  __db: RoomDatabase,
) : TeamDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfTeamEntity: EntityInsertionAdapter<TeamEntity>

  /**
   * Shared statement handed out by acquire and returned by release, so the DELETE is compiled once
   * and reused across calls.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Stays null until getVsMatchEntityListConverter first runs, then holds the converter instance
   * registered with the database.
   */
  private var __vsMatchEntityListConverter: VsMatchEntityListConverter? = null

  init {
    this.__db = __db
    this.__insertionAdapterOfTeamEntity = object : EntityInsertionAdapter<TeamEntity>(__db) {
      // OR REPLACE means a row that clashes with an existing one on a primary or unique key
      // overwrites it instead of failing the insert, so reinserting a team refreshes it.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `teams` (`id`,`webName`,`offName`,`shortName`,`typeIsNational`,`countryCode`,`isEliminated`,`upComingList`) VALUES (?,?,?,?,?,?,?,?)"

      // Binds fields to placeholders 1 to 8 in the same order as the column list; each nullable
      // field is bound as SQL NULL when absent.
      public override fun bind(statement: SupportSQLiteStatement, entity: TeamEntity) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.webName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.webName)
        }
        if (entity.offName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.offName)
        }
        if (entity.shortName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.shortName)
        }
        if (entity.typeIsNational == null) {
          statement.bindNull(5)
        } else {
          // The Int flag is stored as an integer column; getTeams reads it back with getInt.
          statement.bindLong(5, entity.typeIsNational.toLong())
        }
        if (entity.countryCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.countryCode)
        }
        if (entity.isEliminated == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.isEliminated)
        }
        // The converter runs only for a non-null list, so a null list is stored as NULL and later
        // read back as null, not as an empty list.
        val _tmp: String? = entity.upComingList?.let { getVsMatchEntityListConverter().toString(it) }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp)
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM TEAMS"
    }
  }

  /**
   * Passing true makes Room run the Callable on its transaction executor, not on the caller's
   * thread.
   */
  public override suspend fun insertAll(teams: List<TeamEntity>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // The explicit transaction makes the list atomic: if any row throws, endTransaction runs
      // without setTransactionSuccessful and every row of this call is rolled back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfTeamEntity.insert(teams)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction, and the outer finally returns it even if
      // the delete or commit throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // The affected-row count returned here is discarded.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  public override fun getTeams(): Flow<List<TeamEntity>> {
    val _sql: String = "SELECT * FROM TEAMS"
    // Zero bind arguments; this one statement object serves every rerun of the Flow below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Observes the TEAMS table, so each committed change to it reruns call() and emits a fresh
    // list; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("TEAMS"), object : Callable<List<TeamEntity>> {
      public override fun call(): List<TeamEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Column positions are looked up by name on every run, and a missing column throws
          // instead of reading the wrong column.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfWebName: Int = getColumnIndexOrThrow(_cursor, "webName")
          val _cursorIndexOfOffName: Int = getColumnIndexOrThrow(_cursor, "offName")
          val _cursorIndexOfShortName: Int = getColumnIndexOrThrow(_cursor, "shortName")
          val _cursorIndexOfTypeIsNational: Int = getColumnIndexOrThrow(_cursor, "typeIsNational")
          val _cursorIndexOfCountryCode: Int = getColumnIndexOrThrow(_cursor, "countryCode")
          val _cursorIndexOfIsEliminated: Int = getColumnIndexOrThrow(_cursor, "isEliminated")
          val _cursorIndexOfUpComingList: Int = getColumnIndexOrThrow(_cursor, "upComingList")
          // Presizes the list to the row count; an empty table gives an empty list, not null.
          val _result: MutableList<TeamEntity> = ArrayList<TeamEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpWebName: String?
            if (_cursor.isNull(_cursorIndexOfWebName)) {
              _tmpWebName = null
            } else {
              _tmpWebName = _cursor.getString(_cursorIndexOfWebName)
            }
            val _tmpOffName: String?
            if (_cursor.isNull(_cursorIndexOfOffName)) {
              _tmpOffName = null
            } else {
              _tmpOffName = _cursor.getString(_cursorIndexOfOffName)
            }
            val _tmpShortName: String?
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName)
            }
            val _tmpTypeIsNational: Int?
            if (_cursor.isNull(_cursorIndexOfTypeIsNational)) {
              _tmpTypeIsNational = null
            } else {
              _tmpTypeIsNational = _cursor.getInt(_cursorIndexOfTypeIsNational)
            }
            val _tmpCountryCode: String?
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode)
            }
            val _tmpIsEliminated: String?
            if (_cursor.isNull(_cursorIndexOfIsEliminated)) {
              _tmpIsEliminated = null
            } else {
              _tmpIsEliminated = _cursor.getString(_cursorIndexOfIsEliminated)
            }
            val _tmpUpComingList: List<VsMatchEntity>?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfUpComingList)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpComingList)
            }
            // The string is decoded only when the column is non-NULL, mirroring the write path in
            // bind.
            _tmpUpComingList = _tmp?.let { getVsMatchEntityListConverter().fromString(it) }
            _result.add(TeamEntity(_tmpId, _tmpWebName, _tmpOffName, _tmpShortName,
                _tmpTypeIsNational, _tmpCountryCode, _tmpIsEliminated, _tmpUpComingList))
          }
          return _result
        } finally {
          // Only the cursor is closed here, because the statement must survive for later reruns of
          // this Callable.
          _cursor.close()
        }
      }

      // The shared query statement is released only when this Callable object is finalized, after
      // the Flow no longer holds it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Synchronized so that the Flow's query thread and the writer thread cannot both fill the cache
   * at once; after the first call, the cached instance is returned.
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
     * Lists the converter classes this DAO fetches from the database, so they can be checked as
     * registered.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(VsMatchEntityListConverter::class.java)
  }
}
