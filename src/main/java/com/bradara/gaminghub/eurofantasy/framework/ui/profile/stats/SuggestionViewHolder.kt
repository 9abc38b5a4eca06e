/*
 * Shows the next-game suggestion row: load takes a NextGameContention model, sets the title from
 * the store's translation for "training_update", and puts the model's text in the player status
 * field.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.profile.stats

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerStatisticsSuggestionLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.StatsUiModel

@StabilityInferred(parameters = 0) class SuggestionViewHolder(val store: Store, root: View) : BaseViewHolder<StatsUiModel>(root) {

    private val binding = DataBindingUtil.bind<EurofantasyItemPlayerStatisticsSuggestionLayoutBinding>(root)

    override fun load(data: StatsUiModel) {
        // Other subtypes cast to null, which leaves both fields untouched.
        val suggestionModel = data as? StatsUiModel.NextGameContention
        binding?.let { binding ->
            suggestionModel?.let { suggestion ->
                binding.txtViewStatsName.text =  store.getTranslation("training_update") { "Training update" }
                // Only the status line depends on the model; the title is the same for every
                // suggestion.
                binding.tvPlayerStatus.text = suggestion.text

            }
        }

    }
}
