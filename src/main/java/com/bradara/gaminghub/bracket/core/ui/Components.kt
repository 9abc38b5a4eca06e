/*
 * Shared building blocks for the game's screens: a frame with a top bar, a content area with a
 * call to act beneath it, a progress bar and a full-width button. ScreenContainer's back button
 * pops the navigation back stack. StandardBottomSheet draws the pending sheet only when its data
 * is a PromptData, and ignores any other data.
 */
package com.bradara.gaminghub.bracket.core.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.LocalNavDispatcher
import com.bradara.gaminghub.bracket.core.R
import com.bradara.gaminghub.bracket.core.screens.PendingBottomSheet
import com.bradara.gaminghub.bracket.core.screens.dialogs.PromptData
import com.bradara.gaminghub.bracket.core.util.Screen
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** A screen of the game: its bar (title, back, close) over [content]. */
@Composable
internal fun ScreenContainer(
    viewModel: MainViewModel,
    screen: Screen,
    title: String?,
    navBack: Boolean,
    onClose: (() -> Unit)?,
    content: @Composable (PaddingValues) -> Unit,
) {
    val navigation = LocalNavDispatcher.current
    Scaffold(
        backgroundColor = Theme.colors.background,
        topBar = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The back button appears only when navBack is set, and it pops one entry off the
                // navigation stack.
                if (navBack) TextButton(onClick = { navigation.popBackStack() }) { Text(stringResource(R.string.gh_bracket_back), color = Theme.colors.base.light01) }
                // Weight 1 lets the title take whatever width the buttons leave, which pushes the
                // close button to the end. A null title shows as empty text.
                Text(title.orEmpty(), style = Theme.typography.MB, color = Theme.colors.base.light01, modifier = Modifier.weight(1f))
                // The close button appears only when onClose is given.
                if (onClose != null) TextButton(onClick = onClose) { Text(stringResource(R.string.gh_bracket_close), color = Theme.colors.base.light01) }
            }
        },
        content = content,
    )
}

/** [content] above the pending sheet's call to act, which stays open at the bottom. */
@Composable
internal fun StandardBottomSheet(modifier: Modifier = Modifier, bottomSheet: PendingBottomSheet?, content: @Composable () -> Unit) {
    Column(modifier.fillMaxSize()) {
        // Weight 1 gives the content all the height the prompt leaves, so the prompt sits at the
        // bottom without covering it.
        Box(Modifier.weight(1f)) { content() }
        (bottomSheet?.data as? PromptData)?.let { prompt ->
            Column(Modifier.fillMaxWidth().background(Theme.colors.background).padding(20.dp)) {
                // A title or text that is null or 0 is left out, because 0 is not a valid string
                // resource id.
                prompt.title?.takeIf { it != 0 }?.let { Text(stringResource(it), style = Theme.typography.MB, color = Theme.colors.base.light01) }
                prompt.text?.takeIf { it != 0 }?.let { Text(stringResource(it), style = Theme.typography.MR, color = Theme.colors.base.light01) }
                // The button runs the prompt's action without hiding anything. The prompt stays as
                // long as the caller keeps passing the same bottomSheet.
                ButtonSolid(prompt.button, onClick = prompt.action)
            }
        }
    }
}

@Composable
internal fun ProgressBar(progress: Float, modifier: Modifier = Modifier) {
    // progress runs from 0 to 1, as LinearProgressIndicator expects; for example, 0.5 fills half
    // the bar.
    LinearProgressIndicator(progress = progress, modifier = modifier.fillMaxWidth().height(6.dp), color = Theme.colors.base.tertiary01)
}

@Composable
internal fun ButtonSolid(@StringRes text: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier is applied first, and the button always fills the available width.
    Button(onClick = onClick, modifier = modifier.fillMaxWidth()) { Text(stringResource(text)) }
}

/**
 * A plain clickable, with nothing added.
 */
internal fun Modifier.clickableThemed(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
