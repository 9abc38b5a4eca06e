/*
 * Reads the companion query parameters from a deep-link URL and returns them as a
 * DeepLinkQueryParams value. The parsing lives in a companion function, so callers need no
 * instance of this Hilt module.
 */
package com.bradara.ucl.applinker.links

import android.net.Uri
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
class EventCompanionLink {

    data class DeepLinkQueryParams(
        val cityName: String?,
        val screen: String?,
        val matchId: String?,
        val spectatorTags: ArrayList<String>
    )

    companion object {

        fun parseDeepLinkQueryParams(deeplinkFullUrl: String): DeepLinkQueryParams {
            val uri = Uri.parse(deeplinkFullUrl)

            val cityName = uri.getQueryParameter("companionCityName")
            val screen = uri.getQueryParameter("companionScreen")
            val matchId = uri.getQueryParameter("companionMatchId")
            // A missing parameter gives an empty list. A present value is split on each comma with
            // no trimming, so "a, b" yields "a" and " b", and an empty value yields one empty
            // string.
            val spectatorTags = uri.getQueryParameter("companionSpectatorsTags")
                ?.split(",") ?: listOf()

            return DeepLinkQueryParams(
                cityName,
                screen,
                matchId,
                ArrayList(spectatorTags)
            )
        }
    }
}
