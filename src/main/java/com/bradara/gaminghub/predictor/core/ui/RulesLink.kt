/*
 * Renders a rules sentence in which only the embedded link label is colored and tappable. The
 * label's position inside the formatted sentence marks the span that gets both a string annotation
 * and the theme color. A tap looks up annotations at the tapped character offset, so only taps
 * inside that span open the rules through the context extension, which receives the navigation
 * dispatcher, view model and theme parameters, and then run the caller's callback.
 */
package com.bradara.gaminghub.predictor.core.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradara.gaminghub.predictor.core.R
import com.bradara.gaminghub.predictor.core.localNavDispatcher
import com.bradara.gaminghub.predictor.core.theme.themeParams
import com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Tag for the link span; its attached value is empty and never read, as only the tag is matched on
 * tap.
 */
private const val TAG_RULES_URL: String = "RULES_URL"

/**
 * Rules more info link widget
 *
 * @param modifier          Modifier
 * @param viewModel         MainViewModel
 * @param onClick           Callback
 */
@Composable
fun RulesLink(
    modifier: Modifier = Modifier,
    viewModel: MainViewModel = hiltViewModel(),
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val dispatcher = localNavDispatcher.current
    val features = themeParams()
    val color = themeColor(Theme)

    val linkLabel: String = stringResource(R.string.gh_predictor_rules_more_info_label)
    val label: String = stringResource(R.string.gh_predictor_rules_more_info_text, linkLabel)
    // Range of the label inside the full sentence, end exclusive: a label found at index 10 with
    // length 4 covers 10 until 14.
    val start: Int = label.indexOf(linkLabel)
    val end: Int = start + linkLabel.length

    val rulesText = buildAnnotatedString {
        append(label)
        addStringAnnotation(TAG_RULES_URL, "", start, end)
        addStyle(SpanStyle(color = color), start, end)
    }

    ClickableText(text = rulesText,
        modifier = modifier,
        style = Theme.typography.XSR.copy(color = themeTextColor(Theme)),
        onClick = { offset ->
            val annotation = rulesText.getStringAnnotations(TAG_RULES_URL, offset, offset).firstOrNull()
            if (annotation != null) {
                context.openRules(dispatcher, viewModel, features)
                onClick()
            }
        })
}
