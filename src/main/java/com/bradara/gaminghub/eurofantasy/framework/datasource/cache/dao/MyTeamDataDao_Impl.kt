/*
 * Stores one MyTeamData row per key in SQLite for Room. insert replaces a row with the same key
 * inside a write transaction, and getMyTeamByMdId returns a Flow that re-queries whenever the
 * MyTeamData table changes. The team object is stored as text through the lazily cached converter,
 * with fromUserTeam on write and toUserTeam on read.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.UserTeamTypeConvertor
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.myteam.MyTeamData
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room DAO implementation of [MyTeamDataDao]: a match day's team, replaced on insert, and as a Flow
 * that emits again when the table changes. The team is kept as one JSON column.
 */
@Suppress("LocalVariableName", "ClassName")
public class MyTeamDataDao_Impl(
  __db: RoomDatabase,
) : MyTeamDataDao {
  private val __db: RoomDatabase = __db

  private var __userTeamTypeConvertor: UserTeamTypeConvertor? = null

  private val __insertionAdapter: EntityInsertionAdapter<MyTeamData> =
      object : EntityInsertionAdapter<MyTeamData>(__db) {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `MyTeamData` (`mdId`,`userTeam`) VALUES (?,?)"

    // mdId binds first and the converted team second, matching the two placeholders; a null text
    // from the converter binds SQL NULL.
    public override fun bind(statement: SupportSQLiteStatement, entity: MyTeamData) {
      statement.bindLong(1, entity.mdId.toLong())
      val _tmp: String? = getUserTeamTypeConvertor().fromUserTeam(entity.userTeam)
      if (_tmp == null) statement.bindNull(2) else statement.bindString(2, _tmp)
    }
  }

  /**
   * A failed insert skips setTransactionSuccessful, so endTransaction rolls it back.
   */
  public override suspend fun insert(myTeamData: MyTeamData): Unit = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      __insertionAdapter.insert(myTeamData)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  public override fun getMyTeamByMdId(mdId: Int): Flow<MyTeamData?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM MyTeamData WHERE mdId = ?", 1)
    // mdId is bound once here, so every re-run of the Flow queries that same match day.
    _statement.bindLong(1, mdId.toLong())
    return CoroutinesRoom.createFlow(__db, false, arrayOf("MyTeamData"), Callable {
      val _cursor: Cursor = query(__db, _statement, false)
      try {
        // Only the first matching row is read, and no matching row emits null.
        if (_cursor.moveToFirst()) {
          val _tmpUserTeam = _cursor.getString(getColumnIndexOrThrow(_cursor, "userTeam"))
          MyTeamData(
            _cursor.getInt(getColumnIndexOrThrow(_cursor, "mdId")),
            getUserTeamTypeConvertor().toUserTeam(_tmpUserTeam)!!,
          )
        } else {
          null
        }
      } finally {
        _cursor.close()
      }
    })
  }

  /**
   * Synchronized so the lazy fetch and cache of the converter run under the DAO's lock.
   */
  @Synchronized
  private fun getUserTeamTypeConvertor(): UserTeamTypeConvertor {
    if (__userTeamTypeConvertor == null) {
      __userTeamTypeConvertor =
          __db.getTypeConverter<UserTeamTypeConvertor>(UserTeamTypeConvertor::class.java)
    }
    return __userTeamTypeConvertor!!
  }

  public companion object {
    /**
     * The converter the database must supply for the team column of the table.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(UserTeamTypeConvertor::class.java)
  }
}
