/*
 * Shows the core bracket showcase with the euro getConfig() theme and resources, passing on the
 * optional Bundle unchanged.
 */
package com.bradara.gaminghub.eurotournamentbracket

import android.os.Bundle
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import com.bradara.gaminghub.bracket.core.Showcase as BracketShowcase

@Keep
@Composable
fun Showcase(data: Bundle? = null) {
  BracketShowcase(
    getConfig(),
    data,
  )
}
