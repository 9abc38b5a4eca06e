/*
 * Declares the resource ids and colours that one competition theme supplies to the UI, so that
 * shared screens can draw themed headers, cards, placeholders, animations and logos without
 * knowing which competition is running. Non-null `Int` members must always be given by an
 * implementation. Nullable ones use null to mean the theme has no such resource, so callers must
 * check them before a lookup. The three `@Composable` members return Compose values and can only
 * be called during composition.
 */
package com.bradara.android.core.hilt

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Drawable, raw and colour resource ids of one competition theme (see
 * com.bradara.theme.di.CoreUiResourcesImpl, which looks them up by the theme's tags).
 */
interface CoreUiResources {
    /**
     * Each plain `Int` here is an id that callers hand straight to a resource lookup, so an
     * implementation has to return an id that really exists.
     */
    val potmCardBackground: Int
    val potmCardStamp: Int
    val inTheZoneCardBackground: Int
    val inTheZoneHeaderBackground: Int
    val inTheZoneFallBackCardBackground: Int
    val stats_goal_head: Int
    val goalScoredLeftFoot: Int
    val goalScoredRightFoot: Int
    val goalScoredOther: Int
    val goal_celebration_background: Int
    val ic_alipay_top_scorer: Int
    val moments_header_background: Int
    val articles_toptip_level_3: Int
    val articles_toptip_level_2: Int
    val articlesfallback_component_background: Int
    val highlightslogin_section_background: Int
    val stats_own_goals_for: Int
    val notifications_header_background: Int
    val notifications_header_foreground: Int
    val terms_header_background: Int
    val onboarding_team_header_background: Int
    val onboarding_gdpr_logos: Int
    val moremenu_header_background: Int
    val audio_placeholder: Int
    val podcast_header_background: Int
    val article_draw_card_fallback: Int
    val polls_component_background: Int
    val favourite_card: Int
    fun getSharelineups_header_background(): Int
    fun getLineupspitch_header_background(): Int
    fun getPlayerdetail_header_background(): Int
    val hublotCardBackground: Int
    val stats_banner_placeholder: Int
    val regular_header: Int
    val regular_scroll_header_background: Int
    val homefeed_header_background: Int
    val matches_header_background: Int
    val standings_header_background: Int
    val comparison_header_background: Int
    val stats_detail_header_background: Int
    val matchdetail_header_background: Int
    fun statshub_header_background(): Int
    fun clubHeaderBackground(): Int
    val following_header_background: Int
    val userprofile_header_background: Int
    val winner_card_background: Int
    val celebration_placeholder: Int
    val celebration_placeholder_02: Int
    val celebration_placeholder_03: Int
    val teamdetail_header_background: Int
    val teamtopscorer_header_background: Int
    val topscorer_header_background: Int
    val ic_player_ranking_mask: Int
    val player_ranking_header_background: Int
    val playerranking_card_background: Int
    val ic_topscorer_card_fallback: Int
    val event_companion_header_background: Int
    /**
     * Null means the theme has no host city background. The fanpass login, homefeed and access
     * card ids below are nullable in the same way, while the onboarding login background is not.
     */
    val event_companion_host_city_background: Int?
    val event_fanpass_login_background: Int?
    val event_companion_homefeed_background: Int?
    val event_companion_access_card_background: Int?
    val event_companion_onboarding_login_background: Int
    val hospitality_header_background: Int
    val hospitality_access_header_background: Int
    val ticketing_header_background: Int
    /**
     * The stadium image is the only nullable ticketing id, so a ticketing screen must cope with
     * having no stadium image.
     */
    val ticketing_stadium: Int?
    val ticketing_logo: Int
    val ticketing_categories_background: Int
    val fantasy_bottom_nav_active_icon: Int
    val fantasy_bottom_nav_inactive_icon: Int
    val goal_celebration_lottie_front: Int
    val goal_celebration_lottie_back_1: Int
    val goal_celebration_lottie_back_2: Int
    val goal_celebration_lottie_explosion: Int
    /**
     * This returns an `Int`, unlike the three composable members below, which return Compose
     * `Color` and `Brush` values.
     */
    fun loadingBackgroundColor(): Int
    @Composable
    fun borderButtonColor(): Color
    @Composable
    fun gradientBorderColor(): Color
    @Composable
    fun gradientBrush(): Brush
    fun getSplashCompetitionLogoResId(): Int
    fun getInfoPanelLogoResId(): Int
    fun getClubLogoPlaceholder(): Int
    fun getClubLogoPlaceholderSoft(): Int
    /**
     * Takes the theme identifiers explicitly and accepts null, so the implementation must still
     * return a logo when no identifiers are given.
     */
    fun getCompetitionLogoResId(themeIdentifiers: List<String>?): Int
    fun getCompetitionLogoInversedResId(themeIdentifiers: List<String>?): Int
    /**
     * The splash animation and the splash background may both be null, and the splash screen then
     * has to do without them.
     */
    fun getSplashCompetitionLogoAnimatedResId(): Int?
    fun getSplashCompetitionBackgroundResId(): Int?
    fun getRegularBackgroundResId(): Int
    fun getLauncherIconResId(): Int
    fun getHomeFeedBackgroundResId(): Int
    /**
     * Null means the theme has no targeted background.
     */
    fun getTargetedBackgroundResId(): Int?
    val fanpass_back_tape: Int?
    val fanpass_front_tape: Int?
    val fanpass_empty_back_tape: Int?
    val fanpass_empty_front_tape: Int?
    val fanpass_empty_card: Int?
    val fanpass_card: Int
    val fanpass_card_no_ticket: Int
    val ic_pitch: Int
    val hublot_watch: Int
    val no_stats_available: Int
    val minicard_lineup: Int
    val minicard_stats: Int
    val empty_goal: Int
    val empty_trophy: Int
    val empty_podcast_icon: Int
    /** The illustration of a screen or prompt without connection (the review prompt's too). */
    fun noInternetErrorIcon(): Int
    /**
     * These two go as a pair, one for the active state and one for the inactive state.
     */
    val uefa_tv_active: Int
    val uefa_tv_inactive: Int
    /**
     * These are the backgrounds of the history season hub and the history hub.
     */
    val history_season_hub_background: Int
    val history_hub_background: Int
}
