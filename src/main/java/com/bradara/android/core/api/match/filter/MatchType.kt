/*
 * Lists the two legs a match can be: first or second.
 */
package com.bradara.android.core.api.match.filter

enum class MatchType {
    FIRST_LEG, SECOND_LEG
}
