package com.bradara.gaminghub.molcore.core.ui.screens

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.molcore.LocalAppSponsor
import com.bradara.gaminghub.molcore.LocalParams

/** The sponsor's strip under the top bar, when the host gives the game a sponsor; nothing otherwise. */
@Composable
fun HorizontalSponsorStrip(gaData: Bundle?) {
    val sponsor = LocalAppSponsor.current ?: return
    Box(Modifier.fillMaxWidth().background(LocalParams.current.colors.ps5SponsorBackgroundColor).padding(8.dp)) {
        Text(sponsor.introText + " " + (sponsor.name ?: ""))
    }
}

/** The banner ad under the screen: the host shows no ads here. */
@Composable
fun BottomAdView(modifier: Modifier = Modifier) {
}
