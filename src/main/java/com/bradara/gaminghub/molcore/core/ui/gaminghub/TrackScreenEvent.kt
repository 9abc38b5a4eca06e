package com.bradara.gaminghub.molcore.core.ui.gaminghub

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.bradara.gaminghub.molcore.LocalTracking

/** Tracks the screen with [gaData] once it is shown (again when its data changes). */
@Composable
fun TrackScreenEvent(gaData: Bundle?) {
    val tracking = LocalTracking.current
    LaunchedEffect(gaData) { tracking?.trackScreen(gaData) }
}
