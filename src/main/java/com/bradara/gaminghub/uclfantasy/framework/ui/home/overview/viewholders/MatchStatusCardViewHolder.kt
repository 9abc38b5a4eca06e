/*
 * Binds the matchday status card: totals and labels, a nested list of per-matchday scores, and two
 * buttons that forward clicks to listener. load stores the card in data. onCardImpression later
 * uses that card to report an impression through the constructor callback, with a tracking
 * constant picked by isEot. Both buttons appear only when at least one score row has points.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bradara.gaminghub.uclfantasy.business.domain.analytics.CardTrackConstant
import com.bradara.gaminghub.uclfantasy.business.domain.analytics.CardVariant
import com.bradara.gaminghub.uclfantasy.business.domain.overview.Card
import com.bradara.gaminghub.uclfantasy.business.domain.overview.ScoreData
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyLayoutOvMdStatusBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyLayoutOvMdStatusScoreItemBinding
import com.bradara.gaminghub.uclfantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.BaseCardsViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.CardImpressionTrackable

internal class MatchStatusCardViewHolder(
    private val binding: UclfantasyLayoutOvMdStatusBinding,
    private val trackCardImpressionCallback: (cardVersion: CardTrackConstant, cardVariant: String, cardPosition: Int) -> Unit
) : BaseCardsViewHolder<Card>(binding.root), CardImpressionTrackable {

    /**
     * Holds the last bound card. It is null until load runs, and in that case onCardImpression
     * reports nothing.
     */
    private var data: Card.MDStatusCard? = null

    /**
     * Built once per holder on first access and reused across binds. Each row shows the score
     * label and its points text.
     */
    private val scoreDataAdapter by lazy {
        SimpleListAdapter(
            bindingInflater = UclfantasyLayoutOvMdStatusScoreItemBinding::inflate,
            dataBinder = { _, rowBinding, data: ScoreData ->
                rowBinding.tvMd.text = data.label
                rowBinding.tvPoints.text = data.ptsWithPtsLabel
            },
            bindDiffUtils = scoreDataComparator,
        )
    }

    /**
     * Attaches the adapter at construction, so the list has one before the first load.
     */
    init {
        binding.rvMdPoints.adapter = scoreDataAdapter
    }

    companion object {
        fun createBinding(
            layoutInflater: LayoutInflater, parent: ViewGroup
        ) = UclfantasyLayoutOvMdStatusBinding.inflate(layoutInflater, parent, false)

    }

    /**
     * End-of-tournament cards report CARD_POINTS_SEASON and other cards report CARD_POINTS. Both
     * send the VIEW_POINTS variant and the holder's current adapter position.
     */
    private fun trackCardImpression(card: Card.MDStatusCard) {
        if (card.isEot)
            trackCardImpressionCallback(
                CardTrackConstant.CARD_POINTS_SEASON,
                CardVariant.VIEW_POINTS.value,
                bindingAdapterPosition
            )
        else
            trackCardImpressionCallback(
                CardTrackConstant.CARD_POINTS, CardVariant.VIEW_POINTS.value, bindingAdapterPosition
            )
    }

    override fun onCardImpression() {
        data?.let { trackCardImpression(it) }
    }

    override fun load(data: Card) {
        val card = data as Card.MDStatusCard
        this.data = card
        binding.tvRoundLabel.text = card.title
        binding.tvMdScore.text = card.totPoints
        binding.tvLabelScoreSoFar.text = card.totPointsSupportingText
        binding.btnViewPts.text = card.store.getTranslation("viewPointLabel")
        // Re-attaches the adapter if it was cleared from the RecyclerView, so the list submitted
        // below is shown.
        if (binding.rvMdPoints.adapter == null) {
            binding.rvMdPoints.adapter = scoreDataAdapter
        }
        scoreDataAdapter.submitList(card.scoreData)
        // Shown only if some row has non-null pts. Rows with pts null and 12 make the button
        // visible; an empty list or all-null rows hide it.
        binding.btnViewPts.isVisible = card.scoreData.any { it.pts != null }
        binding.btnViewPts.setOnClickListener {
            // Passes the card's fixture matchday id, the fixed source tag "MDStatus", the current
            // position and the end-of-tournament flag.
            listener?.onViewPoints(
                card.ptFixtureMDId,
                "MDStatus",
                bindingAdapterPosition,
                isEOT = card.isEot
            )
        }
        binding.btnViewPointSummary.text =
            card.store.getTranslation("view_points_summary_CTA")
        // Follows the same visibility rule as btnViewPts.
        binding.btnViewPointSummary.isVisible = card.scoreData.any { it.pts != null }
        binding.btnViewPointSummary.setOnClickListener {
            listener?.onViewPointSummary()
        }
    }
}
