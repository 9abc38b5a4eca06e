/*
 * Shows a full-screen page for the sponsor from the LocalAppSponsor composition local: a top bar
 * laid over a cropped header image, and below it the sponsor's hyperlink loaded in WebViewScreen.
 * When no sponsor is provided the composable returns early and emits nothing. Back presses are
 * passed to the caller through the onNavigationClick callback.
 */
package com.bradara.gaminghub.molcore.core.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import com.bradara.gaminghub.bracket.core.db.dao.textColor
import com.bradara.gaminghub.molcore.LocalAppSponsor
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.core.ui.common.WebViewScreen
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.BackNavigationIcon
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SponsorWebview(onNavigationClick: () -> Unit) {
    // Nothing is shown when no sponsor is configured
    val sponsorInfo = LocalAppSponsor.current ?: return
    // The content lambda applies the Scaffold's padding so the web view starts below the top bar
    // rather than under it.
    Scaffold(
        topBar = {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // matchParentSize makes the image take the Box's size from the TopAppBar without
                // adding to it, and Crop fills that area even when the aspect ratios differ.
                Image(
                    painter = painterResource(id = LocalParams.current.drawables.overviewHeaderBg),
                    contentDescription = "Appbar background",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )

                // The transparent container colour lets the header image behind the bar show
                // through.
                TopAppBar(
                    title = {
                        Text(
                            text = sponsorInfo.name ?: "",
                            style = Theme.typography.MM.copy(
                                color = Theme.textColor(),
                                fontSize = 17.sp
                            )
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    navigationIcon = {
                        BackNavigationIcon(
                            {
                                onNavigationClick()
                            }
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
                )
            }
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .background(Theme.colors.elevation.background)
                    .fillMaxSize()
            ) {
                // The hyperlink is passed unchanged; what is loaded depends entirely on the
                // sponsor value.
                WebViewScreen(sponsorInfo.hyperLink)
            }
        }
    )
}
