/*
 * Turns a spectator content list response into a plain list of payloads, taking each item's
 * nodeData in the result's order; an empty result gives an empty list.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListResponse
import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentData

import io.reactivex.functions.Function

object SpectatorResourceByQueryResponseMapper : Function<ListResponse<SpectatorContentData>, List<SpectatorContentData>> {
    override fun apply(item: ListResponse<SpectatorContentData>): List<SpectatorContentData> {
        return item.result.map { it.nodeData }
    }
}
