/*
 * Builds one Retrofit client and hands Hilt the four game API services made from it. The client is
 * created lazily on the first provider call, parses JSON with a lenient Gson and runs on an OkHttp
 * client with 15-second connect, read and write timeouts. Every service shares that client and its
 * base URL.
 */
package com.bradara.gaminghub.molcore.core.di.modules

import com.bradara.android.core.api.Api
import com.bradara.gaminghub.molcore.core.data.remote.service.FeedApiService
import com.bradara.gaminghub.molcore.gamemol.data.remote.service.MOLApiService
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import com.bradara.gaminghub.molcore.leaderboard.data.remote.LeaderBoardApiService
import com.bradara.gaminghub.molcore.core.data.remote.service.SessionApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The more-or-less game's API. Its calls name their whole URL (the templates of the game's remote config), so the
 * base URL only matters for relative templates: the `api.server` setting when set, else the games' server.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {

    /**
     * Built on first use and kept for the object's lifetime, so all four services share one OkHttp
     * client.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Api.server?.trimEnd('/')?.plus("/") ?: "https://gaming.bradara.com/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .writeTimeout(15L, TimeUnit.SECONDS)
                    .build()
            )
            .build()
    }

    /**
     * There is no scope annotation, so each injection calls create again, always on the same
     * client.
     */
    @Provides
    fun provideMOLApiService(): MOLApiService = retrofit.create(MOLApiService::class.java)

    @Provides
    fun provideFeedApiService(): FeedApiService = retrofit.create(FeedApiService::class.java)

    @Provides
    fun provideLeaderBoardApiService(): LeaderBoardApiService = retrofit.create(LeaderBoardApiService::class.java)

    @Provides
    fun provideSessionApiService(): SessionApiService = retrofit.create(SessionApiService::class.java)
}
