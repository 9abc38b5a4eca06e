package com.bradara.feature.podcast.components

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import kotlinx.coroutines.CoroutineScope

/**
 * Extension function on CoroutineScope responsible for the logic of the Expandable text animation
 *
 * @param textLayoutResult the text layout result, or null if the text has not been laid out yet
 * @param expandedState Composable State object that saves whether the text is expanded or not
 * @param textState ComposableState object that stores the different text states (full text or truncated)
 * @param context local Android context
 * @param text the full text passed down the UI
 * @param truncated private state that saves whether the text is truncated or not
 * @param textSpanStyle [SpanStyle] for the text part excluding the "Expand/Collapse" link
 * @param linkSpanStyle [SpanStyle] for the "Expand/Collapse" link
 */
internal suspend fun CoroutineScope.expandableTextEffect(
    textLayoutResult: TextLayoutResult?,
    expandedState: State<Boolean>,
    textState: MutableState<AnnotatedString>,
    context: Context,
    text: String,
    truncated: MutableState<Boolean>,
    textSpanStyle: SpanStyle,
    linkSpanStyle: SpanStyle
) {
    // Nothing changes until the text has been laid out; a null layout leaves textState untouched.
    textLayoutResult?.let {
        // If the text is collapsed and fits, textState is left as it is. truncated is only ever
        // set to true here, never back to false.
        when {
            // Expand the text by adding the "Show less" link at the end
            expandedState.value -> {
                textState.value = buildAnnotatedString {
                    withStyle(style = textSpanStyle) {
                        // The trailing space separates the full text from the "Show less" link.
                        append("$text ")
                    }
                    withStyle(style = linkSpanStyle) {
                        append(context.resources.getString(R.string.show_less_expandable_text))
                    }
                }
            }

            // Truncate the text by replacing the characters with an ellipsis
            !expandedState.value && textLayoutResult.hasVisualOverflow -> {
                // Ellipsis followed by the "Show more" link
                val showMoreString = " ..." + context.resources.getString(R.string.show_more_expandable_text)

                // Calculate the index of the last character on the third line
                val diff = textLayoutResult
                    .getLineEnd(
                        lineIndex = 2,
                        visibleEnd = false
                    )

                // Cut the text at "diff", make room for the ellipsis and link, and trim trailing spaces and dots
                val adjustedText = text
                    .substring(startIndex = 0, endIndex = diff)
                    .dropLast(showMoreString.length)
                    .dropLastWhile {
                        // Trailing spaces and dots are dropped so they don't run into the " ..."
                        // prefix. If the cut leaves fewer characters than the link, the result is
                        // empty.
                        it == ' ' || it == '.'
                    }

                // For example, if the third line ends at index 120 and showMoreString is 13
                // characters, the first 107 characters are kept before trimming.
                textState.value = buildAnnotatedString {
                    withStyle(style = textSpanStyle) {
                        // Set the calculated text in UI
                        append(adjustedText)
                    }
                    withStyle(style = linkSpanStyle) {
                        // Set the ellipsis and show more link string in UI
                        append(showMoreString)
                    }
                }

                // Set the truncated property of the text to true
                truncated.value = true
            }
            else -> Unit
        }
    }
}
