package com.bradara.feature.common.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text for a composable: a string resource with its format arguments, or a plain string. It is
 * resolved when the composable is drawn, so it follows the current configuration.
 */
class ComposeStringBuilder private constructor(
    @StringRes private val id: Int?,
    private val string: String?,
    private val argList: List<Any?>
) {

    constructor(string: String) : this(id = null, string = string, argList = emptyList())

    constructor(@StringRes id: Int, vararg args: Any?) : this(id = id, string = null, argList = args.toList())

    @Composable
    fun build(): String =
        if (id != null) stringResource(id, *argList.map { it ?: "" }.toTypedArray()) else string.orEmpty()
}
