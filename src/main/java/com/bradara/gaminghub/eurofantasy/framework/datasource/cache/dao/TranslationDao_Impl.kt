/*
 * Implements TranslationDao with blocking reads and writes plus one Flow. insertAll and delete
 * each run in their own transaction, and both get overloads read at most the first matching row.
 * getFlow wraps that same read in a Flow that reruns whenever translations changes. The map-valued
 * data column is stored as a string by ConfigTypeConverter, which is fetched lazily and cached in
 * one field shared by the writer and all readers. The blocking methods assert that they are not
 * called inside a suspending Room transaction.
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
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConfigTypeConverter
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION",
    "ClassName")
public class TranslationDao_Impl(
  __db: RoomDatabase,
) : TranslationDao() {
  private val __db: RoomDatabase

  private val __insertionAdapterOfTranslationEntity: EntityInsertionAdapter<TranslationEntity>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Stays null until getConfigTypeConverter first runs.
   */
  private var __configTypeConverter: ConfigTypeConverter? = null

  init {
    this.__db = __db
    this.__insertionAdapterOfTranslationEntity = object :
        EntityInsertionAdapter<TranslationEntity>(__db) {
      // OR REPLACE overwrites any existing row that clashes on a key, so reinserting a type and
      // language pair refreshes its data.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `translations` (`type`,`languageCode`,`data`) VALUES (?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: TranslationEntity) {
        if (entity.type == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.type)
        }
        if (entity.languageCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.languageCode)
        }
        // Unlike the nullable fields, data always goes through the converter; a null result is
        // stored as SQL NULL.
        val _tmp: String? = getConfigTypeConverter().fromMapToString(entity.data)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM translations WHERE type = ?"
    }
  }

  /**
   * Writes one entity despite the plural name, wrapped in its own transaction so a failed insert
   * is rolled back.
   */
  public override fun insertAll(translations: TranslationEntity) {
    // Throws if called inside a suspending transaction, because this blocking call would run on a
    // different thread from that transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfTranslationEntity.insert(translations)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(type: String) {
    __db.assertNotSuspendingTransaction()
    // The shared DELETE statement is acquired and bound before the transaction, and the outer
    // finally releases it even if the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
    if (type == null) {
      _stmt.bindNull(1)
    } else {
      _stmt.bindString(1, type)
    }
    try {
      __db.beginTransaction()
      try {
        // Deletes every language row for the bound type; the returned row count is ignored.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt)
    }
  }

  public override fun get(type: String): TranslationEntity? {
    val _sql: String = "SELECT * FROM translations WHERE type = ?"
    // One bind argument; this statement is used for this call only and released in the finally
    // below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    if (type == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, type)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfLanguageCode: Int = getColumnIndexOrThrow(_cursor, "languageCode")
      val _cursorIndexOfData: Int = getColumnIndexOrThrow(_cursor, "data")
      val _result: TranslationEntity?
      if (_cursor.moveToFirst()) {
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpLanguageCode: String?
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode)
        }
        val _tmpData: Map<String, String>
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData)
        }
        // The stored string, possibly null, goes to the converter, and checkNotNull throws
        // IllegalStateException if it returns null.
        _tmpData = checkNotNull(getConfigTypeConverter().fromStringToMap(_tmp))
        // The not-null assertions throw NullPointerException if the type or languageCode column is
        // NULL.
        _result = TranslationEntity(_tmpType!!, _tmpLanguageCode!!, _tmpData)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      // The statement is released with the cursor because nothing reuses it after this call.
      _statement.release()
    }
  }

  public override fun get(type: String, languageCode: String): TranslationEntity? {
    val _sql: String = "SELECT * FROM translations WHERE languageCode = ? AND type = ?"
    // Placeholders follow the SQL order, not the parameter order: get("menu", "en") binds "en" to
    // placeholder 1 for languageCode and "menu" to placeholder 2 for type.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    if (languageCode == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, languageCode)
    }
    if (type == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindString(2, type)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfLanguageCode: Int = getColumnIndexOrThrow(_cursor, "languageCode")
      val _cursorIndexOfData: Int = getColumnIndexOrThrow(_cursor, "data")
      val _result: TranslationEntity?
      if (_cursor.moveToFirst()) {
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpLanguageCode: String?
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode)
        }
        val _tmpData: Map<String, String>
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData)
        }
        // Same rule as the single-key lookup: a null result from the converter throws
        // IllegalStateException, and NULL key columns then fail the assertions below.
        _tmpData = checkNotNull(getConfigTypeConverter().fromStringToMap(_tmp))
        _result = TranslationEntity(_tmpType!!, _tmpLanguageCode!!, _tmpData)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Arguments are bound once here, and every rerun of the Flow reuses the same bound statement.
   */
  public override fun getFlow(type: String, languageCode: String): Flow<TranslationEntity?> {
    val _sql: String = "SELECT * FROM translations WHERE languageCode = ? AND type = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    if (languageCode == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, languageCode)
    }
    if (type == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindString(2, type)
    }
    // Watches the translations table, so any committed insert or delete reruns the query; an
    // absent row is emitted as null instead of ending the Flow.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("translations"), object :
        Callable<TranslationEntity?> {
      public override fun call(): TranslationEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfLanguageCode: Int = getColumnIndexOrThrow(_cursor, "languageCode")
          val _cursorIndexOfData: Int = getColumnIndexOrThrow(_cursor, "data")
          val _result: TranslationEntity?
          if (_cursor.moveToFirst()) {
            val _tmpType: String?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType)
            }
            val _tmpLanguageCode: String?
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode)
            }
            val _tmpData: Map<String, String>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData)
            }
            _tmpData = checkNotNull(getConfigTypeConverter().fromStringToMap(_tmp))
            _result = TranslationEntity(_tmpType!!, _tmpLanguageCode!!, _tmpData)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed per run; the statement stays alive for later reruns.
          _cursor.close()
        }
      }

      // Releases the shared statement once this Callable is finalized, after the Flow stops
      // holding it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Synchronized so that readers and writers on different threads fill the cache only once;
   * getTypeConverter returns the instance registered with the database.
   */
  @Synchronized
  private fun getConfigTypeConverter(): ConfigTypeConverter {
    if (__configTypeConverter == null) {
      __configTypeConverter =
          __db.getTypeConverter<ConfigTypeConverter>(ConfigTypeConverter::class.java)
    }
    return __configTypeConverter!!
  }

  public companion object {
    /**
     * Lists the converter classes this DAO fetches from the database, so they can be checked as
     * registered.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(ConfigTypeConverter::class.java)
  }
}
