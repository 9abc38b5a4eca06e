/*
 * Creates the relevancy API service. It picks a base URL from the environment held in
 * RelevancyConstants, sets that URL on the Retrofit builder supplied by the retrofit provider,
 * then builds the builder and creates the IRelevancyApi implementation from it.
 */
package com.bradara.feature.homefeed.data

import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.homefeed.data.repository.datasource.IRelevancyApi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class RelevancyAPIModule_ProvideEidosAPIFactory : Factory<IRelevancyApi> {
    override fun get(): IRelevancyApi = throw NullPointerException()

    companion object {
        /**
         * Creating an api service instance via the builder and with the right url
         */
        @JvmStatic
        fun provideEidosAPI(retrofitBuilder: Retrofit.Builder, relevancyConstants: RelevancyConstants):
                IRelevancyApi {
            val baseUrl = when (relevancyConstants.environment) {
                Environment.PROD -> "https://relevancy.bradara.com/[lang]"
                Environment.INT -> "https://relevancy.int.bradara.com/[lang]"
                Environment.PRE -> "https://relevancy.pre.bradara.com/[lang]"
                Environment.TEST -> TODO("Not Implemented yet!")
            }
            // Stripping the "[lang]" placeholder leaves a base URL that ends with the slash
            // Retrofit requires of base URLs.
            val url = baseUrl.replace("[lang]", "")
            // This sets the URL on the injected builder instance itself.
            retrofitBuilder.baseUrl(url)
            // If create returns null, checkNotNullFromProvides throws instead of handing null to
            // Dagger.
            return Preconditions.checkNotNullFromProvides(retrofitBuilder.build().create(IRelevancyApi::class.java))
        }
    }
}
