/*
 * Draws a single-line search field with a placeholder from the given string resource and reports
 * every text change to the caller. The query text lives inside the component, so the caller cannot
 * set or reset it and only learns of it through onQueryChange. A clear icon shows while the text
 * is non-empty and empties it through the same callback path.
 */
package com.bradara.feature.stats.comparison.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bradara.feature.common.components.SearchTextField
import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
internal fun StatsComparisonSearchBarComponent(
    @StringRes stringResId: Int,
    onQueryChange: (String) -> Unit,
) {
    // The query starts empty and is kept across recomposition and saved-state restoration, so
    // typed text survives a configuration change.
    val query = rememberSaveable { mutableStateOf("") }
    // With all three indicator colors transparent, no underline is drawn; the rounded shape below
    // gives the field its outline instead.
    val textFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = UefaTheme.colors.brand.accent,
        textColor = UefaTheme.colors.neutral.placeholder,
        leadingIconColor = UefaTheme.colors.neutral.text,
        focusedLabelColor = UefaTheme.colors.neutral.text,
        cursorColor = UefaTheme.colors.neutral.placeholder,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )
    // Padding comes before clip and background, so the rounded corners and surface color sit
    // inside the horizontal margin. Each edit updates local state first, then forwards the same
    // text to the caller.
    SearchTextField(
        value = query.value,
        onValueChange = {
            query.value = it
            onQueryChange.invoke(it)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = UefaTheme.dimensions.spacing.medium)
            .clip(RoundedCornerShape(UefaTheme.dimensions.cornerRadius.medium))
            .background(UefaTheme.colors.neutral.surface),
        heightDp = 36.dp,
        placeholder = {
            Text(
                text = stringResource(stringResId),
                color = UefaTheme.colors.neutral.text,
                style = UefaTheme.typography.body,
            )
        },
        leadingIcon = searchIconLambda,
        trailingIcon = {
            // Clear button is only shown while there is a query to clear
            if (query.value.isNotEmpty()) {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Resetting to "" also hides this icon on the next recomposition, since it
                        // is drawn only for non-empty text.
                        query.value = ""
                        // After the reset query.value is "", so the caller gets an empty string,
                        // just as if the user had deleted the text by hand.
                        onQueryChange.invoke(query.value)
                    },
                    tint = UefaTheme.colors.neutral.icon
                )
            }
        },
        singleLine = true,
        colors = textFieldColors,
    )
}
