/*
 * Stateless helpers that turn history data into view models for the history screen.
 * createAllSeasonsCard wraps prepared season picker items together with a formatted description,
 * createVideoCarousel turns feed teasers into small video cards, and mapMatches wraps each match
 * as a row. The two card builders return null instead of an empty or undersized card, so callers
 * must handle a missing card.
 */
package com.bradara.android.core.history.ui.helper

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryAllSeasonsCardImpl
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryMatchImpl
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistorySeasonsPickerItemViewModelImpl
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryVideoCarouselCardViewModelImpl
import com.bradara.android.core.ui.component.smallvideocard.SmallVideoCardViewModelImpl
import com.bradara.feature.common.datamodels.history.TopTitleDisplayType
import com.bradara.features.eidos.api.models.ContentTeaser
import com.bradara.features.mas.model.MediaAccessRights
import com.bradara.features.mas.model.Status

@StabilityInferred(parameters = 0)
object HistoryMapperHelper {
    fun createAllSeasonsCard(
        context: Context,
        competitionId: Int,
        seasonPickerItems: ArrayList<HistorySeasonsPickerItemViewModelImpl>
    ): HistoryAllSeasonsCardImpl? {
        // The competition id fills the format argument of the description string; an empty
        // resulting string also suppresses the card in the check below.
        val allSeasonsCardContentDescription = context.getString(R.string.history_tab_all_seasons_card_description, competitionId)
        return if (seasonPickerItems.isEmpty() || allSeasonsCardContentDescription.isNullOrEmpty()) null else
            HistoryAllSeasonsCardImpl(
                items = seasonPickerItems,
                contentDescription = allSeasonsCardContentDescription
            )
    }

    fun createVideoCarousel(
        title: String,
        carouselDescription: String?,
        feedItemTeasers: List<ContentTeaser>
    ) : HistoryVideoCarouselCardViewModelImpl? {
        val videoTeaser = ContentTeaser.fromFeedItemTeasers(feedItemTeasers)
        // Each card receives the carousel title, its own teaser and the complete converted teaser
        // list.
        val contentTeaserListNotNull = videoTeaser.map { item ->
            SmallVideoCardViewModelImpl.fromContentTeaser(
                title,
                item,
                videoTeaser
            )
        }

        // A carousel needs at least three video cards: with two or fewer, or with an empty title,
        // no carousel is returned.
        return if (contentTeaserListNotNull.size < 3 || title.isNullOrEmpty()) null else
            HistoryVideoCarouselCardViewModelImpl(
                title = title,
                description = carouselDescription,
                items = contentTeaserListNotNull
            )
    }

    /**
     * Null entries are skipped, so the result can be shorter than the input; for example, [m1,
     * null, m2] gives two rows in input order.
     */
    fun mapMatches(matches: List<MatchWrapper?>, topTitleDisplayType: TopTitleDisplayType): ArrayList<HistoryMatchImpl> {
        val historyMatchRows = ArrayList<HistoryMatchImpl>()

        for (match in matches) {
            // Each non-null MatchWrapper is changed in place, with its access rights set to
            // available before it is wrapped, so anything else holding the same wrapper sees the
            // new rights.
            val highlightMatch = match?.let {
                // Override the rights to be always available
                match.mediaAccessRights = MediaAccessRights(null, null, null, Status.AVAILABLE)
                HistoryMatchImpl(it)
            }
            if (highlightMatch != null) historyMatchRows.add(highlightMatch)
        }

        return historyMatchRows
    }
}
