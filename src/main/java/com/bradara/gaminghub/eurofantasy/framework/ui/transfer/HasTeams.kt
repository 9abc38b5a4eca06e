/*
 * Returns true for any non-null list, including an empty one.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.business.domain.Team

internal suspend fun List<Team>?.hasTeams() = this != null
