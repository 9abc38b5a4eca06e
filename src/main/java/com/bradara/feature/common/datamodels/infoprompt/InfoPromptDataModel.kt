package com.bradara.feature.common.datamodels.infoprompt

import androidx.annotation.DrawableRes

/**
 * An info prompt over the screen: its title, illustration and description, its two buttons with their actions, the
 * close icon and what closing it does, and the extras its actions read (e.g. the screen it was shown on).
 */
data class InfoPromptDataModel(
    val title: String,
    val description: String,
    val ctaPositive: String,
    val ctaPositiveAction: InfoPromptFragmentCta?,
    val ctaNegative: String,
    val ctaNegativeAction: InfoPromptFragmentCta?,
    @DrawableRes val illustrationSrcId: Int? = null,
    val showCloseIcon: Boolean = false,
    val pageCloseCallback: (() -> Unit)? = null,
    val extras: Map<String, Any?>? = null,
)
