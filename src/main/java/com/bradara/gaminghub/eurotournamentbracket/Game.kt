/*
 * Shows the core bracket game with the euro getConfig() theme and resources, passing on the
 * optional Bundle.
 */
package com.bradara.gaminghub.eurotournamentbracket

import android.os.Bundle
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import com.bradara.gaminghub.bracket.core.Game as BracketGame

@Keep
@Composable
fun Game(data: Bundle? = null) {
  BracketGame(
    getConfig(),
    data,
  )
}
