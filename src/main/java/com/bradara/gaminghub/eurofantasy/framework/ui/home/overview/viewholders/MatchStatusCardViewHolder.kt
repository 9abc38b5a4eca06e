/*
 * Binds the match day status card and builds the score row list it shares with the season card.
 * Each holder gets its own score row adapter from scoreRowsAdapter, set on its list once, and
 * scoreDataComparator diffs the rows between loads. Each load tracks a points impression, fills
 * the title and totals, submits the card's rows and sets the view points button to the card's
 * fixture match day.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardTrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardVariant
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.overview.ScoreData
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvScoreRowBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvMdStatusBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

/** Rows of match days and their points, matched by match day and label. */
internal val scoreDataComparator = object : DiffUtil.ItemCallback<ScoreData>() {
    // Two rows for the same match day with different labels are separate items.
    override fun areItemsTheSame(oldItem: ScoreData, newItem: ScoreData) =
        oldItem.md == newItem.md && oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: ScoreData, newItem: ScoreData) = oldItem == newItem
}

/** A list of score rows: each match day's label and its points text. */
internal fun scoreRowsAdapter() = SimpleListAdapter(
    EurofantasyItemOvScoreRowBinding::inflate,
    scoreDataComparator,
    { _, row, item: ScoreData ->
        row.tvLabel.text = item.label
        // The points text arrives with its label already joined.
        row.tvPoints.text = item.ptsWithPtsLabel
    },
)

/**
 * The match day status card: the round, its fixtures' count or points so far, the match days'
 * rows, and a button to the team's points.
 */
class MatchStatusCardViewHolder(
    private val binding: EurofantasyLayoutOvMdStatusBinding,
    private val trackCardImpressionCallback: (String, String, Int) -> Unit,
) : BaseCardsViewHolder<Card>(binding.root) {

    private val adapter = scoreRowsAdapter().also { binding.rvScores.adapter = it }

    override fun load(item: Card) {
        val card = item as Card.MDStatusCard
        trackCardImpressionCallback(
            CardTrackConstant.CARD_POINTS.value, CardVariant.VIEW_POINTS.value, bindingAdapterPosition
        )
        binding.tvTitle.text = card.title
        binding.tvTotalPoints.text = card.totPoints
        binding.tvSupportingText.text = card.totPointsSupportingText
        adapter.submitList(card.scoreData)
        // The translation is taken from the card's own store, since this holder isn't given one.
        binding.btnViewPoints.text = card.store.getTranslation("viewPointLabel") { "View points" }
        binding.btnViewPoints.setOnClickListener {
            // Sends the fixture match day with scenario code "MDStatus"; season points, live
            // calculation and transfer revert all false.
            listener?.onViewPoints(card.ptFixtureMDId, "MDStatus", bindingAdapterPosition, false, false, false)
        }
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvMdStatusBinding.inflate(layoutInflater, parent, false)
    }
}
