/*
 * Opens the poll games home screen for a competition, passing an optional phase and starting index
 * taken from the bundle's nested "data" entry.
 */
package com.bradara.gaminghub.gotw

import android.os.Bundle
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import com.bradara.feature.pollgames.screens.PollGamesHomeScreen
import com.bradara.feature.pollgames.ui.models.PollInfo

@Keep
@Composable
fun Game(bundle: Bundle? = null) {
    // Recomputed on every recomposition because it is not remembered.
    val id = bundle?.getBundle("data")?.getString("competitionId") ?: bundle?.getInt("competitionId")?.toString()
    val phase = bundle?.getBundle("data")?.getString("phase")
    // Null without "data"; 0 when "data" exists but lacks "index".
    val initialIndex = bundle?.getBundle("data")?.getInt("index")
    id?.let {
        PollGamesHomeScreen(null, it, PollInfo.Type.GOT, null, null, phase, initialIndex)
    }
}
