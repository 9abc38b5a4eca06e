package com.bradara.gaminghub.eurofantasy.business.domain.player.profile

import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PStat

/** A player's statistics in one match, as the live scores give them. */
typealias Stat = PStat
