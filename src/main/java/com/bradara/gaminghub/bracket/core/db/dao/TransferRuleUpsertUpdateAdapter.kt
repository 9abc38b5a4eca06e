/*
 * Supplies the update half of the transfer-rule upsert, which runs only after the insert half has
 * failed on a key conflict. It sets all seven columns of the row whose slot_id and next_slot_id
 * match the entity, binding the key a second time in placeholders eight and nine. Unlike the
 * standalone update adapter, the statement has no OR ABORT clause, so SQLite's default conflict
 * handling applies, which is also abort.
 */
package com.bradara.gaminghub.bracket.core.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.bradara.gaminghub.bracket.core.model.Rules
import com.bradara.gaminghub.bracket.core.model.TransferRule

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
class TransferRuleUpsertUpdateAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<TransferRule>(database) {
  protected override fun createQuery(): String =
      "UPDATE `transfer_rules` SET `type` = ?,`slot_id` = ?,`next_slot_id` = ?,`transfer_slot_id` = ?,`transfer_slot_phase_id` = ?,`transfer_slot_team_id` = ?,`transfer_slot_standing` = ? WHERE `slot_id` = ? AND `next_slot_id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TransferRule) {
    statement.bindString(1, entity.type)
    statement.bindLong(2, entity.slotId.toLong())
    statement.bindLong(3, entity.nextSlotId.toLong())
    val _tmpRules: Rules? = entity.rules
    if (_tmpRules != null) {
      statement.bindLong(4, _tmpRules.slotId.toLong())
      statement.bindLong(5, _tmpRules.slotPhaseId.toLong())
      statement.bindLong(6, _tmpRules.slotTeamId.toLong())
      statement.bindLong(7, _tmpRules.slotStanding.toLong())
    } else {
      statement.bindNull(4)
      statement.bindNull(5)
      statement.bindNull(6)
      statement.bindNull(7)
    }
    // Same key as placeholders two and three, so the matched row keeps its key.
    statement.bindLong(8, entity.slotId.toLong())
    statement.bindLong(9, entity.nextSlotId.toLong())
  }
}
