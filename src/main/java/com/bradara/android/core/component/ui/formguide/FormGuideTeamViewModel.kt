/*
 * Supplies a team's name and an ImageLoader, on top of the members declared by TeamLogoHolder.
 */
package com.bradara.android.core.component.ui.formguide

import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder

interface FormGuideTeamViewModel : TeamLogoHolder {

    fun logoLoader(): ImageLoader

    fun name(): String
}
