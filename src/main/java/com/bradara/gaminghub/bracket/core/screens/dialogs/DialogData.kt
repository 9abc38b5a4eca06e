package com.bradara.gaminghub.bracket.core.screens.dialogs

import androidx.annotation.StringRes

/** A question that [action] answers yes to. */
data class ConfirmationData(
    @StringRes val title: Int,
    @StringRes val text: Int,
    @StringRes val confirmButton: Int,
    @StringRes val cancelButton: Int,
    val action: () -> Unit,
)

/** A call to act: its title and text (none where 0 or null) and the button that runs [action]. */
data class PromptData(
    @StringRes val title: Int?,
    @StringRes val text: Int?,
    @StringRes val button: Int,
    val action: () -> Unit,
)
