/*
 * Converts an integer to its decimal text as a CharSequence.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

internal object GameplayDataSourceImplGetOpponentTeamPlayers2 {

    operator fun invoke(i: Int): CharSequence = i.toString()

}
