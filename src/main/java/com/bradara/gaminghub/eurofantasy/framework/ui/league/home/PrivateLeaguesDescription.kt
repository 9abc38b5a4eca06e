/*
 * Supplies the fixed explanatory text for the private leagues section of the league home screen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object PrivateLeaguesDescription : () -> String {

    override fun invoke(): String {
        return "Private leagues let you compete with your friends and colleagues. New players need an invite code or link to join."
    }

}
