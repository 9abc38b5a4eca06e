/*
 * Decides whether a player's detail screen may open and, if so, builds a PlayerDetailFragment and
 * hands it to the Navigator. The gate is a per-competition content setting from SettingsHelperV2,
 * keyed by the first params entry's competitionId. The invitee team of that competition, looked up
 * through CompetitionGetterHelper, is then excluded. The match-less variant delegates here with
 * null matchId and teamId, so the invitee check never stops it.
 */
package com.bradara.feature.playerdetail

import com.bradara.android.core.component.ui.compose.player.PlayerDetailParams
import com.bradara.android.core.rest.settings.SettingsHelperV2
import com.bradara.android.core.ui.player.PlayerDetailFragment
import com.bradara.android.core.ui.player.PlayerDetailFragmentBuilder
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.configuration.CompetitionGetterHelper
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.PlayerDetailOpener

class PlayerDetailOpenerImpl(
    private val navigator: Navigator,
    private val settingsHelperV2: SettingsHelperV2,
    private val competitionGetterHelper: CompetitionGetterHelper
) : PlayerDetailOpener {
    override fun openPlayerDetail(id: String?, matchId: String?, playerDetailParams: List<PlayerDetailParams>, teamId: String?) {
        // A missing setting or content entry counts as disabled, and an empty params list looks up
        // a null competitionId.
        val enabled = settingsHelperV2.getContent(CoreContent.Type.PLAYER_DETAIL, playerDetailParams.firstOrNull()?.competitionId)?.enabled
            ?: false
        if (!id.isNullOrEmpty() && enabled) {
            val competitionId = playerDetailParams.firstOrNull()?.competitionId
            val inviteeTeamProfile = competitionGetterHelper.getCompetition(competitionId).invitee

            // Players of the invitee team itself are not opened
            if (inviteeTeamProfile?.teamId == teamId && teamId != null) {
                return
            }

            navigator.openFragment(
                PlayerDetailFragmentBuilder(playerDetailParams, id).apply {
                    // The match id is added to the builder's bundle only when present; that bundle
                    // is then passed whole to the new fragment.
                    if (matchId != null) arguments.putString("matchId", matchId)
                }.arguments.let {
                    PlayerDetailFragment().apply { arguments = it }
                })
        }
    }

    override fun openPlayerDetailWithoutMatch(id: String?, playerDetailParams: List<PlayerDetailParams>) {
        openPlayerDetail(id, null, playerDetailParams, null)
    }
}
