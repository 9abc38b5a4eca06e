package com.bradara.gaminghub.eurofantasy.framework.ui.league

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay

/** A private league has a dashboard while its members stay within the configured size (15 by default). */
fun isPrivateLeagueDashboardAvailable(members: Int, store: Store): Boolean =
    members <= (store.config?.maxMemberInDetailPrivateLeague ?: 15)

/** A match day's best manager is named once the game knows that match day and it is no longer live. */
fun isManagerOfMDCardVisible(mdId: Int, gameDays: GameDay?): Boolean =
    gameDays?.mdDetails?.get(mdId.toString())?.isLive() == false

/** The crown marks the match day's best manager in the standings on the same terms as his card. */
fun isTopManagerCrownVisibleInStanding(mdId: Int, gameDays: GameDay?): Boolean =
    isManagerOfMDCardVisible(mdId, gameDays)
