/*
 * Wraps a screen's content in a Material Scaffold whose top bar shows the title, an optional
 * painter, a back icon and an optional close button. The screens argument decides the toolbar
 * state. While the body composes, a when over the GameScreens variant writes two remembered flags,
 * and the top bar reads those flags to show or hide its icons. When CoreModule.isUWCLGame() is
 * true, the padding the Scaffold supplies is dropped.
 */
package com.bradara.gaminghub.molcore.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.BackNavigationIcon
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import com.bradara.gaminghub.bracket.core.db.dao.backgroundColor
import com.bradara.gaminghub.bracket.core.db.dao.textColor

@Composable
fun ScreenWithTopBar(
    toolbarTitle: String,
    screens: GameScreens,
    painter: Painter? = null,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // Both flags start false, and this function only ever sets them to true. Back stays visible
    // and close stays hidden until a matching screen is passed, and remember keeps the flags
    // across recompositions.
    val hideBackNavIcon = remember { mutableStateOf(false) }
    val showCloseClick = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppToolbar(
                title = {
                    Text(
                        toolbarTitle, style = Theme.typography.MM.copy(
                            color = Theme.textColor, fontSize = 17.sp,
                        )
                    )
                },
                painter = painter,
                navigationIcon = {
                    if (!hideBackNavIcon.value) BackNavigationIcon { onBackClick() }
                },
                actions = {
                    if (showCloseClick.value) {
                        IconButton(onClick = {
                            // Closing is only allowed while the device is online
                            if (NetworkStatusTracker.isInternetAvailable.value) {
                                onCloseClick()
                            }

                        }) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "Close",
                                tint = Theme.textColor
                            )
                        }
                    }
                }
            )
        }, content = {
            var updatedPadding = if (CoreModule.isUWCLGame()) {
                // For UWCL games, the Scaffold's inner padding, which reserves space for the top
                // bar, is replaced with zero so the content box starts at the very top.
                PaddingValues(0.dp)
            } else it
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(updatedPadding)
                    .background(Theme.backgroundColor)
            ) {
                // For example, QuizResult hides back and shows close, QuizLeaderBoardRanking only
                // shows close, and QuizGame or any other variant leaves both flags unchanged.
                when (screens) {
                    is GameScreens.QuizGame -> {}
                    is GameScreens.QuizResult -> {
                        hideBackNavIcon.value = true
                        showCloseClick.value = true
                    }

                    is GameScreens.QuizLeaderBoardRanking -> {
                        showCloseClick.value = true
                    }

                    else -> {}
                }
                // Content is composed inside the themed, full-size box, after the flags for this
                // screen are written.
                content()
            }
        })
}
