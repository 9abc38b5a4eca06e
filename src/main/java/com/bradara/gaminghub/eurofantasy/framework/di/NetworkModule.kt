/*
 * Builds the game's single Retrofit, named "eurofantasy", from the base URL, the request and
 * response interceptors and a Gson converter, then creates the API services from it. The other
 * modules' services use this same instance. The module also supplies the IO and Default coroutine
 * dispatchers under their qualifiers.
 */
package com.bradara.gaminghub.eurofantasy.framework.di

import com.bradara.android.core.api.Api
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.interceptor.RequestInterceptor
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.interceptor.ResponseInterceptor
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.AuthService
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeedService
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.GamePlayService
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.TeamService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The fixed server used whenever Api.server is null. Otherwise Api.server has all trailing slashes
 * trimmed before "/fantasy/" is appended, so ending in one slash or several gives the same URL.
 */
private const val PRODUCTION_BASE_URL = "https://gaming.bradara.com/en/fantasy/"

/**
 * The game's server, ending in a slash: feeds lie under services/feeds/, the API under
 * services/api/. With the app's `api.server` setting it is that server's /fantasy/ path.
 */
@get:JvmName("baseUrl")
val baseUrl: String
    get() = Api.server?.let { "${it.trimEnd('/')}/fantasy/" } ?: PRODUCTION_BASE_URL

/**
 * Function form of baseUrl, which recomputes the value on every call.
 */
fun getBaseUrl(): String = baseUrl

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Singleton, so baseUrl is read only once, when this Retrofit is first built, and a later
     * change to Api.server does not reach it. Retrofit rejects a base URL without a trailing
     * slash, and both branches of baseUrl end in one. The interceptors are added in order, request
     * first and response second.
     */
    @Provides
    @Singleton
    @Named("eurofantasy")
    fun provideRetrofit(requestInterceptor: RequestInterceptor? = null, responseInterceptor: ResponseInterceptor? = null): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            // the game's session: its cookies go with each request, and those an answer sets are kept with the game's user
            .client(OkHttpClient.Builder().apply { listOfNotNull(requestInterceptor, responseInterceptor).forEach { addInterceptor(it) } }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Each service is a Retrofit proxy over the same named instance, and singleton scope keeps one
     * proxy per interface.
     */
    @Provides
    @Singleton
    fun provideFeedService(@Named("eurofantasy") retrofit: Retrofit): FeedService =
        retrofit.create(FeedService::class.java)

    @Provides
    @Singleton
    fun provideAuthService(@Named("eurofantasy") retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    @Provides
    @Singleton
    fun provideTeamService(@Named("eurofantasy") retrofit: Retrofit): TeamService =
        retrofit.create(TeamService::class.java)

    @Provides
    @Singleton
    fun provideGamePlayService(@Named("eurofantasy") retrofit: Retrofit): GamePlayService =
        retrofit.create(GamePlayService::class.java)

    /**
     * Unscoped, but Dispatchers.IO is itself a single shared dispatcher.
     */
    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
