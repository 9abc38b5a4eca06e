/*
 * Maps the nullable score card response into the domain MOLScoreCardResponseModel and fills every
 * null with a default.
 */
@file:JvmName("MOLScoreCardResponseModelEKt")

package com.bradara.gaminghub.molcore.gamemol.data.model.scorecard

import com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel

/**
 * Int fields fall back to 0 and String fields, including totpoints, fall back to an empty string,
 * so a JSON without rank gives rank 0.
 */
fun MOLScoreCardResponseModelE.toDomain(): MOLScoreCardResponseModel {
    return MOLScoreCardResponseModel(
        outofscore = this.outofscore ?: 0,
        pctl = this.pctl ?: 0,
        rank = this.rank?:0,
        rightans = this.rightans?:0,
        totpoints = this.totpoints?:"",
        avgScore = this.avgScore?:0,
        highScore = this.highScore?:0,
        imageUrl =this.imageUrl?:"",
        heading = this.heading?:"",
        description = this.description ?:"",

    )
}
