/*
 * Helpers that collect the non-null matches from a list of football entities or return the first
 * one, passing null input through as null.
 */
package com.bradara.android.core.api.eidos.model

import kotlin.jvm.JvmStatic

object FootballEntities {
    @JvmStatic
    fun getAllMatches(entities: List<FootballEntity>?): List<FootballEntityMatch>? = entities?.mapNotNull { it.match }
    @JvmStatic
    fun getFirstMatch(entities: List<FootballEntity>?): FootballEntityMatch? = getAllMatches(entities)?.firstOrNull()
}
