package com.bradara.android.core.rest.repository

import com.bradara.android.core.api.Api
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import javax.inject.Inject
import javax.inject.Singleton

/** A fan pass benefit (an offer to the competition's fans): its texts, the city it is for and the page of its campaign. */
@Serializable
data class Benefit(
    val id: String,
    val title: String,
    val subtitle: String = "",
    val cityName: String? = null,
    val campaignUrl: String? = null,
)

/** The benefits for every fan ([commonBenefits]) and those of one competition ([competitionBenefits]). */
@Serializable
data class BenefitsResponse(
    val commonBenefits: List<Benefit> = emptyList(),
    val competitionBenefits: List<Benefit> = emptyList(),
)

/** The fan pass service's benefits. */
interface TicketsAndBenefitsApi {
    @GET("v1/fan-pass/benefits")
    suspend fun benefits(@Query("competitionId") competitionId: String): BenefitsResponse
}

/** The benefits loaded last: those for every fan, and each competition's own. */
class TicketsAndBenefitsLocalDataSource {
    var commonBenefits: List<Benefit> = emptyList()
    val benefitsByCompetition = mutableMapOf<String, List<Benefit>>()
}

/** Loads the fan pass benefits from the fan pass service and keeps them in [localDataSource]. */
@Singleton
class TicketsAndBenefitsRepository @Inject constructor() {

    val localDataSource = TicketsAndBenefitsLocalDataSource()

    private val api: TicketsAndBenefitsApi by lazy {
        Retrofit.Builder()
            .baseUrl(Api.url(Api.Base.DIGITAL))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(TicketsAndBenefitsApi::class.java)
    }

    /** The benefits for every fan, then those of the competition [competitionId]. */
    suspend fun loadBenefits(competitionId: String): List<Benefit> {
        val response = api.benefits(competitionId)
        localDataSource.commonBenefits = response.commonBenefits
        localDataSource.benefitsByCompetition[competitionId] = response.competitionBenefits
        return localDataSource.commonBenefits + response.competitionBenefits
    }
}
