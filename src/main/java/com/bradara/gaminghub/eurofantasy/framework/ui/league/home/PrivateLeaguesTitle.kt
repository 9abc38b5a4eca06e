/*
 * Supplies the fixed heading for the private leagues section.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object PrivateLeaguesTitle : () -> String {

    override fun invoke(): String {
        return "Private leagues"
    }

}
