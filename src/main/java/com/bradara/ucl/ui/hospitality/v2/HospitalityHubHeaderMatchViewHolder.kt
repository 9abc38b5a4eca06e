/*
 * Renders the hub's header row, which is a match view in hospitality style over a bottom-cropped
 * background. create inflates the binding inside a parent. The init block sets up the background
 * and detail-view mode once for each holder. bind shows a given match and connects taps to the
 * shared match-detail opener, recording a card click when a tracking model is produced.
 */
package com.bradara.ucl.ui.hospitality.v2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.tracking.card.CardTracker
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory
import com.bradara.android.core.ui.base.BaseViewHolder
import com.bradara.android.core.ui.view.BottomCropDrawable
import com.bradara.ucl.R
import com.bradara.ucl.databinding.HospitalityHubHeaderMatchViewHolderBinding
import com.bradara.ucl.ui.view.match.UclMatchViewTheme

class HospitalityHubHeaderMatchViewHolder(val binding: HospitalityHubHeaderMatchViewHolderBinding) : BaseViewHolder(binding.root) {

    init {
        // If the drawable lookup returns null, the background is left unchanged.
        ContextCompat.getDrawable(context, R.drawable.bg_hospitality_header)?.let {
            binding.background.setBackground(BottomCropDrawable(it))
        }
        binding.matchView.setIsInsideDetailView(true)
    }

    fun bind(matchWrapper: MatchWrapper) {
        binding.matchView.displayMatchWrapper(matchWrapper, UclMatchViewTheme.HOSPITALITY)
        UefaCoreConfiguration.get().matchDetailOpener.handleMatchDetailOpening(itemView, matchWrapper, { view ->
            val model = CardTrackingModelFactory.forMatchOpenDetail(matchWrapper.getId(), matchWrapper.getHomeTeam().internationalName, matchWrapper.getAwayTeam().internationalName)
            // The factory may return null, and then the tap opens the detail without being
            // tracked.
            if (model != null) {
                CardTracker.trackCardClick(context, model)
            }
        }, true)
    }

    companion object {
        fun create(parent: ViewGroup): HospitalityHubHeaderMatchViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = HospitalityHubHeaderMatchViewHolderBinding.inflate(inflater, parent, false)
            return HospitalityHubHeaderMatchViewHolder(binding)
        }

    }
}
