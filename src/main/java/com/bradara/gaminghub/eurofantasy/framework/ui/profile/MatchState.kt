/*
 * Lists the pre-match, live and post-match phases with their integer status codes.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.profile

enum class MatchState(val status: Int) {
    PRE_MATCH(0),
    LIVE(1),
    POST_MATCH(2)
}
