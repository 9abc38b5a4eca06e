/*
 * Binds one man-of-the-match row in the match detail stats list. load casts the item to
 * ManOfTheMatch, then fills the player name, bottom label and profile picture through the data
 * binding. A click on the root reports the player's id to the shared StatsAdapterListener.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.viewholders

import android.view.View

import androidx.databinding.DataBindingUtil

import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemMatchDetailMomLayoutBinding
import com.bradara.gaminghub.uclfantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.uclfantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.common.loadProfilePicture
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.MatchStatsUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.StatsAdapterListener

class MOMMatchStatsViewHolder(root: View, private val listener: StatsAdapterListener) :
    BaseViewHolder<MatchStatsUiModel>(root) {
    /**
     * The binding is nullable, and every view update below sits inside binding?.run, so a null
     * binding leaves the row untouched.
     */
    private val binding = DataBindingUtil.a<UclfantasyItemMatchDetailMomLayoutBinding>(root)
    override fun load(data: MatchStatsUiModel) {
        // The adapter must route only ManOfTheMatch items to this holder; any other
        // MatchStatsUiModel throws here.
        val momStatUIModel = data as MatchStatsUiModel.ManOfTheMatch
        binding?.run {
            tvPlayerName.text = momStatUIModel.player.playerName
            tvPlayerStatsName.text = momStatUIModel.bottomLabel
            ivPlayerImage.loadProfilePicture(momStatUIModel.player.playerImageUrl)

            // The click handler is set on each load, so it always uses the player from the latest
            // bind. A null playerId makes the click do nothing.
            clRoot.setOnSingleClickListener {
                momStatUIModel.player.playerId?.let {
                    listener.onPlayerClick(it)
                }
            }
        }
    }
}
