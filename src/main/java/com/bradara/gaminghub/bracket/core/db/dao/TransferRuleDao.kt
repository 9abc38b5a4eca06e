/*
 * Declares the transfer-rule DAO, inheriting every operation from BaseDao unchanged.
 */
package com.bradara.gaminghub.bracket.core.db.dao

import androidx.room.Dao
import com.bradara.gaminghub.bracket.core.model.TransferRule

@Dao
abstract class TransferRuleDao : BaseDao<TransferRule>()
