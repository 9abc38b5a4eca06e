/*
 * Wraps a Material text field for search, passing every argument through unchanged and only adding
 * a minimum height to the given modifier.
 */
package com.bradara.feature.common.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A search field at least [heightDp] high, with its placeholder and icons, in [colors]. */
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    heightDp: Dp,
    placeholder: @Composable () -> Unit,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    singleLine: Boolean,
    colors: TextFieldColors,
) {
    // heightIn sets only a minimum, so the field can still grow taller than heightDp; it is
    // chained after the caller's own modifier.
    TextField(
        value = value, onValueChange = onValueChange, modifier = modifier.heightIn(min = heightDp),
        placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon, singleLine = singleLine,
        colors = colors
    )
}
