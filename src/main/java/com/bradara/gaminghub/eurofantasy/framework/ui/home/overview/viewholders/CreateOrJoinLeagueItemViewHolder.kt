/*
 * Binds the create-or-join row of the league list: it puts the card's text on the button and
 * reports taps on the whole row.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bradara.gaminghub.eurofantasy.business.domain.overview.LeagueItem
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeagueAddBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewClickListener

class CreateOrJoinLeagueItemViewHolder (
    private val binding: EurofantasyLayoutOvLeagueAddBinding,
    private val listener: OverviewClickListener?
) : BaseViewHolder<LeagueItem>(binding.root) {

    override fun load(data: LeagueItem) {
        // Any other LeagueItem kind throws ClassCastException here.
        data as LeagueItem.CreateOrJoinLeague
        binding.btnAdd.text = data.createOrJoinText
        binding.root.setOnClickListener {
            // The position is read at tap time, so it can be NO_POSITION once the row has left the
            // adapter.
            listener?.onCreateOrJoinLeagueClick(bindingAdapterPosition)
        }
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) = EurofantasyLayoutOvLeagueAddBinding.inflate(layoutInflater, parent, false)
    }
}
