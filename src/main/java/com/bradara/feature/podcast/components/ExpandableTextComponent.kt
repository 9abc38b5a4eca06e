package com.bradara.feature.podcast.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight

/**
 * A text shown on three lines at most, ended by a "Show more" link when it is longer; a tap expands it (with a
 * "Show less" link) and collapses it again ([expandableTextEffect]).
 */
@Composable
internal fun ExpandableTextComponent(modifier: Modifier = Modifier, text: String) {
    val context = LocalContext.current
    val expanded = remember(text) { mutableStateOf(false) }
    val truncated = remember(text) { mutableStateOf(false) }
    val textState = remember(text) { mutableStateOf(AnnotatedString(text)) }
    var layout by remember(text) { mutableStateOf<TextLayoutResult?>(null) }
    LaunchedEffect(layout, expanded.value) {
        expandableTextEffect(layout, expanded, textState, context, text, truncated, SpanStyle(), SpanStyle(fontWeight = FontWeight.Bold))
    }
    Text(
        text = textState.value,
        modifier = modifier.clickable(enabled = truncated.value) { expanded.value = !expanded.value },
        maxLines = if (expanded.value) Int.MAX_VALUE else MAX_LINES,
        onTextLayout = { layout = it },
    )
}

private const val MAX_LINES = 3
