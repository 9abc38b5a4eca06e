/*
 * Builds a lookup from position number to a pair of drawable icon and error message, filling the
 * shared position_constraint template with each position's translated name.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store

fun getSkillErrorMessage(store: Store): HashMap<Int, Pair<Int, String>> {
    val translatedArgument = store.getTranslation("position_constraint")
    val skillErrorMessage = hashMapOf<Int, Pair<Int, String>>()

    // Keys run 1 to 4 as goalkeepers, defenders, midfielders, forwards; any other key has no
    // entry, so a lookup for it returns null.
    skillErrorMessage[1] = Pair(
        R.drawable.eurofantasy_ic_position_goalkeepers,
        translatedArgument.replace("{POSITION}", store.getTranslation("gk_skill_error") { "goalkeepers" })
    )

    skillErrorMessage[2] = Pair(
        R.drawable.eurofantasy_ic_position_defenders,
        translatedArgument.replace("{POSITION}", store.getTranslation("def_skill_error") { "defenders" })
    )

    skillErrorMessage[3] = Pair(
        R.drawable.eurofantasy_ic_position_midfielders,
        translatedArgument.replace("{POSITION}", store.getTranslation("mid_skill_error") { "midfielders" })
    )

    skillErrorMessage[4] = Pair(
        R.drawable.eurofantasy_ic_position_forwards,
        translatedArgument.replace("{POSITION}", store.getTranslation("fwd_skill_error") { "forwarders" })
    )
    return skillErrorMessage
}
