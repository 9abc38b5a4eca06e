/*
 * Binds a transfer rule into an INSERT OR IGNORE statement for the transfer_rules table,
 * flattening the optional nested rules object into four transfer_slot columns. A row whose key
 * already exists is left untouched rather than replaced or reported.
 */
package com.bradara.gaminghub.bracket.core.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.bradara.gaminghub.bracket.core.model.Rules
import com.bradara.gaminghub.bracket.core.model.TransferRule

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
class TransferRuleInsertAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<TransferRule>(database) {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `transfer_rules` (`type`,`slot_id`,`next_slot_id`,`transfer_slot_id`,`transfer_slot_phase_id`,`transfer_slot_team_id`,`transfer_slot_standing`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TransferRule) {
    statement.bindString(1, entity.type)
    statement.bindLong(2, entity.slotId.toLong())
    statement.bindLong(3, entity.nextSlotId.toLong())
    // Read once into a local so the null check and the four reads see the same object.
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
  }
}
