/*
 * Shows a warning when a captain change fails, putting the captain back to ogCaptainPlayer when
 * that is set. Each event acts only when getContentIfNotHandled yields a message.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage

internal class CaptainChangeFailedHandler(
    private val fragment: MyTeamFragment
) : (Event<String>?) -> Unit {
    override fun invoke(event: Event<String>?) {
        event?.getContentIfNotHandled()?.let {
            // The inner it is the ogCaptainPlayer value. The outer message string is used again
            // only in the warning below.
            fragment.myTeamViewModel.teamManager.ogCaptainPlayer?.let {
                fragment.myTeamViewModel.teamManager.changeCaptain(it)
            }
            fragment.showMessage(MessageData.warning(it), null)
        }
    }
}
