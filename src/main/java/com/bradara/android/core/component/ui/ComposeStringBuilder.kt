package com.bradara.android.core.component.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text for a composable, given as a string resource (with its format arguments) or as a plain
 * string; it becomes a String where it is composed.
 */
class ComposeStringBuilder private constructor(
    private val string: String?,
    @StringRes private val id: Int?,
    private val args: List<Any?>
) {

    constructor(@StringRes id: Int, vararg args: Any?) : this(null, id, args.toList())

    constructor(string: String) : this(string, null, emptyList())

    @Composable
    fun build(): String = when {
        id == null -> string.orEmpty()
        args.isEmpty() -> stringResource(id)
        else -> stringResource(id, *args.map { it ?: "" }.toTypedArray())
    }

    @Composable
    fun resolve(): String = build()

    /** The text outside of a composition (a snackbar of a view screen). */
    fun build(context: Context): String = when {
        id == null -> string.orEmpty()
        args.isEmpty() -> context.getString(id)
        else -> context.getString(id, *args.map { it ?: "" }.toTypedArray())
    }
}
