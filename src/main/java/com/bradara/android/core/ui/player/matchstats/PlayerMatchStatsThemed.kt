/*
 * Wraps the match stats content in the fragment's lazily resolved theme. The composables then
 * render with the same theme that the fragment applied when creating its view.
 */
package com.bradara.android.core.ui.player.matchstats

import androidx.compose.runtime.Composable
import com.bradara.android.core.component.data.statistics.PlayerStatsDataModel
import com.bradara.android.core.ui.playerclubstats.ApiResponse
import com.bradara.feature.core.quanono.compose.UefaTheme
import io.reactivex.Single

@Composable
internal fun PlayerMatchStatsThemed(
    fragment: PlayerMatchStatsFragment,
    soer: Single<ApiResponse<PlayerStatsDataModel>>
) {
    UefaTheme(fragment.themeLazy.value) {
        PlayerMatchStatsContent(fragment, soer)
    }
}
