package com.bradara.android.core.history.service

import android.content.Context
import androidx.core.content.ContextCompat
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryEditorsPickViewModel
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryAllSeasonsCardImpl
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistorySeasonsPickerItemViewModelImpl
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser

/**
 * A history mapping step that needs the context (for its texts): 1 makes the all-seasons card of the seasons' finals,
 * 22 the editors' pick of its teaser.
 */
class ContextMapper(private val context: Context, private val mapping: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any = when (mapping) {
        1 -> allSeasonsCard(value as List<*>)
        22 -> HistoryEditorsPickViewModel(
            value as FeedItemTeaser,
            context.getString(R.string.history_editors_pick_label),
            ContextCompat.getColor(context, R.color.history_cta_color)
        )
        else -> throw IllegalArgumentException("No history mapping $mapping")
    }

    /** Fails (the section then counts as not loaded) when no season can be shown. */
    private fun allSeasonsCard(finals: List<*>): HistoryAllSeasonsCardImpl {
        val items = ArrayList(finals.mapNotNull { HistorySeasonsPickerItemViewModelImpl.fromMatchWrapper(it as MatchWrapper?) })
        val competitionId = UefaCoreConfiguration.getInstance().competitionIdArray.firstOrNull()?.toIntOrNull() ?: 0
        val description = context.getString(R.string.history_tab_all_seasons_card_description, competitionId)
        if (items.isEmpty()) throw NoSuchElementException("No past season")
        return HistoryAllSeasonsCardImpl(items = items, contentDescription = description)
    }
}
