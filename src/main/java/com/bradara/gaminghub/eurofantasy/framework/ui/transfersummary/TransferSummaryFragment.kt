package com.bradara.gaminghub.eurofantasy.framework.ui.transfersummary

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransInOutPlayer

val TransInOutPlayerComparator = object : DiffUtil.ItemCallback<TransInOutPlayer>() {
    // Rows match on the outgoing player's id, so two rows with no outgoing player both compare
    // null and count as one item.
    override fun areItemsTheSame(oldItem: TransInOutPlayer, newItem: TransInOutPlayer): Boolean =
        oldItem.transOut?.player?.id == newItem.transOut?.player?.id

    override fun areContentsTheSame(oldItem: TransInOutPlayer, newItem: TransInOutPlayer): Boolean =
        oldItem == newItem

    // DiffUtil calls this only when items match but contents differ.
    override fun getChangePayload(oldItem: TransInOutPlayer, newItem: TransInOutPlayer): Any {
        return bundleOf(
            "transOut" to newItem.transOut,
            "transIn" to newItem.transOut,
            "isFocused" to newItem.isFocused
        )
    }
}

/**
 * Rows are the same item when both the in and out transfers match. Contents are compared by full
 * equality.
 */
@JvmName("transInOutPlayerComparatorOfPairs")
fun getTransInOutPlayerComparator(): DiffUtil.ItemCallback<TransInOutPlayer> {
    return object : DiffUtil.ItemCallback<TransInOutPlayer>() {
        override fun areItemsTheSame(oldItem: TransInOutPlayer, newItem: TransInOutPlayer): Boolean {
            return (oldItem.transIn == newItem.transIn
                    && oldItem.transOut == newItem.transOut)
        }

        override fun areContentsTheSame(oldItem: TransInOutPlayer, newItem: TransInOutPlayer): Boolean {
            return oldItem == newItem
        }
    }
}
