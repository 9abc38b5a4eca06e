/*
 * Wraps a screen in remote translations, per-game repositories, a sponsor composition local and
 * the theme. Game id, competition id and season from the launch bundle take precedence over the
 * theme's Params. The content receives a setter for the sponsor, and calling it updates the state
 * that LocalSponsor provides.
 */
package com.bradara.gaminghub.predictor.core

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

import com.bradara.gaminghub.core.library.GhRemoteTranslationsProvider
import com.bradara.gaminghub.predictor.core.api.API
import com.bradara.gaminghub.predictor.core.db.DB
import com.bradara.gaminghub.predictor.core.theme.Params
import com.bradara.gaminghub.predictor.core.util.getSeason
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeProvider

/** Sponsor reported by the current game content; null until it is set. */
val LocalSponsor =
    compositionLocalOf<String?> { null }

// ─── Composition locals ───────────────────────────────────────────────────────

val LocalRepositories =
    staticCompositionLocalOf<Repositories> { Repositories() }

// ─── I18n ─────────────────────────────────────────────────────────────────────

@Composable
fun I18nProvider(content: @Composable () -> Unit) {
    // Loads translations bundled as a raw resource under the given key and renders content inside
    // that provider.
    GhRemoteTranslationsProvider(
        R.raw.gh_predictor_rc_i18n,
        "android-i18n-predictor",
        content = content,
    )
}

// ─── Combined wrapper ─────────────────────────────────────────────────────────


@Composable
fun LocalProviders(
    config: ThemeConfig,
    bundle: Bundle?,
    db: Boolean = true,
    content: @Composable (onSponsorChange: (String) -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // When the theme config carries no Params, or a different type, a default Params is used as
    // the fallback.
    val params = (config.params as? Params) ?: Params()
    val gameId = bundle?.getString("gameId") ?: params.gameId
    // Bundle.getInt returns 0 for a missing key, so takeIf treats both absent and non-positive ids
    // as unset. For example, a bundle without competitionId gives 0, and params.competitionId is
    // used.
    val competitionId =
        bundle?.getInt("competitionId")?.takeIf { it > 0 }
            ?: params.competitionId
    val season = getSeason(bundle) ?: params.season

    // null until the content reports its sponsor via onSponsorChange
    var sponsor by remember() {
        mutableStateOf<String?>(value = null)
    }

    I18nProvider {
        // When db is false, the repositories keep whatever Repositories() sets by default.
        val repositories = Repositories()
        if (db) {
            repositories.db = DB.create(context, gameId)
            repositories.api = API.create(context, gameId, competitionId, null)
        }
        // LocalRepositories is a static local, so providing a different instance recomposes the
        // whole subtree. LocalSponsor is dynamic, so only its readers recompose when the sponsor
        // changes.
        CompositionLocalProvider(
            LocalRepositories provides repositories,
            LocalSponsor provides sponsor
        ) {
            // The theme receives the resolved ids and season, so consumers of its params see
            // bundle overrides rather than the original config values.
            ThemeProvider(
                config.copy(
                    params = params.copy(
                        gameId = gameId,
                        competitionId = competitionId,
                        season = season
                    )
                )
            ) {
                // Assigning to the remembered state triggers recomposition, which pushes the new
                // sponsor into LocalSponsor.
                content { sponsor = it }
            }
        }
    }
}
