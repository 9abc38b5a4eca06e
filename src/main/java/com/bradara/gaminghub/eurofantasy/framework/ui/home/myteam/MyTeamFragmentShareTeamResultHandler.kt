/*
 * Acts as the save-success callback given to the promo sheet by the share-team action: it shows
 * the received message on the fragment as a success toast with a blue check icon.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage

internal class MyTeamFragmentShareTeamResultHandler(
    private val fragment: MyTeamFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.showMessage(
            messageData = MessageData.success(message, R.drawable.eurofantasy_ic_gaming_toast_check_blue),
            inset = null
        )
    }
}
