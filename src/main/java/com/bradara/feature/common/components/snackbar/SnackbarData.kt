package com.bradara.feature.common.components.snackbar

import androidx.annotation.DrawableRes
import com.bradara.android.core.component.ui.ComposeStringBuilder

/**
 * What a snackbar shows: its message, an optional icon and an optional action.
 */
data class SnackbarData(
    val message: ComposeStringBuilder,
    @DrawableRes val drawableId: Int? = null,
    val actionText: ComposeStringBuilder? = null,
    val onAction: (() -> Unit)? = null
)
