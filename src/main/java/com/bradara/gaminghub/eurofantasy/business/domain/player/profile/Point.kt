package com.bradara.gaminghub.eurofantasy.business.domain.player.profile

import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PPoint

/** A player's points in one match, as the live scores give them. */
typealias Point = PPoint
