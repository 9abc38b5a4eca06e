package com.bradara.feature.core.tracking

import android.os.Bundle
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper

/**
 * Helper object for tracking sponsor creative impressions.
 *
 * Builds an `item_id` of the form `[Sponsor Name]-[Creative Name]-[Creative Slot]`
 * and sends two events per impression:
 *  - `view_item`  with a `promotions` bundle array
 *  - `view_promotion` with flat promotion keys
 */
object SponsorTrackingHelper {

    /**
     * Track the exclusive section header impression.
     *
     * Pre-defined params:
     *  - `item_name` = sponsorName
     *  - `creative_name` = "exclusive-section"
     *  - `creative_slot` = "header"
     *
     * `item_id` = "[sponsorName]-exclusive-section-header"
     */
    @JvmStatic
    fun trackExclusiveSectionHeader(sponsorName: String) {
        // The creative name and slot literals must match the ones used to build the id.
        sendPromotionEvents(
            id = buildItemId(sponsorName, "exclusive-section", "header"),
            name = sponsorName,
            creativeName = "exclusive-section",
            creativeSlot = "header",
        )
    }

    /**
     * Track a sponsor creative banner impression.
     *
     * Sends:
     *  1. `view_item` – a `promotions` bundle array containing a single promotion map
     *  2. `view_promotion` – flat promotion keys at the top level of the bundle
     *
     * @param sponsorName  the sponsor identifier used as the item name
     * @param creativeName the creative banner name
     * @param creativeSlot the creative slot
     */
    @JvmStatic
    fun trackSponsorCreative(sponsorName: String, creativeName: String, creativeSlot: String) {
        sendPromotionEvents(
            id = buildItemId(sponsorName, creativeName, creativeSlot),
            name = sponsorName,
            creativeName = creativeName,
            creativeSlot = creativeSlot,
        )
    }

    /**
     * Track multiple sponsor creative impressions from a single call.
     *
     * Iterates over the provided list and fires two events per sponsor
     * (delegates to [trackSponsorCreative]).
     *
     * @param creativeName  the creative banner name shared across all sponsors
     * @param creativeSlot  the creative slot shared across all sponsors
     * @param sponsorNames  list of sponsor identifiers used as item names
     */
    @JvmStatic
    fun trackSponsorCreatives(creativeName: String, creativeSlot: String, sponsorNames: ArrayList<String>) {
        // An empty list sends no events. Each sponsor sends two, so three sponsors send six
        // events.
        for (sponsorName in sponsorNames) {
            trackSponsorCreative(sponsorName, creativeName, creativeSlot)
        }
    }

    /**
     * Parts are joined with hyphens and not escaped. For example, sponsor "s1", creative "card"
     * and slot "top" give "s1-card-top".
     */
    private fun buildItemId(sponsorName: String, creativeName: String, creativeSlot: String): String =
        "$sponsorName-$creativeName-$creativeSlot"

    /**
     * This is public, and id is not checked, so callers may pass ids that don't follow the
     * buildItemId format.
     */
    @JvmStatic
    fun sendPromotionEvents(id: String, name: String, creativeName: String, creativeSlot: String) {
        // The same four values are sent twice, nested here and flat below. A key added to one
        // bundle should be added to the other.
        val promotion = Bundle().apply {
            putString("item_id", id)
            putString("item_name", name)
            putString("creative_name", creativeName)
            putString("creative_slot", creativeSlot)
        }

        // view_item with a promotions bundle array
        val promoArgs = Bundle().apply {
            // The single promotion goes into a one-element list under "promotions".
            putParcelableArrayList("promotions", arrayListOf(promotion))
        }
        GlobalTrackerHelper.trackEvent(promoArgs, "view_item")

        // view_promotion with flat promotion keys
        val flatParams = Bundle().apply {
            // The id and name take a promotion_ prefix, while the creative keys keep the same
            // names as in the nested bundle.
            putString("promotion_id", id)
            putString("promotion_name", name)
            putString("creative_name", creativeName)
            putString("creative_slot", creativeSlot)
        }
        GlobalTrackerHelper.trackEvent(flatParams, "view_promotion")
    }
}
