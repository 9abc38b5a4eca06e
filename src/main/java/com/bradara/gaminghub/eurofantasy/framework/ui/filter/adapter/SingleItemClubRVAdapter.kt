/*
 * Shows a club filter as a single adapter row that hosts a nested horizontal or vertical list of
 * clubs, with each club toggled in or out of a selection by tapping it. The club list and the
 * selected set live in this outer adapter. setClubs and setSelectedClubs rebind row 0, and that
 * rebind rebuilds the inner list adapter and resubmits the clubs. The selection is always matched
 * by team id, not by object equality. A tap updates the set, redraws only the tapped inner row,
 * and reports the clicked team with a copy of the selection.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterClubLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterRvClubsLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.setUpListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage

/**
 * The callback receives the team just tapped and the selection after the toggle.
 */
class SingleItemClubRVAdapter(private val selectedClubsCallback: (preClub : Team, clubs: List<Team>) -> Unit) : RecyclerView.Adapter<SingleItemClubRVAdapter.RvClubViewHolder>() {
    /**
     * Null means no clubs yet, and bind then submits an empty list.
     */
    private var _clubs: List<Team>? = null
    /**
     * mutableSetOf keeps insertion order, so the callback's list follows the order in which clubs
     * were selected.
     */
    private val selectedClubs = mutableSetOf<Team>()

    fun setClubs(clubs: List<Team>?) {
        _clubs = clubs
        notifyItemChanged(0)
    }

    /**
     * A null argument is ignored and keeps the current selection, while an empty list clears it.
     */
    fun setSelectedClubs(clubs: List<Team>?) {
        clubs?.let {
            selectedClubs.clear()
            selectedClubs.addAll(it)
            notifyItemChanged(0)
        }
    }

    inner class RvClubViewHolder(val binding: EurofantasyItemFilterRvClubsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.rvFilterClubs
                .setUpListAdapter(EurofantasyItemFilterClubLayoutBinding::inflate, object : DiffUtil.ItemCallback<Team>() {
                    override fun areItemsTheSame(oldItem: Team, newItem: Team): Boolean {
                        return oldItem.id == newItem.id
                    }

                    override fun areContentsTheSame(oldItem: Team, newItem: Team): Boolean {
                        return oldItem == newItem
                    }
                }, {  _, itemPositionLayoutBinding, club ->
                    itemPositionLayoutBinding.tvClubName.text = club.offName
                    itemPositionLayoutBinding.ivClubLogo.loadImage(club.teamFlagUrl)

                    // The match is by id, so a selected Team whose other fields have changed still
                    // shows as selected.
                    val isSelected = selectedClubs.firstOrNull { it.id == club.id} != null
                    itemPositionLayoutBinding.cardPositionRoot.setElevation(when (isSelected) {
                        true -> 3f
                        false -> 0f
                    })
                    itemPositionLayoutBinding.cardPositionRoot.setCardBackgroundColor(ContextCompat.getColor(itemPositionLayoutBinding.root.context, when (isSelected) {
                        true -> R.color.eurofantasy_white
                        false -> android.R.color.transparent
                    }))
                    itemPositionLayoutBinding.ivCheck.setImageDrawable(when (isSelected) {
                        true -> ContextCompat.getDrawable(binding.root.context, R.drawable.eurofantasy_ic_check_filled)
                        false -> null
                    })
                }, { holder ->
                    holder.binding.root.setOnClickListener {
                        // An unbound holder reports position -1, so getOrNull returns null and the
                        // click is dropped.
                        val tea = _clubs?.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                        if (selectedClubs.any { it.id == tea.id }) {
                            // removeAll by id drops every entry with that id, even if equal-id
                            // duplicates were added through setSelectedClubs.
                            selectedClubs.removeAll { it.id == tea.id }
                        } else {
                            selectedClubs.add(tea)
                        }
                        val adapter = binding.rvFilterClubs.adapter
                        // The notify is posted so the rebind runs after the click handler returns,
                        // and the position is read at that later time.
                        holder.binding.root.post {
                            adapter?.notifyItemChanged(holder.bindingAdapterPosition)
                        }

                        // toList hands the caller a snapshot, so later toggles do not change a
                        // list it already holds.
                        selectedClubsCallback(tea, selectedClubs.toList())
                    }
                }).submitList(_clubs ?: listOf())
        }
    }

    override fun onBindViewHolder(holder: RvClubViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvClubViewHolder {
        val binding = EurofantasyItemFilterRvClubsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RvClubViewHolder(binding)
    }

    /**
     * There is one row only, and every club is drawn inside its nested list.
     */
    override fun getItemCount(): Int = 1
}
