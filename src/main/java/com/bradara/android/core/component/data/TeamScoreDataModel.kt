/*
 * Exposes one team's score, with aggregate and penalty scores optional.
 */
package com.bradara.android.core.component.data

interface TeamScoreDataModel {
    fun getAggregateScore(): Int?

    fun getPenaltyScore(): Int?

    fun getScore(): Int
}
