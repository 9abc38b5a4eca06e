/*
 * Sends Firebase Analytics events for cards. Impressions are logged as a "view_search_results"
 * event and clicks as select_content. Both events carry the cards' bundles under the items
 * parameter and the screen's item list name. trackCard and trackCards turn each model into a
 * Bundle through toBundle and pass it to trackCardImpressions. trackCardClick and
 * trackCardImpression use GlobalTrackerHelper's previously tracked screen instead, and they do
 * nothing when there is none.
 */
package com.bradara.android.core.helper.tracking.card

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.bradara.android.core.component.tracking.CardTrackerDefinition
import com.bradara.android.core.component.tracking.CardTrackingModelDefinition
import com.bradara.android.core.helper.tracking.TrackingScreen
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper

object CardTracker : CardTrackerDefinition {

    private fun trackCardImpressions(
        screen: TrackingScreen,
        cards: ArrayList<Bundle>,
    ) {
        // Let's not track an empty list of cards.
        if (cards.isNotEmpty()) {
            // The list name comes from the screen, so impressions are grouped by the screen they
            // were shown on.
            val itemListName = screen.buildItemListName()
            val eventParameter = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, cards)
                putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
            }
            // The event name is a literal string rather than a FirebaseAnalytics.Event constant,
            // unlike the click event below.
            GlobalTrackerHelper.logEvent("view_search_results", eventParameter)
        }
    }

    /**
     * Tracks the impression of a card on the given screen.
     */
    @JvmStatic
    fun trackCard(
        context: Context,
        screen: TrackingScreen,
        card: CardTrackingModelDefinition,
    ) {
        // A single card is wrapped in a one-element list, so it follows the same path as a batch.
        trackCards(context, screen, listOf(card))
    }

    /**
     * Tracks the click on a card on the previously tracked screen.
     *
     * If you want to track the visibility of a card, use [CardTracker.trackCard]
     */
    @JvmStatic
    fun trackCardClick(
        context: Context,
        card: CardTrackingModelDefinition,
    ) {
        // When no screen has been tracked yet, the click is dropped without logging anything.
        GlobalTrackerHelper.getPreviousTrackedScreen()?.let { trackingScreen ->
            val cards = ArrayList<Bundle>(1)
            cards.add(card.toBundle(context))
            val itemListName = trackingScreen.buildItemListName()
            // This builds the same items and list-name shape as the impression event, so both
            // events can be matched on item list name.
            val eventParameter = buildEcommerceBundle(cards, itemListName)
            GlobalTrackerHelper.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, eventParameter)
        }
    }

    @JvmStatic
    fun trackCards(
        context: Context,
        screen: TrackingScreen,
        cards: List<CardTrackingModelDefinition>,
    ) {
        // The list is presized to the card count; an empty input list reaches trackCardImpressions
        // and is skipped there.
        val firebaseCards = ArrayList<Bundle>(cards.size)
        cards.forEach { cardModel ->
            firebaseCards.add(cardModel.toBundle(context))
        }
        trackCardImpressions(screen, firebaseCards)
    }

    private fun buildEcommerceBundle(
        cards: ArrayList<Bundle>,
        itemListName: String,
    ): Bundle =
        Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, cards)
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
        }

    /**
     * Tracks the impression of an individual card on the previously tracked screen.
     */
    override fun trackCardImpression(
        context: Context,
        card: CardTrackingModelDefinition,
    ) {
        // This has the same no-previous-screen behaviour as trackCardClick: the impression is
        // silently ignored.
        GlobalTrackerHelper.getPreviousTrackedScreen()?.let { trackingScreen ->
            trackCard(context, trackingScreen, card)
        }
    }
}
