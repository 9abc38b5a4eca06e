package com.bradara.android.core.api.match

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.android.core.api.ApiFactory
import com.bradara.android.core.api.adapter.SkipBadElementsListAdapter
import com.squareup.moshi.Moshi
import retrofit2.Retrofit

/** The match data's Retrofit setup: the common adapters, and lists that skip the elements they can't read. */
object MatchApiFactory : ApiFactory<Retrofit>() {

    private val skippingMoshi: Moshi by lazy { super.moshi().newBuilder().add(SkipBadElementsListAdapter.Factory).build() }

    @JvmStatic
    fun getMatchMoshi(): Moshi = skippingMoshi

    override fun moshi(): Moshi = skippingMoshi

    override fun with(context: Context): Retrofit = retrofit(context, Api.url(Api.Base.MATCH))
}
