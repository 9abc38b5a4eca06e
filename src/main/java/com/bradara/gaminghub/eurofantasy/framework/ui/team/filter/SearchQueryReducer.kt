/*
 * Copies the query text from a SearchQuery event into searchQuery. Any other event type makes the
 * cast throw a ClassCastException.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

private class SearchQueryReducer(
    private val event: PlayerFilterEvent,
) : (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(searchQuery = (event as PlayerFilterEvent.SearchQuery).query)
}
