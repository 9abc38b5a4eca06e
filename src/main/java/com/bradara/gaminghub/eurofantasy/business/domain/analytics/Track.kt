/*
 * Sends analytics for screens, sponsor banners, product cards and click events to
 * GamingHubTracking, and logs each call through Logger. Screen parameters come from the remote
 * config held in Store: getScreenParams finds the entry for a screen key, fills the {placeholder}
 * in its page_name, and adds a partners value. The resulting Bundle is then passed to the track
 * methods, and trackScreen reads page_name back out of it, so the parameters must be built before
 * a screen is tracked. The class is a Hilt singleton whose fields are all fixed values.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.bradara.gaminghub.core.library.tracking.GamingHubTracking
import com.bradara.gaminghub.core.library.tracking.GamingHubTracking.BannerCreativeName
import com.bradara.gaminghub.core.library.tracking.GamingHubTracking.BannerCreativeSlot
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.framework.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Track @Inject constructor(
    private val store: Store,
    @ApplicationContext private val context: Context,
) {

    private val COMPETITION = "eurofantasy"
    /**
     * Matches one or more opening braces, the shortest text after them, then one or more closing
     * braces, so in "/team/{name}/view" the match is "{name}".
     */
    private val REGEX_REPLACE_PARAM = "[\\{]+(.*?)[\\}]+"
    private val regex = REGEX_REPLACE_PARAM.toRegex(
        setOf(
            RegexOption.IGNORE_CASE
        )
    )
    private val PAGE_NAME = "page_name"

    fun trackScreen(activity: Activity, screenParams: Bundle) {
        // A bundle without page_name is tracked under an empty screen name.
        val screenName = screenParams.getString(PAGE_NAME) ?: ""
        GamingHubTracking.trackScreen(activity, screenName, screenParams)
        Logger.i("trackScreen: $screenName: $screenParams")
    }

    fun trackSponsorBannerImpression(
        slot: BannerCreativeSlot,
        screenParams: Bundle
    ) {
        // Nothing is tracked or logged unless a sponsor with a name is set. The creative is always
        // the exclusive-section value, and only the slot varies.
        store.sponsor?.name?.let { name ->
            GamingHubTracking.trackBanner(
                context,
                name = name,
                creative = BannerCreativeName.ExclusiveSection.value,
                position = slot.value,
                screenParams = screenParams
            )
            Logger.i("trackSponsorBannerImpression: $name; slot:${slot.value}; screenParams:${screenParams}")
        }
    }

    fun cardClick(context: Context,
                  cardName: String,
                  map: Map<String, Map<String, String>>?,
                  category: String?,
                  bundle: Bundle?,
                  integer: Int? = null,
                  screenParams: Bundle) {

        // A null map, or a card with no entry in it, produces no event and no log line.
        val productMap = map?.get(cardName)

        productMap?.let { info ->
            val index = integer ?: bundle?.getInt("index")

            val id = info["id"]
            // A missing product name is sent as "-", while a missing id or category stays null.
            val name = info["name"] ?: "-"
            val categoryValue = info["category"]

            GamingHubTracking.trackProduct(
                context = context,
                event = "product_click",
                productId = id,
                productName = name,
                productCategory = categoryValue,
                category = category,
                brand = bundle?.getString("brand"),
                productList = bundle?.getString("list"),
                position = index,
                screenParams = screenParams
            )
            Logger.i("cardClick: $name: $categoryValue: $category")
        }
    }

    fun cardImpression(context: Context,
                       cardName: String,
                       map: Map<String, Map<String, String>>?,
                       category: String?,
                       bundle: android.os.Bundle?,
                       integer: Int? = null,
                       screenParams: Bundle) {

        val productMap = map?.get(cardName)
        // Unlike cardClick, the index is read as any value and parsed from its text, so an int 3
        // or a string "3" both give 3, and a missing or non-numeric value gives null.
        val index = integer ?: bundle?.get("index")?.toString()?.toIntOrNull()

        productMap?.let { info ->
            val id = info["id"]
            val name = info["name"] ?: "-"
            val categoryValue = info["category"]

            GamingHubTracking.trackProduct(
                context = context,
                event = "product_impression",
                productId = id,
                productName = name,
                productCategory = categoryValue,
                category = category,
                brand = bundle?.getString("brand"),
                productList = bundle?.getString("list"),
                position = index,
                screenParams = screenParams
            )
            Logger.i("cardImpression: $name: $categoryValue: $category; params: $screenParams")
        }
    }

    fun event(eventAction: String, eventName: EventName, isSearch: Boolean = false, screenParams: Bundle) {
        // Search events get the category "Search", and all others get "Click".
        val uaEventCategory = if (isSearch) "Search" else "Click"
        // The keys are written into the caller's own screenParams bundle and replace any entries
        // with the same names, so the bundle still holds them after this call.
        screenParams.putAll(
            bundleOf(
                "section_reference" to COMPETITION,
                "eurofantasy_interaction" to eventAction,
                "ua_event_category" to uaEventCategory,
                "ua_event_label" to COMPETITION,
                "ua_event_action" to eventAction,
                "ua_event_name" to "gaEvent",
            )
        )
        // The enum template is resolved here, so Transfer is sent as "eurofantasy_transfer".
        GamingHubTracking.trackEvent(context, eventName.getEventName(), screenParams)
        Logger.i("eventTracking: name: ${eventName.getEventName()} ; params: $screenParams")
    }

    /**
     * Reads the configured page_name for this screen and, if it holds a placeholder, passes one
     * pair to the overload below. A null screenName turns "/x/{id}" into "/x/". With no
     * placeholder, no pair is passed and page_name stays as configured.
     */
    fun getScreenParams(trackConstant: TrackConstant, screenName: String? = null): Bundle {
        // A missing config, a missing trackConstant map, or no entry for this screen all yield an
        // empty path and so no replacement.
        val map = store.config?.trackConstant.orEmpty()[trackConstant.screenName].orEmpty()
        val path = HashMap(map)[PAGE_NAME].orEmpty()

        // The first {placeholder} in the configured page name is replaced by screenName
        return getScreenParams(
            trackConstant.screenName,
            *listOfNotNull(regex.find(path)?.value?.let { it to screenName.orEmpty() }).toTypedArray()
        )
    }

    /**
     * Builds the bundle from the screen's config entry and copies every entry in as a string. A
     * config key named partners replaces the partners value that is set first.
     */
    fun getScreenParams(
        screenName: String,
        vararg replaceParam: Pair<String, String>
    ): Bundle {
        // Without a loaded config the result is an empty bundle with no partners key.
        val config = store.config ?: return bundleOf()
        val trackConstant = config.trackConstant
        // The sponsor name takes precedence over the configured partners value.
        val partnerName = store.sponsor?.name ?: config.partners
        val screenParams: Bundle = bundleOf("partners" to partnerName)

        if (!trackConstant.isNullOrEmpty()) {
            // Works on a copy, so the replacements below never change the map held in the config.
            val map = HashMap(trackConstant[screenName].orEmpty())

            for (key in map.keys) {
                // Any null value coming from the config map is stored as "undefined".
                val value = map[key] ?: "undefined"
                map[key] = value
            }

            // Each pair replaces every occurrence of its first string, in order, so later pairs
            // see earlier results. When page_name is absent, the fold starts from an empty string
            // and page_name is added as "".
            if (replaceParam.isNotEmpty()) {
                map[PAGE_NAME] =
                    replaceParam.fold(map[PAGE_NAME].orEmpty()) { acc, pair ->
                        acc.replace(pair.first, pair.second)
                    }
            }

            map.forEach {
                screenParams.putString(it.key, it.value)
            }
        }
        return screenParams
    }

    companion object {
        const val TAG = "Track: Fantasy: "
    }
}
