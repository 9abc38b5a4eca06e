/*
 * Maps each themed UI resource the app asks for to an Android resource id by name through the
 * shared ResourcesLocator, with no caching, so every property read or method call runs a fresh
 * lookup. Most drawables go through findDrawableOrFallback and return defaultBackground when the
 * name is missing. The nullable members use findDrawableOrNull so that callers can tell when a
 * drawable is absent. The Lottie animations, the launcher icon and ic_alipay_top_scorer call
 * findResourceId directly, so they can return 0. Colours are resolved by the private color helper
 * and read through colorResource, so those methods must run inside a composition, while
 * loadingBackgroundColor just delegates to defaultProvider.
 */
package com.bradara.theme.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.feature.core.quanono.ResourceType
import com.bradara.feature.core.quanono.ResourcesLocator

/**
 * locator resolves every name in this class. defaultBackground is the drawable id handed back for
 * any missing name routed through findDrawableOrFallback, and it is returned as is even when it is
 * itself 0. defaultProvider is invoked again on each loadingBackgroundColor call instead of being
 * stored as a value, so any lookup it does repeats per call.
 */
internal class CoreUiResourcesImpl(
    private val locator: ResourcesLocator,
    private val defaultBackground: Int,
    private val defaultProvider: () -> Int,
) : CoreUiResources {
    // region Images
    override val potmCardBackground: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "potm_card_background")
    /**
     * Resolves the name potm_card_mask, not a stamp-named drawable, so swapping the asset means
     * editing this string rather than the property.
     */
    override val potmCardStamp: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "potm_card_mask")
    override val inTheZoneCardBackground: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "inthezone_card_background")
    override val inTheZoneHeaderBackground: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "in_the_zone_header_background")
    override val inTheZoneFallBackCardBackground: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "articlesfallback_component_background")
    override val stats_goal_head: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "stats_goal_head")
    override val goalScoredLeftFoot: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "goal_left_foot")
    override val goalScoredRightFoot: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "goal_right_foot")
    override val goalScoredOther: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "goal_other")
    override val goal_celebration_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "goal_celebration_background")
    /**
     * Prefers topscorer_trophy_fallback and only looks up alipay_top_scorer when the first id is
     * 0. Unlike its neighbours it never uses defaultBackground. Example: if the first lookup gives
     * 0 and the second finds an id, that id is returned; if both give 0, the property returns 0.
     */
    override val ic_alipay_top_scorer: Int
        get() = locator.findResourceId(ResourceType.DRAWABLE, "topscorer_trophy_fallback", null, false)
            .takeUnless { id -> id == 0 }
            ?: locator.findResourceId(ResourceType.DRAWABLE, "alipay_top_scorer", null, false)
    override val moments_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "moments_header_background")
    override val articles_toptip_level_3: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "articles_toptip_level_3")
    override val articles_toptip_level_2: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "articles_toptip_level_2")
    override val articlesfallback_component_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "articlesfallback_component_background")
    override val highlightslogin_section_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "highlightslogin_section_background")
    override val stats_own_goals_for: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "own_goals_for")
    /**
     * This header pair resolves the onboardingnotifications section assets. Background and
     * foreground each fall back to defaultBackground on their own, so a theme with only one of
     * them gets the default image for the other.
     */
    override val notifications_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "onboardingnotifications_section_background")
    override val notifications_header_foreground: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "onboardingnotifications_section_foreground")
    override val terms_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "onboardingterms_section_background")
    override val onboarding_team_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "onboardingteam_header_background")
    override val onboarding_gdpr_logos: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "onboarding_gdpr_logos")
    override val moremenu_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "moremenu_section_background")
    override val audio_placeholder: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "audio_placeholder")
    override val podcast_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "podcast_header_background")
    override val article_draw_card_fallback: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "draw_card_fallback")
    override val polls_component_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "polls_component_background")
    override val favourite_card: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "favourite_card")
    /**
     * Exposed as a function rather than a property, but it behaves the same: a new lookup on each
     * call, with defaultBackground when the name is missing.
     */
    override fun getSharelineups_header_background(): Int =
        locator.findDrawableOrFallback(defaultBackground, "sharelineups_section_background")

    override fun getLineupspitch_header_background(): Int =
        locator.findDrawableOrFallback(defaultBackground, "lineupspitch_section_background")

    override fun getPlayerdetail_header_background(): Int =
        locator.findDrawableOrFallback(defaultBackground, "playerdetail_header_background")

    override val hublotCardBackground: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "hublot_card_background")

    /**
     * Reads the drawable named adc_placeholder; the property name and the resource name differ, so
     * search by the string when changing the asset.
     */
    override val stats_banner_placeholder: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "adc_placeholder")

    override val regular_header: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "regular_header")

    override val regular_scroll_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "regularscroll_header_background")

    override val homefeed_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "homefeed_header_background")

    override val matches_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "matches_header_background")

    override val standings_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "standings_header_background")

    override val comparison_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "comparison_header_background")

    override val stats_detail_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "statsdetail_header_background")

    override val matchdetail_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "matchdetail_header_background")

    /**
     * Function form with the same lookup and defaultBackground fallback as the header properties
     * around it.
     */
    override fun statshub_header_background(): Int {
        return locator.findDrawableOrFallback(defaultBackground, "statshub_header_background")
    }

    override fun clubHeaderBackground(): Int {
        return locator.findDrawableOrFallback(defaultBackground, "club_header_background")
    }

    override val following_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "following_header_background")

    override val userprofile_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "userprofile_header_background")

    override val winner_card_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "winner_card_background")

    override val celebration_placeholder: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "celebration_placeholder")

    override val celebration_placeholder_02: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "celebration_placeholder_02")

    override val celebration_placeholder_03: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "celebration_placeholder_03")

    override val teamdetail_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "teamdetail_header_background")

    override val teamtopscorer_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "teamtopscorer_header_background")

    override val topscorer_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "teamtopscorer_header_background")

    override val ic_player_ranking_mask: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "player_ranking_mask")

    override val player_ranking_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "playerranking_header_background")

    override val playerranking_card_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "playerranking_card_background")

    override val ic_topscorer_card_fallback: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "topscorer_card_fallback")

    override val event_companion_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "event_companion_header_background")

    /**
     * Nullable members return null, not defaultBackground, when the drawable is missing, so the
     * caller decides whether to draw anything; a theme without this asset yields null.
     */
    override val event_companion_host_city_background: Int?
        get() = locator.findDrawableOrNull("event_companion_host_city_background")

    override val event_fanpass_login_background: Int?
        get() = locator.findDrawableOrNull("event_fanpass_login_background")

    override val event_companion_homefeed_background: Int?
        get() = locator.findDrawableOrNull("event_companion_homefeed_background")

    override val event_companion_access_card_background: Int?
        get() = locator.findDrawableOrNull("event_companion_access_card_background")

    /**
     * Unlike the nullable event_companion images above it, this one falls back to
     * defaultBackground and is never null.
     */
    override val event_companion_onboarding_login_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "event_companion_onboarding_login_background")

    override val hospitality_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "hospitality_header_background")

    override val hospitality_access_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "hospitalityacess_header_background")

    override val ticketing_header_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "bg_ticketing_header_decoration")

    /**
     * The only nullable ticketing member; the header, logo and categories images beside it fall
     * back to defaultBackground instead.
     */
    override val ticketing_stadium: Int?
        get() = locator.findDrawableOrNull("ticketing_stadium")

    override val ticketing_logo: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "ticketing_logo")

    override val ticketing_categories_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "ticketing_categories_background")

    override val fantasy_bottom_nav_active_icon: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "fantasy_bottom_nav_active_icon")

    override val fantasy_bottom_nav_inactive_icon: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "fantasy_bottom_nav_inactive_icon")
    // endregion

    // region Lottie
    override val goal_celebration_lottie_front: Int
        get() = locator.findResourceId(ResourceType.RAW, "goal_celebration_lottie_front", null, false)
    /**
     * Raw resources are looked up with no fallback, so a theme lacking this animation yields 0
     * here and the caller receives that 0 directly.
     */
    override val goal_celebration_lottie_back_1: Int
        get() = locator.findResourceId(ResourceType.RAW, "goal_celebration_lottie_back_1", null, false)
    override val goal_celebration_lottie_back_2: Int
        get() = locator.findResourceId(ResourceType.RAW, "goal_celebration_lottie_back_2", null, false)
    override val goal_celebration_lottie_explosion: Int
        get() = locator.findResourceId(ResourceType.RAW, "goal_celebration_lottie_explosion", null, false)
    // endregion

    // region Colors
    override fun loadingBackgroundColor(): Int = defaultProvider()

    /**
     * Must run in composition because colorResource reads the current resources there; the id
     * comes from color(), which tries the theme lookup first.
     */
    @Composable
    override fun borderButtonColor() = colorResource(color("border_button_color"))

    /**
     * Same resolution path as borderButtonColor, for the gradient_border_color name; both lookups
     * repeat each time the function is called during composition.
     */
    @Composable
    override fun gradientBorderColor() = colorResource(color("gradient_border_color"))

    // From the theme's gradient start colour to its end colour, left to right.
    @Composable
    override fun gradientBrush() =
        Brush.horizontalGradient(listOf(colorResource(color("gradient_start_color")), colorResource(color("gradient_end_color"))))

    // The theme's colour, else the app's colour of that name.
    private fun color(name: String) = locator.findResourceId(ResourceType.COLOR, name, null, false)
        .takeIf { it != 0 } ?: locator.findResourceId(ResourceType.COLOR, name, listOf(name), true)
    // endregion

    // region Logos
    override fun getSplashCompetitionLogoResId(): Int =
        locator.findDrawableOrFallback(defaultBackground, "splashscreen_competition_logo")

    // Falls back to the competition logo when no info panel logo exists.
    override fun getInfoPanelLogoResId(): Int =
        locator.findResourceId(ResourceType.DRAWABLE, "info_panel_logo", null, false)
            .let { id ->
                if (id == 0) getCompetitionLogoResId(null)
                else id
            }

    /**
     * Placeholder logos fall back to defaultBackground like the header images, so a theme without
     * them shows the default drawable.
     */
    override fun getClubLogoPlaceholder(): Int =
        locator.findDrawableOrFallback(defaultBackground, "club_logo_placeholder")

    override fun getClubLogoPlaceholderSoft(): Int =
        locator.findDrawableOrFallback(defaultBackground, "club_logo_placeholder_soft")

    /**
     * themeIdentifiers is passed straight to the locator. getInfoPanelLogoResId calls this with
     * null, which matches the extension's default argument. A missing logo gives
     * defaultBackground.
     */
    override fun getCompetitionLogoResId(themeIdentifiers: List<String>?): Int =
        locator.findDrawableOrFallback(defaultBackground, "competition_logo", themeIdentifiers)

    override fun getCompetitionLogoInversedResId(themeIdentifiers: List<String>?): Int =
        locator.findDrawableOrFallback(defaultBackground, "competition_logo_inversed", themeIdentifiers)

    /**
     * Returns null when the theme has no animated splash logo, unlike
     * getSplashCompetitionLogoResId, which falls back to defaultBackground.
     */
    override fun getSplashCompetitionLogoAnimatedResId(): Int? =
        locator.findDrawableOrNull("splashscreen_competition_logo_animated")
    // endregion

    // region Misc
    override fun getSplashCompetitionBackgroundResId(): Int? =
        locator.findDrawableOrNull("splashscreenbig_content_background_no_trophy")

    /**
     * The plain splashscreenbig background falls back to defaultBackground, while its no_trophy
     * variant in getSplashCompetitionBackgroundResId is nullable.
     */
    override fun getRegularBackgroundResId(): Int =
        locator.findDrawableOrFallback(defaultBackground, "splashscreenbig_content_background")

    /**
     * A MIPMAP lookup that passes true as the last argument, unlike the drawable lookups, and has
     * no fallback, so 0 comes back if the icon is absent.
     */
    override fun getLauncherIconResId(): Int =
        locator.findResourceId(ResourceType.MIPMAP, "ic_launcher", null, true)

    override fun getHomeFeedBackgroundResId(): Int =
        locator.findDrawableOrFallback(defaultBackground, "home_feed_background")

    override fun getTargetedBackgroundResId(): Int? =
        locator.findDrawableOrNull("targeted_background")
    // endregion

    // region Fan Pass
    override val fanpass_back_tape: Int?
        get() = locator.findDrawableOrNull("fanpass_back_tape")
    /**
     * The tapes and the empty card are nullable, so a theme can omit them; only the two card
     * images below fall back to defaultBackground.
     */
    override val fanpass_front_tape: Int?
        get() = locator.findDrawableOrNull("fanpass_front_tape")
    override val fanpass_empty_back_tape: Int?
        get() = locator.findDrawableOrNull("fanpass_empty_back_tape")
    override val fanpass_empty_front_tape: Int?
        get() = locator.findDrawableOrNull("fanpass_empty_front_tape")
    override val fanpass_empty_card: Int?
        get() = locator.findDrawableOrNull("fanpass_empty_card")
    /**
     * fanpass_card and fanpass_card_no_ticket are never null; they give defaultBackground at
     * worst.
     */
    override val fanpass_card: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "fanpass_card")
    override val fanpass_card_no_ticket: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "fanpass_card_no_ticket")
    // endregion

    // region MFF
    override val ic_pitch: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "ic_pitch")
    override val hublot_watch: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "hublot_watch")

    override val no_stats_available: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "no_stats_available")

    override val minicard_lineup: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "minicard_lineup")

    override val minicard_stats: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "minicard_stats")
    // endregion

    // region Empty placeholders
    override val empty_goal: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "empty_goal")
    /**
     * Reads the drawable named bracket_trophy, not one named after the property.
     */
    override val empty_trophy: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "bracket_trophy")
    override val empty_podcast_icon: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "empty_podcast_icon")
    /**
     * A function, unlike the properties beside it, with the same defaultBackground fallback.
     */
    override fun noInternetErrorIcon(): Int = locator.findDrawableOrFallback(defaultBackground, "no_internet_error_icon")
    override val uefa_tv_active: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "uefa_tv_active")
    override val uefa_tv_inactive: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "uefa_tv_inactive")
    /**
     * The resource names here carry a bg_ prefix that the property names leave out.
     */
    override val history_season_hub_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "bg_history_season_hub")
    override val history_hub_background: Int
        get() = locator.findDrawableOrFallback(defaultBackground, "bg_history_hub")
    // endregion
}
