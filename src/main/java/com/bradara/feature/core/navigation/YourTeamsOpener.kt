package com.bradara.feature.core.navigation

import com.bradara.feature.common.datamodels.general.Gender

/** Opens the user's teams: his favourite and the teams he follows. */
interface YourTeamsOpener {
    fun open()

    /** Opens them for [usage], from a notification when [isSourceNotification], in the competition's [gender]. */
    fun open(usage: YourTeamsUsage, isSourceNotification: Boolean, gender: Gender)
}
