/*
 * Lists the kinds of match cancellation, each tied to a numeric status code.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.profile

enum class MatchCancelState(val statusCode: Int) {
    POSTPONED(1),
    CANCELLED(2),
    SUSPENDED(3),
    ABANDONED(4)
}
