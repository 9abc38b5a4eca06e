/*
 * Reorders a squad for display and changes the Player objects in place. Players are grouped by
 * skill and sorted by pIndex inside each group. One non-captain per skill then gets a bench
 * position. If a captain has the highest pIndex in his skill group, his pIndex is swapped with
 * that of the player just before him.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

object PlayerBenchTransformer {
    fun to442PlayerList(players: List<Player>): List<Player> {
        // groupBy keeps skills in the order they first appear, so the result is ordered by pIndex
        // within each group but not by skill.
        val sortedPlayers = players.groupBy { it.skill }.let { playersBySkill ->
            val mutableMap = mutableListOf<Player>()
            playersBySkill.forEach { (_, listOfPlayers) ->
                val sortedPlayersWithinGroup = listOfPlayers.sortedBy { player ->
                    player.pIndex
                }
                mutableMap.addAll(sortedPlayersWithinGroup)
            }
            mutableMap
        }

        val playersWithoutCaptain = sortedPlayers.asSequence().filter { it.isCaptain == null || it.isCaptain == 0 }
        // One player per skill (the last one seen), ordered by skill
        val uniquePlayers = playersWithoutCaptain.associateBy { it.skill }.map { it.value }.sortedBy { it.skill }
        // Bench positions are 1-based in ascending skill order, so skills 1, 2, 3 and 4 get
        // positions 1, 2, 3 and 4; these list steps are eager, so the positions are written here.
        val filteredPlayerList = uniquePlayers.mapIndexed { index, player ->
            player.benchPosition = index + 1
            player.setOGBenchPosition(player.benchPosition)
            player
        }.reversed()

        return sortedPlayers.apply {
            getPlayersPairWithLastPlayerAsCaptain(sortedPlayers)?.let { playerPair ->
                val captain = playerPair.first
                val lastPlayer = playerPair.second
                val captainIndex = captain?.pIndex
                val lastPlayerIndex = lastPlayer?.pIndex
                // Only the two pIndex values change, not the list order: a captain with pIndex 3
                // and a neighbour with pIndex 2 end up with 2 and 3.
                this.map { it ->
                    if (captain?.id == it.id) {
                        it.pIndex = lastPlayerIndex
                    } else if (lastPlayer?.id == it.id) {
                        it.pIndex = captainIndex
                    }
                    it
                }
            }
        }
    }

    /**
     * Returns (captain, previous player) from the first skill group whose highest-pIndex player
     * has isCaptain 1, or null when no such group exists.
     */
    private fun getPlayersPairWithLastPlayerAsCaptain(players: List<Player>): Pair<Player?, Player?>? {
        val captain = players.find { it.isCaptain == 1 } ?: return null
        val pair = players.groupBy { it.skill }.map {
            val sortedPlayerList = it.value.sortedBy { player: Player ->
                player.pIndex
            }
            val isCapLast = sortedPlayerList.lastOrNull()?.isCaptain
            if (isCapLast == 1) {
                sortedPlayerList.getOrNull(
                    sortedPlayerList.lastIndex,
                ) to sortedPlayerList.getOrNull(sortedPlayerList.lastIndex - 1)
            } else {
                null
            }
        }.filterNotNull().firstOrNull()
        return pair
    }
}
