/*
 * Feeds the view model's overview card list into the cards adapter while the fragment is at least
 * started.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.framework.Logger

suspend fun OverviewFragment.observeOverviewCards(adapter: CardsAdapter) {
    // Collection is cancelled when the lifecycle drops below STARTED and restarts when it returns.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.overviewCards.collect { cardList: List<Card> ->
            Logger.i("OverviewFragment", "observerCards: ${cardList.joinToString { it.javaClass.simpleName }}")
            adapter.submitList(cardList)
        }
    }
}
