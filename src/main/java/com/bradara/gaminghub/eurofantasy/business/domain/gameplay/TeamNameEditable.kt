package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/** The team's name may be changed while none of the game day's match days is live. */
val GameDay.isTeamNameEditable: Boolean
    get() = !isLive()
