/*
 * Holds getTeam request arguments and, when invoked from a coroutine, passes them in order to the
 * gameplay service.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

internal class GameplayDataSourceImplGetTeam1ResultWrapper1(
    private val dataSource: GameplayDataSourceImpl,
    private val url: String,
    private val optType: String,
    private val matchdayId: String,
    private val phaseId: String
) {

    suspend operator fun invoke() =  dataSource.gamePlayService.getTeam(url, optType, matchdayId, phaseId)

}
