/*
 * Binds the top performer card shown while a match day's points are calculated. With a top
 * performer the card shows his picture, name and points, and tapping the picture opens him;
 * without one the label says that no player played and those views are hidden. The view team
 * button asks for the live points calculation of the card's match day.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardTrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardVariant
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvTopPerformerBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadProfilePicture
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

/**
 * While the match day's points are calculated: the user's top performer with his points (or that
 * none of his players played), and a button to the team.
 */
class TopPerformerViewHolder(
    private val binding: EurofantasyLayoutOvTopPerformerBinding,
    private val trackCardImpressionCallback: (String, String, Int) -> Unit,
) : BaseCardsViewHolder<Card>(binding.root) {

    override fun load(item: Card) {
        val card = item as Card.TopPerformerCard
        trackCardImpressionCallback(
            CardTrackConstant.CARD_TOP_PERFORMER.value, CardVariant.VIEW_TEAM.value, bindingAdapterPosition
        )
        val player = card.topPerformerPlayer
        binding.tvTitle.text = card.yourTeamText
        // Joins the two in-progress texts with a space.
        binding.tvInProgress.text = "${card.ptsCalcInProggText} ${card.inProgText}"
        binding.tvTopPerformerLabel.text = if (player != null) card.topPerformerText else card.noPlayerInPlayTodayText
        // Set on every load, so a holder reused from a card with a player hides these views when
        // the next card has none.
        binding.ivPlayer.isVisible = player != null
        binding.tvPlayerName.isVisible = player != null
        binding.tvPoints.isVisible = player != null
        player?.let {
            binding.ivPlayer.loadProfilePicture(it.playerImageUrl)
            binding.tvPlayerName.text = it.playerdisplayname
            // The points come from the card's overall points, not from the player's detail.
            binding.tvPoints.text = "${card.overallPoints} ${card.ptsText}"
            // A player without an id does nothing when tapped.
            binding.ivPlayer.setOnClickListener { _ ->
                it.playerid?.let { id ->
                    listener?.onPlayerClick(id.toString(), card.mdId, bindingAdapterPosition, card.utCode, false, true)
                }
            }
        }
        binding.btnViewTeam.text = card.viewTeamText
        binding.btnViewTeam.setOnClickListener {
            // The live calculation flag is always true here, unlike on the match day status card.
            listener?.onViewPoints(card.mdId, card.utCode ?: "", bindingAdapterPosition, false, true, false)
        }
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvTopPerformerBinding.inflate(layoutInflater, parent, false)
    }
}
