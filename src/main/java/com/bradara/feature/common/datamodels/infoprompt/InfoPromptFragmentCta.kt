package com.bradara.feature.common.datamodels.infoprompt

import com.bradara.feature.common.datamodels.general.ActionablePromptContentCtaType

/** A button's action of an info prompt: its [type], with its data (e.g. the store's package id). */
data class InfoPromptFragmentCta(
    val type: ActionablePromptContentCtaType?,
    val ctaData: String? = null,
)
