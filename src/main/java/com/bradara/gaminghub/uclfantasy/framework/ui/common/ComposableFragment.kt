/*
 * Declares composition locals for config, window insets, the invite-friend theme, ad unit id,
 * sponsor info and tracking, plus three wrappers that bind them around a composable subtree.
 * Composables read these values anywhere below the matching provider; with no provider above, each
 * local falls back to its default factory. LocalProviders binds the shared screen data together
 * with translations, while the theme and the tracking pair each have their own provider, so a tree
 * that needs all of them nests the wrappers.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.common

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.core.os.bundleOf
import com.bradara.gaminghub.uclfantasy.business.domain.FantasyInset
import com.bradara.gaminghub.uclfantasy.business.domain.analytics.Track
import com.bradara.gaminghub.uclfantasy.business.domain.config.Config
import com.bradara.gaminghub.uclfantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.uclfantasy.framework.helper.compose.LocalTranslations

/**
 * Reads as null when no LocalProviders is above the caller, so readers must handle a missing
 * config.
 */
val LocalConfig = staticCompositionLocalOf<Config?> { null }

/**
 * Defaults to a zero inset on both values when nothing provides one.
 */
val LocalFantasyWindowInset = staticCompositionLocalOf { FantasyInset(0, 0) }

val LocalInviteFriendTheme = staticCompositionLocalOf { InviteFriendComposeTheme() }

val LocalAdUnitId = staticCompositionLocalOf<String?> { null }

val LocalSponsorInfo = staticCompositionLocalOf<Sponsor?> { null }

/**
 * Uses compositionLocalOf rather than the static variant, so a new value recomposes only the
 * composables that read it; a change to the static locals above recomposes the whole provided
 * subtree.
 */
val LocalTracking = compositionLocalOf<Track?> { null }

/**
 * The default is an empty Bundle rather than null, so readers outside a TrackingProvider get no
 * screen params instead of null.
 */
val LocalTrackScreenParams = compositionLocalOf<Bundle?> { bundleOf() }

@Composable
fun InviteThemeLocalProvider(
    theme: InviteFriendComposeTheme,
    component: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalInviteFriendTheme provides theme,
        content = { component() }
    )
}

@Composable
fun LocalProviders(
    config: Config?,
    fantasyInset: FantasyInset,
    translations: Map<String, String>,
    adUnitId: String?,
    sponsorInfo: Sponsor?,
    component: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalFantasyWindowInset provides fantasyInset,
        LocalConfig provides config,
        LocalTranslations provides translations,
        LocalAdUnitId provides adUnitId,
        LocalSponsorInfo provides sponsorInfo,
        content = { component() }
    )
}

@Composable
fun TrackingProvider(
    track: Track,
    screenParams: Bundle,
    component: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalTracking provides track,
        LocalTrackScreenParams provides screenParams,
        content = { component() }
    )
}
