/*
 * Maps a match outcome (win, draw or loss) to the badge's background drawable, label string and
 * text colour from the core resources.
 */
package com.bradara.android.core.component.ui.formguide.viewmodel

import com.bradara.android.core.R
import com.bradara.android.core.api.datacard.model.formguide.FormGuideItem
import com.bradara.android.core.component.ui.formguide.FormGuideCircleViewModel

data class FormGuideCircleViewModelImpl(private val outcome: FormGuideItem.Outcome) : FormGuideCircleViewModel {

    /**
     * Each when is exhaustive over the three outcomes, so adding an Outcome value stops
     * compilation until every mapping here is extended.
     */
    override fun backgroundDrawable(): Int = when (outcome) {
        FormGuideItem.Outcome.WIN -> R.drawable.card_formguide_win
        FormGuideItem.Outcome.DRAW -> R.drawable.card_formguide_draw
        FormGuideItem.Outcome.LOSS -> R.drawable.card_formguide_lose
    }

    override fun text(): Int = when (outcome) {
        FormGuideItem.Outcome.WIN -> R.string.core_lib_formguide_win
        FormGuideItem.Outcome.DRAW -> R.string.core_lib_formguide_draw
        FormGuideItem.Outcome.LOSS -> R.string.core_lib_formguide_lose
    }

    /**
     * Only a draw uses the dark neutral colour; win and loss share neutrals_mono_00.
     */
    override fun textColor(): Int = when (outcome) {
        FormGuideItem.Outcome.WIN -> R.color.neutrals_mono_00
        FormGuideItem.Outcome.DRAW -> R.color.neutrals_dark
        FormGuideItem.Outcome.LOSS -> R.color.neutrals_mono_00
    }
}
