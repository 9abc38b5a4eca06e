/*
 * Renders the poll games card for a competition whose id is read from the launch bundle. Nothing
 * is shown when no id is found.
 */
package com.bradara.gaminghub.gotw

import android.os.Bundle
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bradara.feature.pollgames.api.model.Poll

@Keep
@Composable
fun Card(bundle: Bundle? = null) {
    // Keyed on bundle, so the id is re-read only when a different bundle arrives. The nested
    // "data" string wins, then the top-level int, which getInt reports as 0 when absent.
    val id = remember(bundle) {
        bundle?.getBundle("data")?.getString("competitionId")
            ?: bundle?.getInt("competitionId")?.toString()
    }
    id?.let {
        com.bradara.feature.pollgames.screens.PollGamesCardComponent(bundle, com.bradara.gaminghub.gotw.GotwGameIds.forCompetition(it), it, Poll.Type.GOT)
    }
}
