/*
 * Exposes one past match for a form guide: team names, scores, date, optional competition name and
 * result badge.
 */
package com.bradara.android.core.component.ui.formguide

import java.util.Date

interface FormGuideMatchViewModel {

    fun homeTeamName(): String

    fun awayTeamName(): String

    fun homeTeamScore(): Int

    fun awayTeamScore(): Int

    fun date(): Date

    fun competitionName(): String?

    fun circle(): FormGuideCircleViewModel
}
