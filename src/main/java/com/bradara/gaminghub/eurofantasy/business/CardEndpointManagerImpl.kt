/*
 * Builds feature-card endpoint strings from the configuration held in FCStore. When that
 * configuration, or a field of it, is null, it falls back to built-in paths and ids. Every getter
 * recomputes on each access, so a config stored later changes the results without rebuilding this
 * object. Templates use {{tourId}}, {{lang}}, {{matchdayId}}, {{socialId}} and {{player_ids}}
 * placeholders, which are filled by plain string replacement.
 */
package com.bradara.gaminghub.eurofantasy.business

import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.di.baseUrl
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.FCStore
import javax.inject.Inject

class CardEndpointManagerImpl @Inject constructor(
    private val fcStore: FCStore
) : CardEndpointManager {


    /**
     * Config FEEDBASEURL wins; otherwise it is baseUrl plus "services/feeds/", and the joined
     * result only has a separator if baseUrl ends with one.
     */
    private val featureCardFeedBaseUrl: String
        get() = fcStore.config?.FEEDBASEURL
            ?: (baseUrl + "services/feeds/")

    override fun getCardDetailUrl(optType: String, socialId: String): String {
        val endpoint =
            fcStore.config?.uefaCardUrl
                ?: "/services/api/Gameplay/user/uefacard-v2"

        // Strips one leading slash so the path joins to baseUrl without a double slash; for
        // example, the fallback becomes "services/api/Gameplay/user/uefacard-v2".
        val cardDetailUrl = endpoint.removePrefix("/")

        // Query values are concatenated without URL encoding, so optType and socialId must already
        // be query-safe.
        return baseUrl +

                cardDetailUrl +

                "?optType=" + optType +
                "&clientId=" + (fcStore.config?.competitionClientId ?: "3") +
                "&platformId=" + (fcStore.config?.PLATFORMIDANDROID ?: 3) +
                "&socialId=" + socialId +
                "&langCode=" + FantasyGamingHubConstant.languageCode
    }

    override fun getPlayersUrl(mdId: String): String {
        fcStore.config?.let {
            return featureCardFeedBaseUrl + it.playerUrl
                ?.replace("{{tourId}}", it.TOURID.toString())
                ?.replace("{{lang}}", FantasyGamingHubConstant.languageCode)
                ?.replace("{{matchdayId}}", mdId)
        }


        // Reached only when no config is loaded.
        return ""
    }

    override val configUrl: String
        get() = featureCardFeedBaseUrl + "config/card.json"

    /**
     * The elvis expression is parenthesised, so the replacements apply to the chosen template
     * before the feed base is prepended; with no config, the default template gets tour id 2.
     */
    override val translationUrl: String
        get() = featureCardFeedBaseUrl + (fcStore.config?.cardTransUrl
            ?: "translations/translations-card_{{tourId}}_2_1_{{lang}}.json")
            .replace(
                "{{tourId}}",
                (fcStore.config?.TOURID ?: 2).toString()
            )
            .replace("{{lang}}", FantasyGamingHubConstant.languageCode)

    override fun getPlayersByIdsUrl(
        mdId: String,
        socialId: String,
        ids: List<String>
    ): String {
        // The placeholders are distinct, so replacement order does not matter, and ids are
        // comma-joined: ["10","22"] gives players=10,22. The default template hard-codes
        // socialId=0 and has no {{socialId}} or {{matchdayId}}, so those two replacements only
        // affect a configured template.
        val url = (fcStore.config?.playerByIdsUrl
            ?: "playerlisting-fc?langCode={{lang}}&socialId=0&players={{player_ids}}")
            .replace("{{lang}}", FantasyGamingHubConstant.languageCode)
            .replace("{{socialId}}", socialId)
            .replace("{{matchdayId}}", mdId)
            .replace("{{player_ids}}", ids.joinToString(separator = ",") { it })
        Logger.i(url)
        // Unlike the feed getters, this prefixes baseUrl plus "services/api/" instead of
        // featureCardFeedBaseUrl.
        return baseUrl + "services/api/" + url
    }

    /**
     * The tour id falls back to 2 when the config or its TOURID is null.
     */
    override val featureCardLivePlayerPoints: String
        get() = featureCardFeedBaseUrl + (fcStore.config?.playerScoring ?: "scoring/live-players-points_{{tourId}}.json")
            .replace("{{tourId}}", (fcStore.config?.TOURID ?: 2).toString())

    /**
     * The template itself is fixed; only the tour id comes from config.
     */
    override val featureCardMixedApiUrl: String
        get() = featureCardFeedBaseUrl + "live/mixed_{{tourId}}.json".replace("{{tourId}}", (fcStore.config?.TOURID ?: 2).toString())
}
