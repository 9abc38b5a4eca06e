/*
 * One team entry shown in a draw; its id, name and logo may all be null.
 */
package com.bradara.android.core.component.ui.draw

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder

interface DrawTeamViewModel {

    val isPlaceholder: Boolean

    val id: String?
    val displayName: String?
    val logoHolder: TeamLogoHolder?
}
