/*
 * Shows the "did not play" row of player statistics: the adapter inflates the not-played layout
 * for it, and load copies a DidNotPlay model's text into the name field.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.profile.stats

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerStatisticsNotPlayedLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.StatsUiModel

@StabilityInferred(parameters = 0) class DidNotPlayViewHolder(root: View) : BaseViewHolder<StatsUiModel>(root) {

    private val binding = DataBindingUtil.bind<EurofantasyItemPlayerStatisticsNotPlayedLayoutBinding>(root)

    override fun load(data: StatsUiModel) {
        // Any other subtype casts to null, so nothing is written and the view keeps its previous
        // text.
        val didNotPlayModel = data as? StatsUiModel.DidNotPlay
        binding?.let { binding ->
            didNotPlayModel?.let { didNotPlay ->
                binding.txtViewStatsName.text = didNotPlay.text
            }
        }

    }
}
