/*
 * Returns the nodes whose keys appear among the page link list ids, in the nodes map's order
 * rather than the ids' order: keys a, b, c with ids [c, a] give the a node, then the c node.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentListModel
import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentListNode

import io.reactivex.functions.Function

object SpectatorContentListNodesFilter : Function<SpectatorContentListModel, List<SpectatorContentListNode>> {
    override fun apply(t: SpectatorContentListModel): List<SpectatorContentListNode> {

        // Pagelink
        val listIds = t.data.links.pagelink?.list?.map { it.id }
        // A missing pagelink or list, or an empty id list, throws NullPointerException instead of
        // giving an empty result.
        if (listIds.isNullOrEmpty()) throw NullPointerException("listIds is empty")

        // Filter nodes
        return t.nodes.filterKeys { listIds.contains(it) }.values.toList()
    }
}
