/*
 * Hands a fantasy card's bundle, config and translations to the composables below through
 * composition locals, and reads texts back from them. LocalProviders must wrap the content first;
 * outside it, the translation map is empty and lookups return their defaults.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getCardPtsTransKey
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo

/**
 * Static locals default to null, so readers outside LocalProviders must handle a missing bundle or
 * config.
 */
val LocalData: ProvidableCompositionLocal<Bundle?> = staticCompositionLocalOf { null }

val LocalCardConfig: ProvidableCompositionLocal<FeatureCardConfig?> = staticCompositionLocalOf { null }


@Composable
fun LocalProviders(data: Bundle?, config: FeatureCardConfig?, translations: Map<String, String>, component: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalData provides data,
        LocalTranslations provides translations,
        LocalCardConfig provides config
    ) {
        component()
    }
}


@Composable
fun String.getTranslation(default: String) : String {
    // A key missing from the map gives the default.
    return LocalTranslations.current[this] ?: default
}

@Composable
fun Number?.withPointsLabel() : String {
    // A null number counts as 0, so a label is still built.
    val score = this?.toFloat() ?: 0f
    return "${score.scaleTo()} ${getCardPtsTransKey(score.toDouble()).getTranslation("pts")}"
}
