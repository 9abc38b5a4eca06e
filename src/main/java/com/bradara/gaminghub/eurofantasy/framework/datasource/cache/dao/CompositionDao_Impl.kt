/*
 * Carries out the compositions table's SQL for Room. Writes use compiled statements inside
 * transactions run through Room's coroutine helper, and the read builds entities from a cursor
 * inside a Flow. Private helpers bind Kotlin nulls as SQL NULL and read NULL or missing columns
 * back as null.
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
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.CompositionEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room DAO implementation of [CompositionDao]: the formations, replaced on insert, and as a Flow that emits again when the table changes.
 */
@Suppress("LocalVariableName", "ClassName")
public class CompositionDao_Impl(
  __db: RoomDatabase,
) : CompositionDao {
  private val __db: RoomDatabase = __db

  /**
   * Compiled once and reused for each row of every insertAll call.
   */
  private val __insertionAdapter: EntityInsertionAdapter<CompositionEntity> =
      object : EntityInsertionAdapter<CompositionEntity>(__db) {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `compositions` (`compId`,`compositionOrder`,`def`,`fwd`,`gk`,`isActive`,`isDefault`,`isTopSelected`,`manager`,`mid`,`randomPly`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    // Indexes 1 to 11 follow the column order in createQuery. compId is bound directly because it
    // is not nullable here, and isActive and isDefault become 1, 0 or NULL.
    public override fun bind(statement: SupportSQLiteStatement, entity: CompositionEntity) {
      statement.bindLong(1, entity.compId.toLong())
      statement.bindText(2, entity.compositionOrder)
      statement.bindInt(3, entity.def)
      statement.bindInt(4, entity.fwd)
      statement.bindInt(5, entity.gk)
      statement.bindInt(6, entity.isActive?.let { if (it) 1 else 0 })
      statement.bindInt(7, entity.isDefault?.let { if (it) 1 else 0 })
      statement.bindInt(8, entity.isTopSelected)
      statement.bindInt(9, entity.manager)
      statement.bindInt(10, entity.mid)
      statement.bindInt(11, entity.randomPly)
    }
  }

  /**
   * A shared compiled DELETE that deleteAll acquires and releases afterwards.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM compositions"
  }

  /**
   * All rows go in within one transaction, so a failure part way leaves none of them stored; an
   * empty list commits nothing.
   */
  public override suspend fun insertAll(compositions: List<CompositionEntity>): Unit = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      __insertionAdapter.insert(compositions)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, Callable {
    // Released in the outer finally so the shared statement is handed back even if the delete
    // throws.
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

  public override fun getAll(): Flow<List<CompositionEntity>?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM compositions", 0)
    // The read runs outside a transaction and is rerun, emitting a fresh list, whenever insertAll
    // or deleteAll invalidates the compositions table.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("compositions"), Callable {
      val _cursor: Cursor = query(__db, _statement, false)
      try {
        // Sized from the cursor so the list does not regrow; an empty table gives an empty list,
        // not null.
        val _result = ArrayList<CompositionEntity>(_cursor.count)
        while (_cursor.moveToNext()) {
          // compId uses getColumnIndexOrThrow, so a result without that column throws, while any
          // other missing or NULL column reads as null.
          _result.add(CompositionEntity(
              _cursor.getInt(_cursor.getColumnIndexOrThrow("compId")),
              _cursor.str("compositionOrder"),
              _cursor.int("def"),
              _cursor.int("fwd"),
              _cursor.int("gk"),
              _cursor.bool("isActive"),
              _cursor.bool("isDefault"),
              _cursor.int("isTopSelected"),
              _cursor.int("manager"),
              _cursor.int("mid"),
              _cursor.int("randomPly")
          ))
        }
        _result
      } finally {
        _cursor.close()
      }
    })
  }

  private fun SupportSQLiteStatement.bindText(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
  }

  private fun SupportSQLiteStatement.bindInt(index: Int, value: Int?) {
    if (value == null) bindNull(index) else bindLong(index, value.toLong())
  }

  /** A column missing from the query's result reads as null. */
  private fun Cursor.index(name: String): Int? = getColumnIndex(name).takeIf { it >= 0 && !isNull(it) }
  private fun Cursor.str(name: String): String? = index(name)?.let { getString(it) }
  private fun Cursor.int(name: String): Int? = index(name)?.let { getInt(it) }

  private fun Cursor.dbl(name: String): Double? = index(name)?.let { getDouble(it) }
  /**
   * Any nonzero value reads as true, for example 2; 0 reads as false and NULL as null.
   */
  private fun Cursor.bool(name: String): Boolean? = int(name)?.let { it != 0 }

  /**
   * No type converters are needed, since every column is plain text or a number.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
