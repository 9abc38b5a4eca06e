/*
 * Fills a man-of-the-match row with the player's name, the bottom label and a profile picture.
 * Taps on the row are sent to the adapter listener together with the player's id.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMatchDetailMomLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadProfilePicture
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.StatsAdapterListener

class MOMMatchStatsViewHolder(
    root: View,
    private val listener: StatsAdapterListener
) :
    BaseViewHolder<MatchStatsUiModel>(root) {

    /**
     * DataBindingUtil.bind may return null, so every use goes through binding?.let; a null binding
     * leaves the row unfilled and without a click listener.
     */
    private val binding: EurofantasyItemMatchDetailMomLayoutBinding? = DataBindingUtil.bind(root)

    override fun load(data: MatchStatsUiModel) {
        // Unchecked cast: the adapter must route only ManOfTheMatch items to this holder, or it
        // throws ClassCastException.
        val manOfTheMatch: MatchStatsUiModel.ManOfTheMatch = data as MatchStatsUiModel.ManOfTheMatch
        binding?.let {
            it.tvPlayerName.text = manOfTheMatch.player.playerName
            it.tvPlayerStatsName.text = manOfTheMatch.bottomLabel
            loadProfilePicture(it.ivPlayerImage, manOfTheMatch.player.playerImageUrl)
            // The listener is set again on each load, so a recycled holder reports the player it
            // currently shows; when playerId is null, a tap does nothing.
            it.clRoot.setOnSingleClickListener {
                manOfTheMatch.player.playerId?.let { playerId ->
                    listener.onPlayerClick(playerId)
                }
            }
        }
    }
}
