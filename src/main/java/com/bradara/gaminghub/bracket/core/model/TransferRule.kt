/*
 * Holds a rule type, optional Rules and two slot ids; Room stores it as a table row with the Rules
 * columns embedded, and Moshi maps it to JSON.
 */
package com.bradara.gaminghub.bracket.core.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class TransferRule(
    @Json(name = "type") @ColumnInfo val type: String,
    @Embedded @Json(name = "rules") val rules: Rules? = null,
    @Json(name = "slot_id") @ColumnInfo var slotId: Int = 0,
    @Json(name = "next_slot_id") @ColumnInfo var nextSlotId: Int = 0
) {
    companion object {
        const val TYPE_DEFAULT = "default"
    }
}
