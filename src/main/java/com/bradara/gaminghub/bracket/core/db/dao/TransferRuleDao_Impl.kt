/*
 * Carries out the transfer-rule DAO's write operations on a RoomDatabase by routing each suspend
 * method to one of the SQL statement adapters built in the constructor. Every method passes a
 * Callable to CoroutinesRoom.execute with the in-transaction flag set. The callable wraps the
 * adapter call in beginTransaction, setTransactionSuccessful and endTransaction, so an exception
 * rolls back every row touched by that call. Insert skips rows whose key already exists, update
 * and delete match rows by slot_id and next_slot_id, and upsert tries an insert first and updates
 * on conflict.
 */
package com.bradara.gaminghub.bracket.core.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import com.bradara.gaminghub.bracket.core.model.TransferRule
import java.util.concurrent.Callable

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
public class TransferRuleDao_Impl(
  __db: RoomDatabase,
) : TransferRuleDao() {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so inserting a key that already exists is skipped silently instead of
   * failing.
   */
  private val __insertionAdapterOfTransferRule: EntityInsertionAdapter<TransferRule>

  private val __deletionAdapterOfTransferRule: EntityDeletionOrUpdateAdapter<TransferRule>

  /**
   * Uses UPDATE OR ABORT keyed on slot_id and next_slot_id; a constraint violation throws and the
   * surrounding transaction rolls back.
   */
  private val __updateAdapterOfTransferRule: EntityDeletionOrUpdateAdapter<TransferRule>

  private val __upsertionAdapterOfTransferRule: EntityUpsertionAdapter<TransferRule>
  init {
    this.__db = __db
    this.__insertionAdapterOfTransferRule = TransferRuleInsertAdapter(__db)
    this.__deletionAdapterOfTransferRule = TransferRuleDeleteAdapter(__db)
    this.__updateAdapterOfTransferRule = TransferRuleUpdateAdapter(__db)
    // Pairs a plain INSERT with a plain UPDATE: Room's upsertion adapter runs the insert and, if
    // it fails on a unique constraint, runs the update for that entity instead.
    this.__upsertionAdapterOfTransferRule = EntityUpsertionAdapter<TransferRule>(TransferRuleUpsertInsertAdapter(__db), TransferRuleUpsertUpdateAdapter(__db))
  }

  public override suspend fun insert(obj: TransferRule): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // Returns the new rowid, or -1 when OR IGNORE skipped the row because its key exists.
        val _result: Long = __insertionAdapterOfTransferRule.insertAndReturnId(obj)
        // Must come before endTransaction; if the adapter throws, this step is skipped and
        // endTransaction rolls the work back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(obj: List<TransferRule>): List<Long> = CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        // One id per input element, in input order, all written inside a single transaction.
        val _result: List<Long> = __insertionAdapterOfTransferRule.insertAndReturnIdsList(obj)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(obj: TransferRule): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Matches only on the two key fields; when no row matches, nothing is deleted.
        __deletionAdapterOfTransferRule.handle(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(obj: TransferRule): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfTransferRule.handle(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(obj: List<TransferRule>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Runs the update once per element; a failure on any element rolls back the whole list.
        __updateAdapterOfTransferRule.handleMultiple(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun upsert(obj: TransferRule): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfTransferRule.upsert(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun upsert(objList: List<TransferRule>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Each element is inserted or updated separately, but a failure rolls back the entire
        // list.
        __upsertionAdapterOfTransferRule.upsert(objList)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public companion object {
    // Empty because every column is bound directly as a string or a long, with no type converter.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
