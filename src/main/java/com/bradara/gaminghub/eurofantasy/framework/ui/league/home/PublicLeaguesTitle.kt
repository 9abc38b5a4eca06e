/*
 * Supplies the fixed heading for the public leagues section.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object PublicLeaguesTitle : () -> String {

    override fun invoke(): String {
        return "Public leagues"
    }

}
