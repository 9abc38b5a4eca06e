/*
 * Holds ShareTeamData under String ids through suspend add, get and clear. The result of get is
 * nullable.
 */
package com.bradara.gaminghub.eurofantasy.business.data

import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamData

interface ShareTeamStore {
    suspend fun add(id: String, shareTeamData: ShareTeamData)
    suspend fun get(id: String): ShareTeamData?
    suspend fun clear()
}
