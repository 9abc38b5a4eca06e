/*
 * Unwraps a page response to the spectator content list model it holds, which is the input type
 * SpectatorContentListNodesFilter takes.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.PageResponse
import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentListModel

import io.reactivex.functions.Function

object SpectatorContentListPageMapper : Function<PageResponse<SpectatorContentListModel>, SpectatorContentListModel> {
    override fun apply(it: PageResponse<SpectatorContentListModel>) = it.model
}
