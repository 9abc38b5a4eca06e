package com.bradara.feature.podcast.data

import com.bradara.android.core.api.Api
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import javax.inject.Inject

/** A competition's podcast show: its title, description and cover, and its episodes, newest first. */
@Serializable
data class PodcastShow(
    val id: String,
    val title: String,
    val description: String = "",
    val imageUrl: String = "",
    val episodes: List<PodcastEpisode> = emptyList(),
)

/** One episode of a show, with the address of its audio. */
@Serializable
data class PodcastEpisode(
    val id: String,
    val title: String,
    val description: String = "",
    val imageUrl: String = "",
    val audioUrl: String,
    val publicationDate: String = "",
)

/** The editorial service's podcasts. */
interface PodcastApi {
    @GET("v1/podcasts")
    suspend fun podcast(@Query("competitionId") competitionId: String, @Query("language") language: String): PodcastShow
}

/** Loads a competition's podcast show from the editorial service. */
class PodcastRepository @Inject constructor() {

    private val api: PodcastApi by lazy {
        Retrofit.Builder()
            .baseUrl(Api.url(Api.Base.EDITORIAL))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(PodcastApi::class.java)
    }

    suspend fun loadPodcast(competitionId: String, language: String): PodcastShow = api.podcast(competitionId, language)
}
