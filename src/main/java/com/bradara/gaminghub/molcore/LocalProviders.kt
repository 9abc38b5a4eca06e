/*
 * Makes game settings, translations, tracking, sponsor, inset, app config and navigation available
 * to a Compose tree through composition locals. LocalProviders binds every local around its
 * content, so composables below it read them through current instead of parameters. Null inset and
 * app config become defaults, and a "gameId" string in the bundle yields a config copy built from
 * it.
 */
package com.bradara.gaminghub.molcore

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Sponsor
import com.bradara.gaminghub.molcore.core.eventtracking.Track
import com.bradara.gaminghub.molcore.core.ui.GameInset

/**
 * These locals are static: reads are not tracked, so a changed provided value recomposes all
 * provided content; each lambda gives the value used when no provider is above.
 */
val LocalParams = staticCompositionLocalOf<GameConfig> { GameConfig() }
val LocalTranslations = staticCompositionLocalOf<Map<String, String>> { emptyMap() }
val LocalTracking = staticCompositionLocalOf<Track?> { null }
val LocalAppSponsor = staticCompositionLocalOf<Sponsor?> { null }
val LocalGameWindowInset = staticCompositionLocalOf<GameInset> { GameInset(0.dp, 0.dp) }
val LocaleGameConfig = staticCompositionLocalOf<Config> { Config() }
/**
 * Unlike the others, this local is not static and has no usable default: reading it without a
 * provider throws, while a provided null is returned as is.
 */
val LocalNavController = compositionLocalOf<NavController?> { throw IllegalStateException("No NavController found!") }

@Composable
fun LocalProviders(
    config: GameConfig,
    bundle: Bundle?,
    translations: Map<String, String>,
    track: Track? = null,
    sponsor: Sponsor? = null,
    inset: GameInset? = GameInset(0.dp, 0.dp),
    appConfig: Config? = Config(),
    navController: NavController? = rememberNavController(),
    component: @Composable () -> Unit,
) {
    // The game id from the bundle overrides the one in the config; the config's own id when absent
    val gameID = bundle?.getString("gameId")

   CompositionLocalProvider(
        LocalParams provides (gameID?.let { config.copy(it) } ?: config),
        LocalTranslations provides translations,
        LocalTracking provides track,
        LocalAppSponsor provides sponsor,
        LocalGameWindowInset provides (inset ?: GameInset(0.dp, 0.dp)),
        LocaleGameConfig provides (appConfig ?: Config()),
        LocalNavController provides navController,
        content = { component() },
    )
}

/**
 * Uses the receiver as the key into the translations in scope, so "title".getTranslation("Play")
 * gives "Play" when the map has no "title" entry.
 */
@Composable
fun String.getTranslation(default: String) = LocalTranslations.current[this] ?: default

/** The game's text for [key], [default] where the game's translations have none. */
@Composable
@JvmName("translationOf")
fun getTranslation(key: String, default: String): String = key.getTranslation(default)
