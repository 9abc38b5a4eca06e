/*
 * Shows a card of coefficient rankings: a row of filter chips picks a tab, a horizontal pager
 * pages through the selected tab's ranking pages, and a button hands the selected tab to onSeeAll.
 * The view holder binds it into a ComposeView. On each display it keeps the CoefficientsTab
 * entries whose gender is in the configured gender, loads the card model inside produceState, and
 * composes nothing until a model arrives. Its see-all handler adds a CoefficientsFragment for the
 * tapped tab on the base activity of the view's context.
 */
package com.bradara.feature.homefeed.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder
import com.bradara.feature.coefficients.components.model.CoefficientsTab
import com.bradara.feature.coefficients.data.CoefficientsRepository
import com.bradara.feature.homefeed.ui.models.HFCoefficientsCardUiModel
import com.bradara.ucl.R
import com.bradara.ucl.ui.coefficients.CoefficientsFragment

/**
 * The home feed's coefficients card: the top of each ranking of the competition's genders, one tab each, in pages;
 * "See all" opens the coefficients screen on the selected tab.
 */
@Composable
fun HFCoefficientsCardComponent(cardModel: HFCoefficientsCardUiModel, onSeeAll: (CoefficientsTab) -> Unit) {
    // Tabs follow the key order of pagesByTab, and first() throws on an empty list, so the model
    // needs at least one tab.
    val tabs = cardModel.coefficients.pagesByTab.keys.toList()
    // remember has no key, so the selection survives recompositions even when a new cardModel
    // arrives; a tab missing from that model yields an empty page map below.
    var selectedTab by remember { mutableStateOf(tabs.first()) }
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        Column(Modifier.padding(vertical = 8.dp)) {
            Text(stringResource(R.string.coefficients_title), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                tabs.forEach { tab ->
                    FilterChip(
                        selected = tab == selectedTab,
                        onClick = { selectedTab = tab },
                        label = { Text(stringResource(CoefficientsFragment.tabTitle(tab))) },
                    )
                }
            }
            // orEmpty means a selected tab with no entry gives zero pages rather than a crash.
            val pages = cardModel.coefficients.pagesByTab[selectedTab].orEmpty()
            // A page index maps to a key by position: with keys [A, B], page 1 shows the rows
            // under B.
            val pageKeys = pages.keys.toList()
            // pageCount is a lambda, so the pager reads the size of whichever key list the current
            // composition built.
            val pagerState = rememberPagerState(pageCount = { pageKeys.size })
            // The key joins tab and page index, so page 0 of two different tabs never shares an
            // item key.
            HorizontalPager(pagerState, key = { "$selectedTab-$it" }) { page ->
                Column { pages[pageKeys[page]].orEmpty().forEach { CoefficientsFragment.CoefficientRow(it) } }
            }
            // The lambda reads selectedTab when the button is tapped, so the screen opens on the
            // tab that is shown at that moment.
            TextButton(onClick = { onSeeAll(selectedTab) }, Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.coefficients_see_all))
            }
        }
    }
}

/** The built home feed's holder of the coefficients card: loads the card's rankings and shows it. */
class HFCoefficientsCardViewHolder(private val composeView: ComposeView) : FeedItemTeaserCardViewHolder(composeView) {
    init {
        // The composition is disposed only when the view tree's lifecycle owner is destroyed, not
        // when the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun displayFeedItemTeaser(feedItemTeaser: FeedItemTeaser) {
        val gender = UefaCoreConfiguration.getInstance().appConfig.gender
        // For example, a configured gender that holds one value keeps only that gender's tabs.
        val tabs = CoefficientsTab.entries.filter { it.gender in gender }
        composeView.setContent {
            val cardModel by produceState<HFCoefficientsCardUiModel?>(null) {
                // runCatching turns any thrown failure into null, so a failed load leaves the card
                // empty instead of crashing.
                value = runCatching { HFCoefficientsCardUiModel(CoefficientsRepository().loadHfCard(tabs)) }.getOrNull()
            }
            // While the value is still null, whether loading or failed, nothing is composed.
            cardModel?.let { model ->
                HFCoefficientsCardComponent(model) { tab ->
                    ContextHelper.getBaseActivity(composeView.context)?.addContentFragment(CoefficientsFragment.newInstance(tab))
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write HFCoefficientsCardViewHolder.create(parent) without
         * going through Companion.
         */
        @JvmStatic
        fun create(parent: ViewGroup): HFCoefficientsCardViewHolder = HFCoefficientsCardViewHolder(ComposeView(parent.context))
    }
}
