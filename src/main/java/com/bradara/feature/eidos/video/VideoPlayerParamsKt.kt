/*
 * Turns content teasers into video assets, setting each asset's enabled flag from the caller's
 * check on its stream subtype and category.
 */
package com.bradara.feature.eidos.video

import com.bradara.android.videoplayer.VideoAsset
import com.bradara.feature.eidos.video.data.toVideoAsset
import com.bradara.features.eidos.api.models.ContentTeaser

fun mapTeasersToVideoAssets(
    currentLocale: (String?, String?) -> Boolean?,
    teasers: List<ContentTeaser>?
): ArrayList<VideoAsset>? {
    // Null teasers give null, not an empty list.
    return teasers?.map {
        val asset = it.toVideoAsset(null)
        asset.isEnabled = currentLocale(asset.streamSubTpe, asset.category)
        asset
    }?.let { ArrayList(it) }
}
