/*
 * Wraps nullable live player points and a flag into a single pair.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints

internal suspend fun pairLivePointsWithFlag(points: LivePlayerPoints?, flag: Boolean): Pair<LivePlayerPoints?, Boolean> {
    return Pair(points, flag)
}
