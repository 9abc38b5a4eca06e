/*
 * Turns a home feed teaser's JSON into a MatchV2Teaser for the MATCH feed item type. The kotlinx
 * JSON element is rendered to a string and parsed by Moshi into a Match, which MatchDataModelImpl
 * wraps as the teaser's data model. A failed parse or a null match gives null.
 */
package com.bradara.feature.homefeed.data.legacy.deserializer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.bradara.feature.common.datamodels.general.BaseTeaser
import com.bradara.feature.common.datamodels.general.FeedItemTeaser
import com.bradara.feature.homefeed.data.legacy.feeditem.AbstractDeserializerDelegate
import com.bradara.feature.homefeed.data.legacy.teasers.MatchV2Teaser
import com.bradara.feature.match.api.model.Match
import com.bradara.feature.match.ui.data.legacy.MatchDataModelImpl
import java.io.IOException
import kotlinx.serialization.json.JsonElement

/**
 * A deserializer delegate for a MatchV2 teaser.
 */
class MatchV2TeaserDeserializerDelegate :
        AbstractDeserializerDelegate(FeedItemTeaser.Type.MATCH) {

    override fun deserializeTeaser(
        moshi: Moshi,
        teaserJson: JsonElement,
        type: FeedItemTeaser.Type
    ): BaseTeaser? {
        val matchAdapter: JsonAdapter<Match> = moshi.adapter(Match::class.java)
        var teaser: BaseTeaser? = null

        try {
            // Round-trips through text so Moshi can parse the kotlinx element.
            val match = matchAdapter.fromJson(teaserJson.toString())

            if (match != null) {
                teaser = MatchV2Teaser(
                    dataModel = MatchDataModelImpl.fromMatch(data = match)
                )
            }
        } catch (e: IOException) {
            // An IOException from malformed JSON is printed and the teaser stays null.
            e.printStackTrace()
        }

        return teaser
    }
}
