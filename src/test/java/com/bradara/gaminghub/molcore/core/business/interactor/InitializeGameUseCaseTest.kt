/*
 * Runs InitializeGameUseCase against a stub data source that returns fixed config and translation
 * results, then checks both its result and what it leaves in a fresh Store. A failed config stops
 * the start and leaves the store empty, even when translations arrive. A failed translations call
 * still succeeds, with no translations, so lookups fall back to the caller's default.
 */
package com.bradara.gaminghub.molcore.core.business.interactor

import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.data.network.FeedNetworkDataSource
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult
import com.bradara.gaminghub.molcore.core.business.utils.F1Throwable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class InitializeGameUseCaseTest {

    /**
     * The stub returns the same translations for every language code.
     */
    private fun feed(config: ApiResult<Config>, translations: ApiResult<Map<String, String>?>) = object : FeedNetworkDataSource {
        override suspend fun getConfig() = config
        override suspend fun getTranslations(languageCode: String) = translations
    }

    @Test
    fun withoutConfigTheGameDoesNotStart() = runBlocking {
        val store = Store()
        // The use case is called through its invoke operator. The successful translations are not
        // stored, because the config failed.
        val result = InitializeGameUseCase(feed(ApiResult.Error(F1Throwable(500)), ApiResult.Success(mapOf("a" to "b"))), store)()
        assertTrue(result is ApiResult.Error)
        assertNull(store.config)
        assertEquals(emptyMap<String, String>(), store.translations)
    }

    @Test
    fun missingTranslationsLeaveTheDefaults() = runBlocking {
        val store = Store()
        val config = Config(molScoreCardUrl = "mol/score")
        val result = InitializeGameUseCase(feed(ApiResult.Success(config), ApiResult.Error(F1Throwable(404))), store)()
        // A translations error is not fatal: the result is a success carrying the config and an
        // empty map.
        assertEquals(ApiResult.Success(GameStoreData(config, emptyMap())), result)
        assertEquals("mol/score", store.getConfig().molScoreCardUrl)
        // "exit" has no translation, so the default passed in, "Leave", comes back.
        assertEquals("Leave", store.getTranslation("exit", "Leave"))
    }
}
