/*
 * Read-only description of a competition round; modeType and phase may be absent.
 */
package com.bradara.android.core.component.data

interface RoundDataModel {
    val id: String
    val displayName: String
    val displayShortName: String
    val orderInCompetition: Int
    val isActive: Boolean
    val mode: RoundModeModel
    val modeType: RoundModeTypeModel?
    val phase: CompetitionPhaseModel?
}
