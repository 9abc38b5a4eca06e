/*
 * Binds the season's points card on the same layout and score rows as the match day status card,
 * without tracking an impression. Its button asks for the team's points over the whole season
 * rather than for one match day.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvMdStatusBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

/** The season's points: the total, each match day's points, and a button to the team's points. */
class SeasonPointCardViewHolder(private val binding: EurofantasyLayoutOvMdStatusBinding) :
    BaseCardsViewHolder<Card>(binding.root) {

    private val adapter = scoreRowsAdapter().also { binding.rvScores.adapter = it }

    override fun load(item: Card) {
        val card = item as Card.SeasonScoreCard
        binding.tvTitle.text = card.title
        binding.tvTotalPoints.text = card.totPoints
        binding.tvSupportingText.text = card.totPointsSupportingText
        adapter.submitList(card.scoreData)
        binding.btnViewPoints.text = card.viewPtsBtnText
        binding.btnViewPoints.setOnClickListener {
            // No match day and isSeasonPoints true; the scenario code "MDStatus" is the one the
            // match day card also sends.
            listener?.onViewPoints(null, "MDStatus", bindingAdapterPosition, true, false, false)
        }
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvMdStatusBinding.inflate(layoutInflater, parent, false)
    }
}
