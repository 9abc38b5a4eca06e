/*
 * Implements ShareTeamDataDao on top of a RoomDatabase and runs each operation as a suspending
 * call through CoroutinesRoom. Inserts go through ShareTeamDataInsertionAdapter, and the delete
 * reuses one shared prepared statement. The read builds a one-argument query, maps the first
 * cursor row into a ShareTeamData, then closes the cursor and releases the query. The shareTeam
 * column is stored as text, and both directions of that conversion use one ShareTeamTypeConverter,
 * fetched from the database on first use and cached here.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.bradara.gaminghub.eurofantasy.business.domain.shareteam.ShareTeam
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ShareTeamTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamData

import java.util.Arrays
import java.util.concurrent.Callable

@Suppress(names = arrayOf("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"))
public class ShareTeamDataDao_Impl : ShareTeamDataDao {
  private val db: RoomDatabase

  private val insertionAdapterOfShareTeamData: EntityInsertionAdapter<ShareTeamData>

  private val preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Stays null until obtainShareTeamTypeConverter first runs. After that, the read path here and
   * the insertion adapter (through the companion accessor) both use the cached instance.
   */
  private var shareTeamTypeConverter: ShareTeamTypeConverter? = null

  /**
   * Passing this to the adapter is what lets its bind call reach the converter cached in this
   * object.
   */
  public constructor(database: RoomDatabase) {
    this.db = database
    this.insertionAdapterOfShareTeamData = ShareTeamDataInsertionAdapter(this, database)
    this.preparedStmtOfDelete = object : SharedSQLiteStatement(database) {
      public override fun createQuery(): String = "DELETE FROM share_team_data"
    }
  }

  /**
   * Synchronized so that concurrent first calls cannot both look up and store the converter. The
   * !! means that a database with no ShareTeamTypeConverter available fails here with a
   * NullPointerException on first use, not at construction.
   */
  @Synchronized
  private fun obtainShareTeamTypeConverter(): ShareTeamTypeConverter {
    var _shareTeamTypeConverter: ShareTeamTypeConverter? = this.shareTeamTypeConverter
    if (_shareTeamTypeConverter == null) {
      _shareTeamTypeConverter =
          this.db.getTypeConverter<ShareTeamTypeConverter>(ShareTeamTypeConverter::class.java)!!
      this.shareTeamTypeConverter = _shareTeamTypeConverter
    }
    return _shareTeamTypeConverter
  }

  /**
   * Opens an explicit transaction, so the row is committed only if the adapter's insert returns
   * without throwing. endTransaction in finally ends the transaction without committing when
   * setTransactionSuccessful was never reached.
   */
  public override suspend fun insert(shareTeamData: ShareTeamData): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        insertionAdapterOfShareTeamData.insert(shareTeamData)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally. It
      // therefore goes back to the shared statement even when the delete or the commit throws.
      val _stmt: SupportSQLiteStatement = preparedStmtOfDelete.acquire()
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  public override suspend fun getShareTeamData(id: String): ShareTeamData? {
    val _sql: String = "SELECT * FROM share_team_data WHERE id=?"
    // Takes a pooled query with one argument slot. It must be released afterwards, which happens
    // in the finally below after the cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    // Passing the signal to CoroutinesRoom lets a cancelled caller abort the running query.
    // inTransaction is false because this single read runs without opening a transaction.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<ShareTeamData> {
      public override fun call(): ShareTeamData? {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          // Columns are located by name, so the mapping does not depend on the table's column
          // order. A missing column makes the lookup throw instead of reading the wrong data.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfShareTeam: Int = getColumnIndexOrThrow(_cursor, "shareTeam")
          val _cursorIndexOfMdId: Int = getColumnIndexOrThrow(_cursor, "mdId")
          val _cursorIndexOfIsDownload: Int = getColumnIndexOrThrow(_cursor, "isDownload")
          val _result: ShareTeamData?
          if (_cursor.moveToFirst()) {
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpShareTeam: String?
            if (_cursor.isNull(_cursorIndexOfShareTeam)) {
              _tmpShareTeam = null
            } else {
              _tmpShareTeam = _cursor.getString(_cursorIndexOfShareTeam)
            }
            // The converter receives the raw text, possibly null, and returns the ShareTeam
            // object, or null, that the constructor below needs.
            val _tmpShareTeam_1: ShareTeam? =
                obtainShareTeamTypeConverter().fromString(_tmpShareTeam)
            val _tmpMdId: Int
            _tmpMdId = _cursor.getInt(_cursorIndexOfMdId)
            val _tmpIsDownload: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsDownload)
            // The flag is stored as an integer: any nonzero value reads as true and 0 reads as
            // false, so 1 gives true.
            _tmpIsDownload = _tmp != 0
            // If id, title, description or the converted ShareTeam is null, the !! throws
            // NullPointerException instead of returning a partly filled object.
            _result = ShareTeamData(_tmpId!!,_tmpTitle!!,_tmpDescription!!,_tmpShareTeam_1!!,_tmpMdId,_tmpIsDownload)
          } else {
            // An id with no matching row gives null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          // Both steps run even when mapping throws, so the pooled query always goes back for
          // reuse.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Lists the converter classes this DAO needs from the database; ShareTeamTypeConverter is the
     * only one.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = Arrays.asList(ShareTeamTypeConverter::class.java)

    // Lets the insertion adapter reach the lazily created converter.
    @JvmStatic
    public fun getShareTeamConverter(impl: ShareTeamDataDao_Impl): ShareTeamTypeConverter =
        impl.obtainShareTeamTypeConverter()
  }
}
