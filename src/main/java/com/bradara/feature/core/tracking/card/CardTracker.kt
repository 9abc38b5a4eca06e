/*
 * Sends analytics events for content cards through GlobalTrackerHelper, turning each card into a
 * bundle with card.toBundle and the shared config. trackCard and trackItemList both lead to
 * trackItemListView, which sends view_search_results and view_item_list. trackSelectContent sends
 * select_content and select_item, using the current screen name as the list name.
 */
package com.bradara.feature.core.tracking.card

import android.content.Context
import android.os.Bundle
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper

object CardTracker : CardTrackerDefinition {
    /**
     * Must be set before tracking; while it is null, every tracking method here returns without
     * sending anything.
     */
    var config: TrackingConfig? = null

    @JvmStatic
    fun trackItemList(itemListName: String, card: CardTrackingModelDefinition) {
        trackItemListView(itemListName, listOf(card))
    }

    override fun trackSelectContent(card: CardTrackingModelDefinition) {
        val item = config?.let { card.toBundle(it) }
        val itemListName = GlobalTrackerHelper.currentScreen?.screenName()
        // Both a config and a current screen name are required; if either is missing, no event is
        // sent.
        if (item != null && itemListName != null) {
            val itemArgs = Bundle().apply {
                putParcelableArrayList("items", arrayListOf(item))
                putString("item_list", itemListName)
            }
            GlobalTrackerHelper.trackEvent(itemArgs, "select_content")

            // `items` is sent here as a plain array of bundles
            val args = Bundle().apply {
                putString("item_list_name", itemListName)
                putParcelableArray("items", arrayOf(item))
            }
            GlobalTrackerHelper.trackEvent(args, "select_item")
        }
    }

    override fun trackCard(context: Context, card: CardTrackingModelDefinition) {
        val arrayName = GlobalTrackerHelper.currentScreen?.screenName()
        // With no current screen, the card is not tracked at all.
        if (arrayName != null) {
            trackItemList(arrayName, card)
        }
    }

    override fun trackItemListView(itemListName: String, cards: List<CardTrackingModelDefinition>) {
        val config = config ?: return
        val items = ArrayList<Bundle>(cards.size)
        for (card in cards) {
            items.add(card.toBundle(config))
        }

        // An empty cards list sends no events.
        if (items.isNotEmpty()) {
            val itemsArgs = Bundle().apply {
                putParcelableArrayList("items", items)
                putString("item_list", itemListName)
            }
            GlobalTrackerHelper.trackEvent(itemsArgs, "view_search_results")

            val args = Bundle().apply {
                putString("item_list_name", itemListName)
                putParcelableArrayList("items", items)
            }
            GlobalTrackerHelper.trackEvent(args, "view_item_list")
        }
    }
}
