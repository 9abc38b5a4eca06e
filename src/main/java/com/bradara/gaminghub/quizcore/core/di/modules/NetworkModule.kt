/*
 * A Hilt singleton module that builds a single Retrofit instance when the object initializes. It
 * uses lenient Gson, the configured base URL and an OkHttp client with 15-second timeouts plus
 * user-id, buster and JWT interceptors. The provider functions turn that shared Retrofit into API
 * service interfaces.
 */
package com.bradara.gaminghub.quizcore.core.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bradara.gaminghub.quizcore.core.business.utils.CurlLoggingInterceptor
import com.bradara.gaminghub.quizcore.core.business.utils.JWTInterceptor
import com.bradara.gaminghub.quizcore.core.business.utils.UserIdInterceptor
import com.bradara.gaminghub.quizcore.core.business.utils.buster.BusterInterceptor
import com.bradara.gaminghub.quizcore.core.data.remote.service.FeedApiService
import com.bradara.gaminghub.quizcore.core.data.remote.service.GHCardApiService
import com.bradara.gaminghub.quizcore.core.data.remote.service.SessionApiService
import com.bradara.gaminghub.quizcore.core.ui.utils.getBaseUrl
import com.bradara.gaminghub.quizcore.gamemol.data.remote.service.MOLApiService
import com.bradara.gaminghub.quizcore.gamequiz.data.remote.service.QuizApiService
import com.bradara.gaminghub.quizcore.leaderboard.data.remote.service.LeaderBoardApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Lenient parsing lets Gson accept JSON that deviates from the strict format instead of
     * failing the call.
     */
    private val gson = GsonBuilder().setLenient().create()
    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    private fun getCurlInterceptor(): CurlLoggingInterceptor =
        CurlLoggingInterceptor("cURL")

    /**
     * This returns the builder rather than a built client; getRetrofit calls build(). Application
     * interceptors run in the order added: user id, then buster, then JWT, each seeing the request
     * as changed by the ones before.
     */
    private fun getOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        curlLoggingInterceptor: CurlLoggingInterceptor,
        userIDInterceptor: UserIdInterceptor,
        jwtInterceptor: JWTInterceptor,
        busterInterceptor: BusterInterceptor
    ) = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .addInterceptor(userIDInterceptor)
        .apply {
            addInterceptor(busterInterceptor)
            addInterceptor(jwtInterceptor)
        }

    /**
     * These interceptors are created once and shared by the single client behind every service.
     */
    private val userIdInterceptor = UserIdInterceptor()
    private val JWTInterceptor = JWTInterceptor()
    private val busterInterceptor = BusterInterceptor()
    /**
     * Object properties initialize in declaration order, so this must stay below gson and the
     * interceptor fields, or they would still be null when passed here.
     */
    private val retrofit = getRetrofit(
        gson = gson,
        okHttpClient = getOkHttpClient(
            getHttpLoggingInterceptor(),
            getCurlInterceptor(),
            userIdInterceptor,
            JWTInterceptor,
            busterInterceptor
        )
    )

    /**
     * getBaseUrl() is read only once, at initialization, and Retrofit rejects a base URL whose
     * path does not end in a slash.
     */
    private fun getRetrofit(gson: Gson, okHttpClient: OkHttpClient.Builder): Retrofit =
        Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient.build())
            .build()

    /**
     * The providers are unscoped, so each injection creates a new service proxy, but all proxies
     * share the same Retrofit and OkHttp client.
     */
    @Provides
    fun provideFeedApiService(): FeedApiService =
        retrofit.create(FeedApiService::class.java)

    @Provides
    fun provideGHCardApiServiceApiService(): GHCardApiService =
        retrofit.create(GHCardApiService::class.java)

    @Provides
    fun provideLeaderBoardApiService(): LeaderBoardApiService =
        retrofit.create(LeaderBoardApiService::class.java)

    @Provides
    fun provideMOLApiService(): MOLApiService =
        retrofit.create(MOLApiService::class.java)

    @Provides
    fun provideQuizApiService(): QuizApiService =
        retrofit.create(QuizApiService::class.java)

    @Provides
    fun provideSessionApiService(): SessionApiService =
        retrofit.create(SessionApiService::class.java)
}
