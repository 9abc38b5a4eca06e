/*
 * Decides how to leave the current your-teams sub-screen, either closing the whole flow through
 * onBack or popping one navigation entry.
 */
package com.bradara.feature.yourTeams.navigation

import androidx.navigation.NavHostController
import com.bradara.feature.common.datamodels.general.Gender

class YourTeamsSubScreenHandler(
    private val onBack: () -> Unit,
    private val gender: Gender?,
    private val navController: NavHostController,
) {
    /**
     * From YOUR_TEAMS it always closes the flow. From ADD_TEAMS it pops back to the teams list
     * only when gender is null.
     */
    suspend operator fun invoke(subScreen: YourTeamsSubScreen) {
        when (subScreen) {
            YourTeamsSubScreen.YOUR_TEAMS -> onBack()
            YourTeamsSubScreen.ADD_TEAMS -> {
                // A preset gender means the add screen was opened directly, so leave entirely
                if(gender != null) {

                    onBack()
                } else navController.popBackStack()
            }
        }
    }
}
