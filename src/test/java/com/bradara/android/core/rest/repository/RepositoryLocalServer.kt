package com.bradara.android.core.rest.repository

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.localserver.LocalServer
import com.google.gson.JsonDeserializer
import org.robolectric.Shadows.shadowOf

/**
 * Points the core clients at the local server, with [season] as the configured season. One server for the class
 * (start() hands back the running one): the Retrofit 1 clients keep the address they were first built with.
 */
fun useLocalServer(season: String? = null) {
    Api.server = LocalServer.start()
    if (UefaCoreConfiguration.get().feedItemTeaserDeserializer == null) {
        UefaCoreConfiguration.get().feedItemTeaserDeserializer = JsonDeserializer { _, _, _ -> null }
    }
    if (season != null) UefaCoreConfiguration.get().currentSeason = season
}

/** Starts a repository load and runs the main looper until its callback answers: the data, or the error. */
fun <T> awaitLoad(load: (RepositoryCallback<T>) -> Unit): Pair<T?, RepositoryError?> {
    var result: Pair<T?, RepositoryError?>? = null
    load(object : RepositoryCallback<T> {
        override fun success(data: T) { result = data to null }
        override fun failure(error: RepositoryError) { result = null to error }
    })
    val end = System.currentTimeMillis() + 15000
    while (result == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return result ?: (null to null)
}

/** The loaded data; fails the test with the error when the load failed. */
fun <T> awaitData(load: (RepositoryCallback<T>) -> Unit): T =
    awaitLoad(load).let { it.first ?: throw AssertionError("not loaded: ${it.second?.error}") }
