/*
 * Sends screen views and user profile values to the BlueConic client as a BaseTracker. At
 * construction it builds a lookup from the app's own property names to BlueConic profile keys read
 * from string resources. setUserProperty translates through that lookup before writing and pushing
 * the profile, while screen changes become PAGEVIEW events, and logEvent does nothing.
 */
package com.bradara.android.core.helper.tracking.trackers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.blueconic.BlueConicClientFactory
import com.bradara.android.core.R
import com.bradara.android.core.helper.tracking.global.BaseTracker

import timber.log.Timber

class BlueConicTracker(application: Application) : BaseTracker {

    /**
     * Built once in init; a name absent from this map is used as the BlueConic key unchanged.
     */
    @JvmField
    val mappedUserPropertyKeys: Map<String, String>
    @JvmField
    val blueconicClientInstance = BlueConicClientFactory.getInstance(application)

    init {
        // "user_id" is listed twice, so toMap keeps a single entry for it; both pairs carry the
        // same value.
        mappedUserPropertyKeys = listOf(
                "user_id",
                "login_status",
                "language",
                "user_id",
                "app_notification",
                "last_visit_timestamp",
                "login_status_timestamp"
        )
                .map { key -> Pair(key, mapKey(application.applicationContext, key)) }
                .toMap()
    }

    private fun mapKey(context: Context, key: String): String {
        val mappedKey = when (key) {
            "language" -> {
                context.getString(R.string.blueconic_key_language)
            }
            "last_visit_timestamp" -> {
                context.getString(R.string.blueconic_key_last_visit_timestamp)
            }
            "login_status_timestamp" -> {
                context.getString(R.string.blueconic_key_login_status_timestamp)
            }
            "login_status" -> {
                context.getString(R.string.blueconic_key_login_status)
            }
            "user_id" -> {
                context.getString(R.string.blueconic_key_idp_UID)
            }
            "app_notification" -> {
                context.getString(R.string.blueconic_key_app_notification)
            }
            else -> {
                key
            }
        }
        // An empty resource string falls back to the original name, e.g. an empty
        // blueconic_key_language gives "language".
        return if (mappedKey.isEmpty()) key else mappedKey
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        // Capacity 1 matches the single screenName entry sent with the event.
        val eventProperties = HashMap<String, String>(1)
        eventProperties["screenName"] = screenName
        // The client is fetched from the factory with the activity here rather than taken from
        // blueconicClientInstance.
        BlueConicClientFactory.getInstance(activity).createEvent("PAGEVIEW", eventProperties)
        Timber.v("BlueConic tracking screen: %s", screenName)
    }

    override fun logEvent(event: String, parameters: Bundle?) {
        //not in use
    }

    override fun setUserProperty(key: String, value: String?) {
        val mappedKey = mappedUserPropertyKeys.getOrElse(key) { key }
        blueconicClientInstance.setProfileValue(mappedKey, value)
        // updateProfile runs after every single set, so each call pushes the profile on its own.
        blueconicClientInstance.updateProfile()
        Timber.v("BlueConic tracking profile. Key: %s ; Value: %s", mappedKey, value)
    }
}
