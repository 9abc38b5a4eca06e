/*
 * Lists a gamer's leagues in a RecyclerView, using three item layouts picked by each item's view
 * type: an existing league, a rejoin or reactivate entry, and a create-or-join entry. The adapter
 * keeps a reference to its RecyclerView between attach and detach, and uses it to size each item
 * view when the holder is created. Item clicks go to the OverviewClickListener that is handed to
 * each holder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bradara.gaminghub.eurofantasy.business.domain.overview.LeagueItem
import com.bradara.gaminghub.eurofantasy.business.domain.overview.LeagueItemEnum
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeagueAddBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeagueItemBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeagueItemRejoinReactivateBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewClickListener

class LeagueItemAdapter : ListAdapter<LeagueItem,BaseViewHolder<LeagueItem>>(getGamerCardLeagueComparator()) {

    /**
     * Each holder receives this value when it is created, so set it before the list is shown.
     * Holders that already exist keep the listener they were given.
     */
    var listener: OverviewClickListener? = null
    /**
     * This is non-null only while the adapter is attached, and handleItemWidth reads it.
     */
    private var rv: RecyclerView? = null

    // A single item fills the row; otherwise each item takes half of the list's inner width.
    private fun handleItemWidth(binding: ViewBinding) {
        // Example: measuredWidth 1000 with paddingStart and paddingEnd of 16 each gives an inner
        // width of 968, so each item is 484 wide. If rv is null, the layout's own width is kept.
        // The width is set only when a holder is created, not when it is bound.
        rv?.measuredWidth?.let { viewWidth ->
            val rvWidth = viewWidth - ((rv?.paddingStart ?: 0) + (rv?.paddingEnd ?: 0))
            if (currentList.size == 1) binding.root.layoutParams.width = MATCH_PARENT
            else binding.root.setViewWidth(rvWidth / 2)
        }
    }

    /**
     * The value returned here must match one of the three branches in onCreateViewHolder, or
     * creating the holder throws.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewTypeEnum.viewType

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.rv = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.rv = null
    }

    /**
     * Binding is left entirely to the holder, which casts the item to its own LeagueItem subtype.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<LeagueItem>, position: Int) {
        holder.load(getItem(position))
    }

    /**
     * Each branch inflates its layout without attaching it to the parent, sizes it with
     * handleItemWidth, and then wraps it with the current listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LeagueItem> {

        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LeagueItemEnum.LeagueItem.viewType -> {
                val binding = LeagueItemViewHolder.createBinding(layoutInflater, parent)
                handleItemWidth(binding)
                LeagueItemViewHolder(binding, listener)
            }

            LeagueItemEnum.RelaunchAndView.viewType -> {
                val binding = RejoinLeagueItemViewHolder.createBinding(layoutInflater, parent)
                handleItemWidth(binding)
                RejoinLeagueItemViewHolder(binding, listener)
            }

            LeagueItemEnum.CreateOrJoinLeague.viewType -> {
                val binding = CreateOrJoinLeagueItemViewHolder.createBinding(layoutInflater, parent)
                handleItemWidth(binding)
                CreateOrJoinLeagueItemViewHolder(binding, listener)
            }

            else -> throw IllegalArgumentException()
        }
    }
}
