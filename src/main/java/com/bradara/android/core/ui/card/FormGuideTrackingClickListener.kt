/*
 * Reports home or away form-guide expand and collapse toggles for one match to card tracking.
 */
package com.bradara.android.core.ui.card

import android.view.View
import com.bradara.android.core.util.CardTrackingModelFactory
import com.bradara.feature.core.tracking.card.CardTracker
import com.bradara.features.datacard.data.formguide.model.MatchFormGuideModel

class FormGuideTrackingClickListener(private val model: MatchFormGuideModel) : OnMatchFormGuideTrackingClickListener {
    override fun onFormGuideToggle(view: View, isHome: Boolean, isCollapsed: Boolean) {
        // Maps the two flags to one of four labels, e.g. isHome=false and isCollapsed=true give
        // "away collapse"; the view argument is not used.
        val interactionType = if (isHome) {
            if (isCollapsed) "home collapse" else "home expand"
        } else {
            if (isCollapsed) "away collapse" else "away expand"
        }

        // When the factory returns null, nothing is tracked.
        CardTrackingModelFactory.createFormGuideTrackingModel(
            null,
            model.fixtureId,
            model.competitionModel.name,
            model.seasonModel.name,
            interactionType,
        )?.let { CardTracker.trackSelectContent(it) }
    }
}
