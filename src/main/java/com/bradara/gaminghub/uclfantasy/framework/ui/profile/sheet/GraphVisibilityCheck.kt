/*
 * Gives true only when the stats list a fixture whose mId isn't -1.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet

import com.bradara.gaminghub.uclfantasy.business.domain.player.profile.PlayerDetailStats

internal val GraphVisibilityCheck: (PlayerDetailStats?) -> Boolean = {

    it?.fixtures.orEmpty().any { fixture -> fixture.mId != -1 }

}
