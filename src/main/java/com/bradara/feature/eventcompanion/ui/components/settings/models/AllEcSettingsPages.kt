package com.bradara.feature.eventcompanion.ui.components.settings.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bradara.feature.core.push.channel.PushChannel

/** The event companion's settings screen: its [pages], one tab each. */
class AllEcSettingsPages(val pages: List<EcSettingsPageUiState>)

/** A page of the event companion's settings: its title, its tab's icon and the push channels it switches. */
class EcSettingsPageUiState(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int?,
    val channels: List<PushChannel>,
)
