/*
 * Handles a successful captain change by recording the match day of the team change on the shared
 * team view model. It then sends a "Captain - Player Card" analytics event under
 * EventName.Transfer and shows the message as a success notice.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage

internal class CaptainChangedHandler(
    private val fragment: MyTeamFragment
) : (Event<Pair<String, Int>>?) -> Unit {
    override fun invoke(event: Event<Pair<String, Int>>?) {
        // The pair is split into the message text and the match day id.
        event?.getContentIfNotHandled()?.let { (message, mdId) ->
            fragment.shareTeamViewModel.setTeamChangeMdId(mdId)
            fragment.track.event(
                "Captain - Player Card",
                EventName.Transfer,
                screenParams = fragment.screenParams,
            )
            fragment.showMessage(MessageData.success(message), null)
        }
    }
}
