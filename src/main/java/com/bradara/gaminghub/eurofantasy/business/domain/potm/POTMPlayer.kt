/*
 * Holds one player record as an immutable value whose generated equality, hashing and copy use
 * every property.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.potm

/**
 * Only the last four properties are non-null, so every construction must supply htScore, atScore,
 * skill and skillDesc.
 */
data class POTMPlayer(

    val atCCode: String?,
    val atId: Int?,
    val atName: String?,
    val gdId: Int?,
    val htCCode: String?,
    val htId: Int?,
    val htName: String?,
    val id: Int?,
    val mId: Int?,
    val mOMPt: Int?,
    val mOMSts: Int?,
    val overallPt: Int?,
    val pDName: String?,
    val pFName: String?,
    val tId: Int?,
    val playerImageUrl: String?,
    val htScore:Int,
    val atScore:Int,
    val skill:Int,
    val skillDesc:String
)
