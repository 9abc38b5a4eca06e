package com.bradara.android.core.component.ui.compose.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.android.core.R

/**
 * The plain top bar of a screen: its [title] and, when the screen can be skipped, the skip button.
 * [allowButtonClicked] is not drawn: a screen keeps its allow action in its own content.
 */
@Composable
fun Toolbar(
    allowButtonClicked: () -> Unit = {},
    title: @Composable () -> Unit = {},
    skipClicked: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f)) { title() }
        if (skipClicked != null) {
            TextButton(onClick = skipClicked) {
                Text(text = stringResource(R.string.toolbar_skip))
            }
        }
    }
}
