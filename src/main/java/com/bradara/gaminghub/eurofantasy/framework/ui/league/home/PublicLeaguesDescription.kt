/*
 * Supplies the fixed explanatory text for the public leagues section.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object PublicLeaguesDescription : () -> String {

    override fun invoke(): String {
        return "Your team is automatically included in some public leagues"
    }

}
