package com.bradara.gaminghub.eurofantasy.framework.helper.compose

import androidx.compose.runtime.Composable
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getCardPtsTransKey
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import androidx.compose.runtime.staticCompositionLocalOf

/** The game's texts by key, handed down by the fantasy screens' LocalProviders; none outside them. */
val LocalTranslations = staticCompositionLocalOf<Map<String, String>> { emptyMap() }

/** The game's text for the key, or the default (the key itself unless given) when it has none. */
@Composable
fun getTranslation(key: String, default: String = key): String = LocalTranslations.current[key] ?: default

/** Points with the game's label for them ("pts", or the singular for one point), e.g. "12 pts". */
fun Number.withPointsLabel(store: Store): String =
    "${toDouble().scaleTo()} ${store.getTranslation(getCardPtsTransKey(toDouble())) { "pts" }}"
