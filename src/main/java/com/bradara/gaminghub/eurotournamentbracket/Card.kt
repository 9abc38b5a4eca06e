/*
 * Shows the core bracket card with the euro getConfig() theme and resources, passing on the
 * optional Bundle.
 */
package com.bradara.gaminghub.eurotournamentbracket

import android.os.Bundle
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import com.bradara.gaminghub.bracket.core.Card as BracketCard

@Keep
@Composable
fun Card(data: Bundle? = null) {
  BracketCard(
    getConfig(),
    data,
  )
}
