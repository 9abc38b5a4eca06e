/*
 * Holds one team's data for the form-guide mini card. lastMatchesCircles drives the drawn circles,
 * and lastMatches drives the spoken description; nothing here ties their lengths together.
 */
package com.bradara.features.datacard.components.minicards

import com.bradara.feature.common.datamodels.MatchOutcome
import com.bradara.feature.common.datamodels.clublogo.ClubLogoData
import com.bradara.features.datacard.data.formguide.model.FormGuideMatchModel

data class FormGuideTeamUiModel(
    val clubLogoData: ClubLogoData,
    val teamId: String,
    val teamName: String,
    val lastMatchesCircles: ArrayList<MatchOutcome>,
    val lastMatches: List<FormGuideMatchModel>
)
