/*
 * Parses a MATCH_V2 feed teaser: the Gson element is handed to the Moshi Match adapter, and a
 * parsed Match is wrapped first as MatchDataModelImpl, then as a MatchWrapper teaser. A null at
 * any stage yields a null teaser.
 */
package com.bradara.android.core.rest.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.bradara.android.core.api.match.MatchApiFactory
import com.bradara.android.core.api.match.model.Match
import com.bradara.android.core.component.data.MatchDataModelImpl
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.rest.feeditem.AbstractDeserializerDelegate
import com.bradara.android.core.rest.model.feeditem.BaseTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.SubType
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.Type
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.Type.MATCH_V2

import java.io.IOException

class MatchV2TeaserDeserializerDelegate : AbstractDeserializerDelegate(MATCH_V2) {
    override fun parseTeaser(context: JsonDeserializationContext,
                             teaserJson: JsonElement,
                             type: Type,
                             subType: SubType?): BaseTeaser? {

        // The adapter is fetched anew on every parse.
        val matchAdapter = MatchApiFactory.getMatchMoshi().adapter(Match::class.java)

        var teaser: BaseTeaser? = null

        try {
            // Gson's element is turned back into JSON text because the Moshi adapter reads
            // strings, not Gson trees.
            val match = matchAdapter.fromJson(teaserJson.toString())
            val matchDataModelImpl = match?.let { MatchDataModelImpl.create(it) }
            teaser = matchDataModelImpl?.let { MatchWrapper.create(null, it) }

        } catch (ex: IOException) {
            ex.printStackTrace()
            teaser = null
        }

        return teaser
    }
}
