/*
 * Deletes a transfer rule row by its slot_id and next_slot_id pair, binding only those two fields
 * of the entity, so its type and rules play no part in choosing which row is removed.
 */
package com.bradara.gaminghub.bracket.core.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.bradara.gaminghub.bracket.core.model.TransferRule

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
class TransferRuleDeleteAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<TransferRule>(database) {
  protected override fun createQuery(): String =
      "DELETE FROM `transfer_rules` WHERE `slot_id` = ? AND `next_slot_id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TransferRule) {
    statement.bindLong(1, entity.slotId.toLong())
    statement.bindLong(2, entity.nextSlotId.toLong())
  }
}
