package com.bradara.feature.coefficients.data

import com.bradara.android.core.api.Api
import com.bradara.feature.coefficients.components.model.CoefficientsHfCardModel
import com.bradara.feature.coefficients.components.model.CoefficientsTab
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import javax.inject.Inject

/** One association's or club's place in a coefficient ranking: its points of the ranked seasons and their total. */
@Serializable
data class Coefficient(
    val rank: Int,
    val id: String,
    val name: String,
    val countryCode: String = "",
    val seasonPoints: List<Double> = emptyList(),
    val totalPoints: Double,
)

/** The competition service's coefficient rankings. */
interface ICoefficientsApi {
    @GET("v1/coefficients")
    suspend fun coefficients(@Query("coefficientType") coefficientType: String, @Query("gender") gender: String): List<Coefficient>
}

/** Loads a coefficient ranking (a tab's) from the competition service, best first. */
class CoefficientsRepository @Inject constructor() {

    private val api: ICoefficientsApi by lazy {
        Retrofit.Builder()
            .baseUrl(Api.url(Api.Base.COMPETITION))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ICoefficientsApi::class.java)
    }

    suspend fun loadCoefficients(tab: CoefficientsTab): List<Coefficient> = api.coefficients(tab.coefficientType, tab.gender.name)

    /** The home feed card of these tabs: the top six of each ranking, three a page. */
    suspend fun loadHfCard(tabs: List<CoefficientsTab>): CoefficientsHfCardModel =
        CoefficientsHfCardModel(tabs.associateWith { tab -> loadCoefficients(tab).take(6).chunked(3).withIndex().associate { it.index to it.value } })
}
