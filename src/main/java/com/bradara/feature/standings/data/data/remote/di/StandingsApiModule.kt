/*
 * Supplies the standings network layer to Hilt. It provides a Moshi converter, a Retrofit builder
 * with the client and adapters, two singleton API services on different base URLs, and a remote
 * data source holding both. Each service sets its own base URL on the builder it receives and
 * builds from it.
 */
package com.bradara.feature.standings.data.data.remote.di

import com.bradara.android.core.api.Api
import com.bradara.feature.core.network.misc.EnumConverterFactory
import com.bradara.feature.standings.data.data.remote.StandingsRemoteDataSource
import com.bradara.feature.standings.data.data.remote.api.IMinervaStandingsApi
import com.bradara.feature.standings.data.data.remote.api.IStandingsApi
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object StandingsApiModule {

    /**
     * This is unscoped, so each injection gets a new factory wrapping the injected Moshi.
     */
    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    // The builder has no base URL yet, so the caller must set one before build().
    @Provides
    fun provideRetrofit(
        client: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
    ): Retrofit.Builder = Retrofit.Builder().apply {
        // This lets API methods return NetworkResponse, which toGroupStandings switches on.
        addCallAdapterFactory(NetworkResponseAdapterFactory())
        addConverterFactory(moshiConverterFactory)
        // Retrofit consults converter factories in the order added, so this one only sees
        // conversions Moshi declines.
        addConverterFactory(EnumConverterFactory())
        client(client)
    }

    /**
     * provideRetrofit is unscoped, so this service and the Minerva one each receive a builder of
     * their own. Setting the base URL here leaves the other builder untouched.
     */
    @Provides
    @Singleton
    fun provideStandingsApi(retrofitBuilder: Retrofit.Builder): IStandingsApi =
        retrofitBuilder.baseUrl(Api.url(Api.Base.DIGITAL)).build().create(IStandingsApi::class.java)

    @Provides
    @Singleton
    fun provideMinervaStandingsApi(retrofitBuilder: Retrofit.Builder): IMinervaStandingsApi =
        retrofitBuilder.baseUrl(Api.url(Api.Base.COMPETITION)).build().create(IMinervaStandingsApi::class.java)

    /**
     * The data source is unscoped, so each injection builds a new StandingsRemoteDataSource, but
     * the two services inside it are the shared singletons.
     */
    @Provides
    @Singleton
    fun provideStandingsRemoteDataSource(standingsApi: IStandingsApi, minervaApi: IMinervaStandingsApi) =
        StandingsRemoteDataSource(standingsApi, minervaApi)
}
