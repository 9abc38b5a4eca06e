/*
 * Binds the live team card: its title, the team's live points or the notice that they are being
 * calculated, the starters in play as rows, and a view team button. The row adapter is built once
 * per holder, so it can't take the card as an argument; instead load stores the current card in a
 * field that the rows read when tapped. A row tapped before any load sends match day 1 and a null
 * team code.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardTrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardVariant
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.PlayerDetail
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvTeamCardPlayerBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLiveTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadProfilePicture
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.playerDetailComparator

/**
 * The live team card: how many of the user's starters are in play, each with his live points, the
 * team's live points (or, once the match day is over, that the points are being calculated), and
 * a button to the team.
 */
class LiveTeamViewHolder(
    private val binding: EurofantasyLayoutOvLiveTeamBinding,
    private val trackCardImpressionCallback: (String, String, Int) -> Unit,
    private val store: Store,
) : BaseCardsViewHolder<Card>(binding.root) {

    /**
     * Replaced by each load; rows read it at tap time, so a tap after the holder is rebound uses
     * the new card.
     */
    private var card: Card.LiveTeamCard? = null

    private val adapter = SimpleListAdapter(
        EurofantasyItemOvTeamCardPlayerBinding::inflate,
        playerDetailComparator,
        { position, row, player: PlayerDetail ->
            row.ivAvatar.loadProfilePicture(player.playerImageUrl)
            row.txtPlayerName.text = player.playerdisplayname
            // Exactly 1 point takes the singular key; 0 or 3 take the plural key.
            row.txtPlayerStatus.text = "${player.livePlayerPoint} ${store.getTranslation(if (player.livePlayerPoint == 1) "mPt" else "mPts")}"
            row.root.setOnClickListener {
                player.playerid?.let {
                    // The player's id goes as text with the row's position; with no card bound yet
                    // the match day falls back to 1.
                    listener?.onPlayerClick(it.toString(), card?.mdId ?: 1, position, card?.utCode, false, true)
                }
            }
        },
    ).also { binding.rvPlayers.adapter = it }

    override fun load(item: Card) {
        val card = (item as Card.LiveTeamCard).also { this.card = it }
        // Once the match is posted the impression counts as the point calculation card, otherwise
        // as the live card.
        trackCardImpressionCallback(
            if (card.isMatchPosted) CardTrackConstant.CARD_LIVE_POINT_CALCULATION.value else CardTrackConstant.CARD_LIVE.value,
            CardVariant.VIEW_TEAM.value,
            bindingAdapterPosition
        )
        binding.tvTitle.text = card.playerInActionLabel
        // For example, pts null and posted false hides the points; posted true shows them with the
        // calculation text in place of pts.
        binding.tvPoints.isVisible = card.pts != null || card.isMatchPosted
        binding.tvPoints.text = if (card.isMatchPosted) card.pointCalculationTrans else card.pts
        binding.tvInProgress.isVisible = card.isMatchPosted
        // Set even while hidden, so the text is ready when the view shows.
        binding.tvInProgress.text = card.pointCalcInProgressTrans
        adapter.submitList(card.playingPlayersList)
        binding.btnViewTeam.text = card.buttonText
        binding.btnViewTeam.setOnClickListener {
            // A null team code is sent as an empty string, and the live calculation flag follows
            // the posted flag.
            listener?.onViewPoints(card.mdId, card.utCode ?: "", bindingAdapterPosition, false, card.isMatchPosted, false)
        }
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvLiveTeamBinding.inflate(layoutInflater, parent, false)
    }
}
