/*
 * Supplies the diff rules for stat columns and a lookup from a type string to StatsType.
 */
@file:JvmName("PlayerStatsRowAdapterKt")

package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.eurofantasy.framework.ui.team.FilterValue

val FilterValueItemComparator = object : DiffUtil.ItemCallback<FilterValue>() {

    override fun areItemsTheSame(
        oldItem: FilterValue,
        newItem: FilterValue
    ): Boolean {
        // Columns count as the same item when their sortKey matches, so two columns with one
        // sortKey are treated as one during diffing.
        return oldItem.filterHeader.transferFilterColumn.sortKey == newItem.filterHeader.transferFilterColumn.sortKey
    }

    override fun areContentsTheSame(
        oldItem: FilterValue,
        newItem: FilterValue
    ): Boolean {
        return oldItem == newItem
    }

    // bundleOf only accepts values a Bundle can store, so each of these fields must be such a type
    // or the call throws.
    override fun getChangePayload(oldItem: FilterValue, newItem: FilterValue): Bundle {
        return bundleOf(
            "alpha" to newItem.alpha,
            "value" to newItem.value,
            "star" to newItem.star,
            "skill" to newItem.skill,
            "filterHeader" to newItem.filterHeader
        )
    }
}

/**
 * Unlike getItemViewType, which gives -1, this falls back to DEFAULT for a null or unmatched
 * string.
 */
fun String?.toStatsType(): StatsType = StatsType.entries.firstOrNull { it.type == this } ?: StatsType.DEFAULT
