package com.bradara.gaminghub.eurofantasy.framework.ui.league

import com.bradara.gaminghub.eurofantasy.business.Store

/** A private league has a dashboard while its members stay within the configured size (15 by default). */
fun isPrivateLeagueDashboardAvailable(members: Int, store: Store): Boolean =
    members <= (store.config?.maxMemberInDetailPrivateLeague ?: 15)
