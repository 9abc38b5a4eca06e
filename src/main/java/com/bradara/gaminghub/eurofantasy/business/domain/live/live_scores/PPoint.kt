/*
 * Holds a flat immutable record of mostly integer fields plus three strings; as a data class it
 * compares by value and supports copy with changed fields.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores

data class PPoint(
    val bR: Int,
    val cS: Int,
    val fP: String,
    val gA: Int,
    val gC: Int,
    val gDID: Int,
    val gOB: Int,
    val gS: Int,
    val iSWIN: Int,
    val mID: Int,
    val mOM: Int,
    val oF: Int,
    val oG: Int,
    val pC: Int,
    val pE: Int,
    val pFName: String,
    val pID: Int,
    val pM: Int,
    val pS: Int,
    val rC: Int,
    val sS: Int,
    val skill: Int,
    val tID: String,
    val tPoints: Int,
    val yC: Int,
)
