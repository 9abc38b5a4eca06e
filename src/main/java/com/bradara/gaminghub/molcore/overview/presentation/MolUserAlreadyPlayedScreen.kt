/*
 * Shows a bottom sheet telling the player the quiz has already been played, open only while the
 * caller's flag is true. The close icon, the OK button and the sheet's own dismiss request all
 * call the same onDismiss, so the caller alone turns the flag back off.
 */
package com.bradara.gaminghub.molcore.overview.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.molcore.core.ui.common.CommonStyleModalBottomSheet
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** The sheet that tells the quiz has been played already; [onDismiss] closes it. */
@Composable
fun MolUserAlreadyPlayedScreen(shouldShowSheet: Boolean, onDismiss: () -> Unit) {
    // The sheet's visibility comes straight from shouldShowSheet on each recomposition.
    CommonStyleModalBottomSheet(
        isOpen = shouldShowSheet,
        onDismissRequest = onDismiss,
        sheetContent = { modifier ->
            Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End), content = closeIconContent)
                // The text is looked up under the key already_played_message, with the English
                // sentence passed as the second argument.
                Text(
                    getTranslation("already_played_message", "You have already played this quiz"),
                    style = Theme.typography.MM, color = Theme.colors.neutral.text01,
                )
                Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth(), content = okButtonContent)
            }
        },
    )
}
