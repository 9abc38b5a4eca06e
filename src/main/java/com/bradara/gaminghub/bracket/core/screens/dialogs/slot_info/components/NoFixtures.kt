/*
 * Shows a centered "not available" message for a slot with no fixtures, with 32dp of space above
 * it.
 */
package com.bradara.gaminghub.bracket.core.screens.dialogs.slot_info.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.R
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
internal fun NoFixtures() {
  // The Spacer and Text are emitted with no wrapping layout, so the caller's layout decides how
  // they stack; the spacer pushes the text down only inside a vertical layout such as a Column.
  Spacer(Modifier.height(32.dp))

  Text(
      text = stringResource(R.string.gh_bracket_info_not_available),
      textAlign = TextAlign.Center,
      style = Theme.typography.MR,
  )
}
