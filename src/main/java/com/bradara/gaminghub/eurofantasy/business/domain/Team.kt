/*
 * Describes one team by numeric id, its names, an integer national-type field, country code,
 * optional flag URL and optional upcoming VsMatch list; elimination is a nullable String rather
 * than a Boolean.
 */
package com.bradara.gaminghub.eurofantasy.business.domain

import com.bradara.gaminghub.eurofantasy.business.domain.player.VsMatch
import java.io.Serializable

data class Team(
    val id : Int,
    val webName : String,
    val offName:String,
    val shortName:String,
    val typeIsNational:Int,
    val countryCode:String,
    val isEliminated :String?,
    val teamFlagUrl:String?,
    val upComingList:List<VsMatch>?
):Serializable
