/*
 * Shows an exit-game prompt in a modal bottom sheet, plus a preview that renders it with
 * placeholder text. The caller owns the open state through showDialog and hears back through two
 * callbacks. onSelect(false) fires when the sheet is dismissed and onSelect(true) when a back
 * control inside it is pressed. onConfirm is wired to the primary button.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bradara.gaminghub.molcore.core.ui.common.CommonStyleModalBottomSheet
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Uses showDialog's default of false, so the sheet is created closed.
 */
@Composable
@Preview
fun PreviewExitGameScreen() {
    ExitGameScreen(
        title = "exit", subTitle = "exit"
    )
}

/**
 * Holds no state of its own, so the caller must reset showDialog from onSelect for the sheet to
 * close.
 */
@Composable
fun ExitGameScreen(
    title: String,
    subTitle: String,
    showDialog: Boolean = false,
    onConfirm: () -> Unit = {},
    onSelect: (Boolean) -> Unit = {},
) {
    CommonStyleModalBottomSheet(
        isOpen = showDialog,
        onDismissRequest = {
            onSelect(false)
        },
        sheetContent = {
                ExitFromGameContent(
                    title,
                    subTitle,
                    onBack = {
                        onSelect(true)
                    },
                    onPrimary = onConfirm
                )
        },
    )
}

/**
 * Lays out a close icon, the title, the subtitle and two full-width buttons. The close icon and
 * the lower button both call onBack, and only the upper button calls onPrimary.
 */
@Composable
fun ExitFromGameContent(
    title: String,
    subTitle: String,
    onBack: () -> Unit = {},
    onPrimary: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 40.dp)
    ) {
        // Aligned to the end of the column, so it sits in the top trailing corner.
        IconButton(
            onClick = {
                onBack()
            },
            modifier = Modifier.align(Alignment.End)
        ) {
        }
        Text(
            text = title,
            style = Theme.typography.LM.copy(color = Theme.colors.neutral.text01, fontSize = 20.sp)
        )
        Spacer(modifier = Modifier.height(15.dp))
        // Uses the title's text colour at 70% alpha and a smaller size, which sets it below the
        // title.
        Text(
            text = subTitle,
            style = Theme.typography.MR.copy(
                color = Theme.colors.neutral.text01.copy(alpha = 0.7f),
                fontSize = 16.sp
            )
        )
        Spacer(modifier = Modifier.height(15.dp))
        // The primary button is filled with the striker colour. The button after it swaps the same
        // two colours and adds a border.
        Button(
            onClick = {
                onPrimary()
            }, modifier = Modifier
                .fillMaxWidth()
                .height(48.dp), shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Theme.colors.secondary.secondary_Striker_Normal,
                contentColor = Theme.colors.elevation.elevation02,
            )
        ) {
        }
        Button(
            onClick = {
                onBack()
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = Theme.colors.elevation.elevation02,
                contentColor = Theme.colors.secondary.secondary_Striker_Normal,
            ),
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(14.dp),
            border = BorderStroke(1.dp, Theme.colors.base.interaction)
        ) {
        }
    }
}
