/*
 * Turns squad data into list rows. A group's players are filtered down to squad players, and each
 * one is mapped to a ListItemModel whose text depends on the team type and the player's list type.
 */
package com.bradara.android.core.ui.club.squad

import com.bradara.android.core.component.ui.compose.club.TeamType
import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.android.core.ui.club.squad.data.FieldPositionGroupDataModel
import com.bradara.android.core.ui.club.squad.data.SquadListTypeModel
import com.bradara.android.core.ui.club.squad.data.SquadPlayerDataModel

class ClubSquadDataMapper {
    companion object {
        /**
         * Fixed order of the four position groups, from goalkeeper to forward.
         */
        val fieldPositions = listOf(
            FieldPositionGroupDataModel.FieldPositionModel.GOALKEEPER,
            FieldPositionGroupDataModel.FieldPositionModel.DEFENDER,
            FieldPositionGroupDataModel.FieldPositionModel.MIDFIELDER,
            FieldPositionGroupDataModel.FieldPositionModel.FORWARD,
        )
    }

    object PlayersOfGroup :
        (FieldPositionGroupDataModel) -> List<SquadPlayerDataModel> {
        override fun invoke(fieldPositionGroupDataModel: FieldPositionGroupDataModel): List<SquadPlayerDataModel> {
            // Keeps only entries that really are SquadPlayerDataModel; any other kind of player in
            // the group is dropped without error.
            return fieldPositionGroupDataModel.players.filterIsInstance<SquadPlayerDataModel>()
        }
    }

    class PlayerListItem(private val competition: TeamType) :
        (SquadPlayerDataModel) -> ListItemModel {
        override fun invoke(squadPlayer: SquadPlayerDataModel): ListItemModel {
            // For clubs, nationality is used first, then country code, then "-". National teams
            // show no secondary text because the value is null.
            val secondaryText = when (competition) {
                TeamType.CLUB -> squadPlayer.nationality ?: squadPlayer.countryCode ?: "-"
                TeamType.NATIONAL_TEAM -> null
            }
            // B-list players are marked with an asterisk
            val playerListText = when (squadPlayer.listType) {
                // For example, a B-list player named "Silva" gets the title "Silva*".
                SquadListTypeModel.B_LIST -> "${squadPlayer.name}${"*"}"
                else -> squadPlayer.name
            }

            return ListItemModel(
                id = squadPlayer.id,
                imageUrl = squadPlayer.imageUrl ?: "",
                title = playerListText,
                secondaryText = secondaryText,
                number = (squadPlayer.jerseyNumber ?: "").toString(),
            )
        }

    }

}
