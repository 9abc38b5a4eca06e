/*
 * Groups a list of StatsItemList entries under one title string.
 */
package com.bradara.gaminghub.eurofantasy.business.domain

data class OtherUserTeamCompare(
    val title:String,
    val  statsItem:List<StatsItemList>

)
