package com.bradara.gaminghub.eurofantasy.framework.helper.compose

import androidx.compose.runtime.staticCompositionLocalOf

/** The game's texts by key, handed down by the fantasy screens' LocalProviders; none outside them. */
val LocalTranslations = staticCompositionLocalOf<Map<String, String>> { emptyMap() }
