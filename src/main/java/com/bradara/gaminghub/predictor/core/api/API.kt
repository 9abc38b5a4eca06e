package com.bradara.gaminghub.predictor.core.api

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.gaminghub.predictor.core.api.response.Leaderboard
import com.bradara.gaminghub.predictor.core.model.MatchWithData
import com.bradara.gaminghub.predictor.core.model.PredictionStruct
import com.bradara.gaminghub.predictor.core.model.SubRule
import com.bradara.gaminghub.predictor.core.util.formatApiEndpoint
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The predictor game's API, for one game, competition and season. */
interface API {

    /** The scoring system. */
    @GET("rules")
    suspend fun rules(): List<SubRule>

    /** The current matchday's matches with [user]'s predictions and points. */
    @GET("matches")
    suspend fun matches(@Query("user") user: String): List<MatchWithData>

    /** Saves a prediction; the server refuses it once the match has kicked off. */
    @POST("predictions")
    suspend fun predict(@Body prediction: PredictionStruct): MatchWithData

    /** The overall league's players ranked by points, with [user]'s own row. */
    @GET("leaderboard")
    suspend fun leaderboard(@Query("user") user: String): Leaderboard

    companion object {
        /** The game servers' address template; the `api.server` setting serves it under /predictor/. */
        private const val ENDPOINT = "https://gaming{env}.bradara.com/{lang}/predictor/{gameId}/{comp}/{season}/"

        fun create(context: Context, gameId: String, competitionId: Int, season: String?): API {
            val template = Api.server?.let { "${it.trimEnd('/')}/predictor/{gameId}/{comp}/{season}/" } ?: ENDPOINT
            return Retrofit.Builder()
                .baseUrl(template.formatApiEndpoint(gameId, competitionId, season))
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
                .create(API::class.java)
        }
    }
}
