/*
 * Describes one standings group as a Parcelable value that can be passed between Android
 * components. Equality and hashing are written by hand instead of the generated data-class
 * versions, so some fields are ignored when two models are compared.
 */
package com.bradara.feature.standings.compose.all.model

import android.os.Parcelable
import com.bradara.android.core.component.ui.compose.competition.FilterModel
import com.bradara.feature.common.datamodels.standings.GroupStandingsDataModelConfig
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so fields ignored by equals are
 * still saved and restored.
 */
@Parcelize
data class GroupStandingUIModel(
    val isLive: Boolean,
    val groupCompetitionId: String,
    val groupId: String,
    val roundId: String?,
    val groupInternationalName: String,
    val groupDisplayName: String,
    val groupShortName: String,
    val standings: List<Parcelable>,
    val filter: FilterModel?,
    val config: GroupStandingsDataModelConfig,
    val competitionPhase: String?,
    val seasonYear: String?,
    val tiebreakerRules: List<Parcelable>?,
    val qualificationIndicators: List<Parcelable>?,
    val showDecimalPoints: Boolean
) : Parcelable {

    // competitionPhase, seasonYear and qualificationIndicators do not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class, so it returns false here before the cast below.
        if (javaClass != other?.javaClass) return false

        other as GroupStandingUIModel

        if (isLive != other.isLive) return false
        if (groupCompetitionId != other.groupCompetitionId) return false
        if (groupId != other.groupId) return false
        if (roundId != other.roundId) return false
        if (groupInternationalName != other.groupInternationalName) return false
        if (groupDisplayName != other.groupDisplayName) return false
        if (groupShortName != other.groupShortName) return false
        // Lists compare element by element in order.
        if (standings != other.standings) return false
        if (filter != other.filter) return false
        if (config != other.config) return false
        if (showDecimalPoints != other.showDecimalPoints) return false
        if (tiebreakerRules != other.tiebreakerRules) return false

        return true
    }

    // Lists are left out of the hash as well
    override fun hashCode(): Int {
        // The hash reads only fields that equals also compares, so equal models always share a
        // hash; models differing only in standings or tiebreakerRules collide and are told apart
        // by equals.
        var result = isLive.hashCode()
        result = 31 * result + groupCompetitionId.hashCode()
        result = 31 * result + groupId.hashCode()
        // A null roundId adds 0 at this step.
        result = 31 * result + (roundId?.hashCode() ?: 0)
        result = 31 * result + groupInternationalName.hashCode()
        result = 31 * result + groupDisplayName.hashCode()
        result = 31 * result + groupShortName.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + config.hashCode()
        result = 31 * result + showDecimalPoints.hashCode()
        return result
    }
}
