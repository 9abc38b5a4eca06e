package com.bradara.gaminghub.eurofantasy.framework.helper.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/** The game's texts by key, handed down by the fantasy screens' LocalProviders; none outside them. */
val LocalTranslations = staticCompositionLocalOf<Map<String, String>> { emptyMap() }

/** The game's text for the key, or the default (the key itself unless given) when it has none. */
@Composable
fun getTranslation(key: String, default: String = key): String = LocalTranslations.current[key] ?: default
