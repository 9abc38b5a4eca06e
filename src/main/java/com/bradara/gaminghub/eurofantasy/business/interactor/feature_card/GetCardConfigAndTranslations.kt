/*
 * Loads the feature-card config and then its translations on the IO dispatcher, and bundles both
 * into one UseCaseResult. Translations are requested only after a non-null config arrives. An
 * error from either call, or a null config, ends the flow early with a Failure.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.feature_card

import com.bradara.gaminghub.eurofantasy.business.data.repository.CardRepository
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig
import com.bradara.gaminghub.eurofantasy.business.interactor.common.UseCaseResult
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCardConfigAndTranslations @Inject constructor(
    private val cardRepository: CardRepository
) {
    /**
     * Config and translations as handed to callers; translations is never null.
     */
    data class RequiredCardData(
        val config: FeatureCardConfig,
        val translations: Map<String, String>
    )

    private suspend fun fetchTranslations() = withContext(Dispatchers.IO) {
        cardRepository.getTranslations()
    }

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val configResult = cardRepository.getConfig()
        when (configResult) {
            is ResourceNew.Error -> {
                // When the error or its message is null, the failure carries an empty string.
                UseCaseResult.Failure(configResult.error?.message.orEmpty())
            }
            is ResourceNew.Success -> {
                val config = configResult.data
                if (config == null) {
                    return@withContext UseCaseResult.Failure("Config is null!")
                }
                // This runs only when the config result succeeded with non-null data.
                when (val translationsResult = fetchTranslations()) {
                    is ResourceNew.Error -> {
                        UseCaseResult.Failure(translationsResult.error?.message.orEmpty())
                    }
                    is ResourceNew.Success -> {
                        UseCaseResult.Success(
                            RequiredCardData(
                                config = config,
                                translations = translationsResult.data.orEmpty()
                            )
                        )
                    }
                }
            }
        }
    }
}
