package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.helper

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Standings Sorting Column Ids
 */
@Retention(AnnotationRetention.SOURCE)
annotation class StandingColumnIdDef
