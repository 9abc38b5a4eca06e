/*
 * Internal composable with an empty body, so calling it emits no UI.
 */
package com.bradara.feature.playerranking.ui.header.component

import androidx.compose.runtime.Composable

@Composable
internal fun PlayerRankingHeaderComponent() {
}
