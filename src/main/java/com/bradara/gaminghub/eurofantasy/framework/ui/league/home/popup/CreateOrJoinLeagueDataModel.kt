/*
 * Holds a league popup's title, hint, button text, input length limits and create-or-join mode,
 * passable as a Serializable value.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home.popup

import java.io.Serializable

data class CreateOrJoinLeagueDataModel(
    val title : String,
    val hint : String,
    val buttonText : String,
    val minLength : Int,
    val maxLength : Int,
    val type : LeagueModalType
) : Serializable
