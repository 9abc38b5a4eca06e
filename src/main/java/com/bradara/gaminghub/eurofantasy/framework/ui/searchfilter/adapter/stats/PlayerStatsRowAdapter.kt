/*
 * Adapts the list of FilterValue columns for one player row. getItemViewType maps each column's
 * header type to a StatsType id, onCreateViewHolder turns that id into the matching column holder,
 * and onBindViewHolder hands the item to that holder's load. Every holder except the blank one
 * forwards taps on its root to itemClickCallback, so tapping any filled cell acts like tapping the
 * row.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemEmptyLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColNextMatchBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColPriceBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColStarBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.team.FilterValue

/**
 * The callback takes no arguments, so callers learn only that some cell was tapped, not which one.
 */
class PlayerStatsRowAdapter(private val itemClickCallback: () -> Unit) :
    ListAdapter<FilterValue, BaseViewHolder<FilterValue>>(FilterValueItemComparator) {


    override fun getItemViewType(position: Int): Int {
        // A null column type becomes an empty string and is then compared with each StatsType's
        // type in branch order. For example, a column whose type equals StatsType.PRICE.type
        // yields PRICE.typeId. A type that matches no branch yields -1, which onCreateViewHolder
        // sends to the blank cell.
        return when (getItem(position).filterHeader.transferFilterColumn.type ?: "") {
            StatsType.DEFAULT.type -> {
                StatsType.DEFAULT.typeId
            }

            StatsType.STAR.type -> {
                StatsType.STAR.typeId
            }

            StatsType.PRICE.type -> {
                StatsType.PRICE.typeId
            }

            StatsType.PERCENT.type -> {
                StatsType.PERCENT.typeId
            }

            StatsType.TEAM.type -> {
                StatsType.TEAM.typeId
            }

            else -> {
                -1
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<FilterValue>, position: Int) {
        // The holder and the item match in type because both were derived from the same item's
        // header type.
        holder.load(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FilterValue> {
        // Branches are checked by type id; the else branch catches -1 and any id that no branch
        // names.
        return if (viewType == StatsType.DEFAULT.typeId) {
            PointViewHolder(
                EurofantasyItemNewFilterStatsColBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            ).apply {
                root.setOnClickListener {
                    itemClickCallback.invoke()
                }
            }
        } else if (viewType == StatsType.PERCENT.typeId) {
            // Percent columns reuse the point layout and holder, so they render the value text the
            // same way default columns do.
            PointViewHolder(
                EurofantasyItemNewFilterStatsColBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            ).apply {
                root.setOnClickListener {
                    itemClickCallback.invoke()
                }
            }
        } else if (viewType == StatsType.PRICE.typeId) {
            PriceViewHolder(
                EurofantasyItemNewFilterStatsColPriceBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            ).apply {
                root.setOnClickListener {
                    itemClickCallback.invoke()
                }
            }
        } else if (viewType == StatsType.STAR.typeId) {
            StarViewHolder(
                EurofantasyItemNewFilterStatsColStarBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            ).apply {
                root.setOnClickListener {
                    itemClickCallback.invoke()
                }
            }
        } else if (viewType == StatsType.TEAM.typeId) {
            NextMatchViewHolder(
                EurofantasyItemNewFilterStatsColNextMatchBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            ).apply {
                root.setOnClickListener { itemClickCallback.invoke() }
            }
        } else {
            // The blank cell gets no click listener, so taps on unknown columns do not reach
            // itemClickCallback.
            EmptyViewHolder(
                EurofantasyItemEmptyLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
