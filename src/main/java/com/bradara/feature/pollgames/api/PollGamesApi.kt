package com.bradara.feature.pollgames.api

import com.bradara.android.core.api.Api
import com.bradara.feature.pollgames.api.model.Poll
import com.bradara.feature.pollgames.api.model.PollTitles
import com.bradara.feature.pollgames.api.model.VoteRequest
import com.bradara.feature.pollgames.api.model.VoteResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The poll games' service: the goal of the week's current poll, the polls' titles and the votes. */
interface PollGamesApi {

    /** The poll that is open, else the last one to have closed. */
    @GET("api/v1/polls/current")
    suspend fun currentGoalPoll(@Query("language") language: String): Poll

    @GET("translations/messages.{language}.json")
    suspend fun titles(@Path("language") language: String): PollTitles

    /** Counts a vote; the service refuses it (HTTP 409) when the poll is not open or the nominee not in it. */
    @POST("api/v1/votes")
    suspend fun vote(@Body vote: VoteRequest): VoteResult

    companion object {
        /** The `api.server` setting serves the service under /polls/. */
        fun create(): PollGamesApi = Retrofit.Builder()
            .baseUrl(Api.server?.let { "${it.trimEnd('/')}/polls/" } ?: "https://polls.example/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(PollGamesApi::class.java)
    }
}
