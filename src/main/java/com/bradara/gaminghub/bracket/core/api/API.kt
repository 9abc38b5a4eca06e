package com.bradara.gaminghub.bracket.core.api

import com.bradara.android.core.api.Api
import com.bradara.gaminghub.bracket.core.model.BracketStruct
import com.bradara.gaminghub.bracket.core.model.Phase
import com.bradara.gaminghub.bracket.core.model.Season
import com.bradara.gaminghub.bracket.core.model.Team
import com.bradara.gaminghub.bracket.core.model.TransferRule
import com.bradara.gaminghub.bracket.core.model.UserBracket
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.Locale

/** The bracket game's API, for one game, competition and season. */
interface API {

    @GET("season")
    suspend fun season(): Season

    @GET("teams")
    suspend fun teams(): List<Team>

    /** The bracket's phases with their slots, in order. */
    @GET("phases")
    suspend fun phases(): List<Phase>

    /** Where each slot's teams go next (by their standing in it). */
    @GET("transfer-rules")
    suspend fun transferRules(): List<TransferRule>

    /** [user]'s saved bracket (no predictions when there is none). */
    @GET("predictions")
    suspend fun bracket(@Query("user") user: String): UserBracket

    /** Saves a whole bracket; the server refuses an incomplete one, or one made after the start when the game forbids it. */
    @POST("predictions")
    suspend fun save(@Body bracket: BracketStruct): UserBracket

    companion object {
        /** The game servers' address template; the `api.server` setting serves it under /bracket/. */
        private const val ENDPOINT = "https://gaming.bradara.com/{lang}/bracket/{gameId}/{comp}/{season}/"

        fun create(gameId: String, competitionId: Int, season: String?): API {
            val template = Api.server?.let { "${it.trimEnd('/')}/bracket/{gameId}/{comp}/{season}/" } ?: ENDPOINT
            val url = template.replace("{lang}", Locale.getDefault().language).replace("{gameId}", gameId)
                .replace("{comp}", competitionId.toString()).replace("{season}", season ?: "current")
            return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
                .create(API::class.java)
        }
    }
}
