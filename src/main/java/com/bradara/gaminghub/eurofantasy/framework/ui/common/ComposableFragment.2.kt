package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.core.os.bundleOf
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.LocalTranslations

/**
 * Static locals recompose everything under the provider whenever the value changes, so they suit
 * rarely changing values. Outside LocalProviders this reads null.
 */
val LocalConfig = staticCompositionLocalOf<Config?> { null }
val LocalFantasyWindowInset: ProvidableCompositionLocal<FantasyInset> =
    staticCompositionLocalOf { FantasyInset(0, 0) }
val LocalInviteFriendTheme: ProvidableCompositionLocal<InviteFriendComposeTheme> =
    staticCompositionLocalOf { InviteFriendComposeTheme() }
val LocalAdUnitId: ProvidableCompositionLocal<String?> =
    staticCompositionLocalOf { null }

val LocalSponsorInfo: ProvidableCompositionLocal<Sponsor?> =
    staticCompositionLocalOf { null }

/**
 * Dynamic local: only composables that read it recompose when it changes. Reads null when no
 * TrackingProvider is above.
 */
val LocalTracking: ProvidableCompositionLocal<Track?> =
    compositionLocalOf<Track?> { null }

/**
 * The default is an empty Bundle, so readers outside TrackingProvider need no null check.
 */
val LocalTrackScreenParams: ProvidableCompositionLocal<Bundle> =
    compositionLocalOf {
        bundleOf()
    }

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
    sponsor: Sponsor?,
    component: @Composable () -> Unit
) {
    // All these locals are static, so a new inset or config recomposes the whole component tree.
    CompositionLocalProvider(
        LocalFantasyWindowInset provides fantasyInset,
        LocalConfig provides config,
        LocalTranslations provides translations,
        LocalAdUnitId provides adUnitId,
        LocalSponsorInfo provides sponsor,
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
