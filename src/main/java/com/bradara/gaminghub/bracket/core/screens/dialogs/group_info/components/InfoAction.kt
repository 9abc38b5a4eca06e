/*
 * Renders a full-width "rules" label in the theme's primary color that calls onClick when tapped.
 */
package com.bradara.gaminghub.bracket.core.screens.dialogs.group_info.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.R
import com.bradara.gaminghub.bracket.core.ui.clickableThemed
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
internal fun InfoAction(
    onClick: () -> Unit,
) {
  // clickableThemed comes before fillMaxWidth and padding in the chain, so taps land anywhere
  // across the full width and the padded area, not just on the glyphs.
  Text(
      modifier =
          Modifier.clickableThemed(onClick = onClick)
              .fillMaxWidth()
              .padding(horizontal = 28.dp, vertical = 16.dp),
      text = stringResource(R.string.gh_bracket_info_rules),
      style = Theme.typography.SR.copy(color = Theme.colors.primary),
  )
}
