/*
 * Models one column header in the transfer filter list, with its label, database column names,
 * sort order, width and selected/disabled flags. The comparator lets a RecyclerView adapter match
 * headers across list updates and rebind only their changing state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil

import com.bradara.gaminghub.eurofantasy.business.domain.config.TransferFilterColumn

import java.io.Serializable

data class TransferFilterHeader(
    val label: String,
    val dbColumnName: String,
    val dbColumnNameSortKeyPrimary: String?,
    val isSelected: Boolean = false,
    val order: Order,
    val width: Int,
    val disabled: Boolean = false,
    val transferFilterColumn: TransferFilterColumn
) : Serializable

val TransferFilterHeaderComparator = object : DiffUtil.ItemCallback<TransferFilterHeader>() {
    override fun areItemsTheSame(
        oldItem: TransferFilterHeader,
        newItem: TransferFilterHeader
    ): Boolean {
        // Identity rests on the label alone, so two headers with the same label count as one row.
        return oldItem.label == newItem.label
    }

    override fun areContentsTheSame(
        oldItem: TransferFilterHeader,
        newItem: TransferFilterHeader
    ): Boolean {
        // Data class equality compares every constructor field, including width and
        // transferFilterColumn.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: TransferFilterHeader, newItem: TransferFilterHeader): Bundle {
        // The payload always holds the new disabled, isSelected and order values together, even
        // when only one of them changed.
        return bundleOf(
            "disabled" to newItem.disabled,
            "isSelected" to newItem.isSelected,
            "order" to newItem.order,
        )
    }
}
