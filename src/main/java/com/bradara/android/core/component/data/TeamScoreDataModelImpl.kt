/*
 * Holds one side's score in parcelable form, built from a ScoreWrapper that carries home and away
 * values together. Each factory picks its side from every part, and a null wrapper yields null.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable
import com.bradara.android.core.api.match.model.ScoreWrapper
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmStatic

@Parcelize
data class TeamScoreDataModelImpl(
    private val aggregate: Int?,
    private val penalty: Int?,
    private val total: Int,
) : TeamScoreDataModel, Parcelable {
    override fun getAggregateScore(): Int? {
        return aggregate
    }

    override fun getPenaltyScore(): Int? {
        return penalty
    }

    override fun getScore(): Int {
        return total
    }

    companion object {
        @JvmStatic
        fun createAwayTeamScore(scorer: ScoreWrapper?): TeamScoreDataModelImpl? {
            // Aggregate and penalty become null when their part is absent, while the total is read
            // directly without a null check.
            return scorer?.let {
                TeamScoreDataModelImpl(
                    aggregate = it.aggregate?.away,
                    penalty = it.penalty?.away,
                    total = it.total.away
                )
            }
        }

        @JvmStatic
        fun createHomeTeamScore(scorer: ScoreWrapper?): TeamScoreDataModelImpl? {
            // Mirrors the away factory but reads the home values.
            return scorer?.let {
                TeamScoreDataModelImpl(
                    aggregate = it.aggregate?.home,
                    penalty = it.penalty?.home,
                    total = it.total.home
                )
            }
        }
    }
}
