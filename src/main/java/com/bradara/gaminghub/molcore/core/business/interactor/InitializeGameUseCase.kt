package com.bradara.gaminghub.molcore.core.business.interactor

import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.data.network.FeedNetworkDataSource
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult
import javax.inject.Inject

/** What the game starts with: its remote config and translations. */
data class GameStoreData(
    val config: Config,
    val translations: Map<String, String>,
)

/**
 * Loads the game's remote config (the URL templates of its API calls) and its translations into
 * the [Store]. Without a config the game cannot start: the error is returned; missing translations
 * leave the texts' defaults.
 */
class InitializeGameUseCase @Inject constructor(
    private val feedNetworkDataSource: FeedNetworkDataSource,
    private val store: Store,
) {
    suspend operator fun invoke(): ApiResult<GameStoreData> {
        val config = when (val result = feedNetworkDataSource.getConfig()) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> return result
        }
        val translations = (feedNetworkDataSource.getTranslations(store.getLanguageCode()) as? ApiResult.Success)
            ?.data.orEmpty()
        store.config = config
        store.translations = translations
        return ApiResult.Success(GameStoreData(config, translations))
    }
}
