/*
 * Checks InjuriesHolderImpl.create. It gives null when the match id is blank or a team is missing.
 * Otherwise it gives a holder whose home list turns each player's status, a flag and a type, into
 * a reason. Test players are built from an English name map, and test teams from an id alone.
 */
package com.bradara.android.core.ui.view.injuries

import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.playerstatus.model.InjuryAndSuspensionStatus
import com.bradara.android.core.api.playerstatus.model.InjuryAndSuspensionStatus.Type
import com.bradara.android.core.api.playerstatus.model.StatusPlayerTeaser
import com.bradara.android.core.component.data.TeamDataModelImpl
import com.bradara.android.core.ui.view.injuries.viewmodel.InjuredPlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The injuries card's holder: which matches get one, and which players it lists with what reason. */
class InjuriesHolderImplTest {

    private val home = team("100")
    private val away = team("102")

    @Test
    fun aMatchWithoutIdOrWithoutBothTeamsGetsNoHolder() {
        // A blank id " " is rejected like a missing one, and a null away team gives null too.
        assertNull(InjuriesHolderImpl.create(" ", home, away, emptyList(), emptyList()))
        assertNull(InjuriesHolderImpl.create("2005", home, null, emptyList(), emptyList()))
    }

    @Test
    fun aSuspensionComesBeforeTheHealthAndPlayersWithoutNameOrReasonAreLeftOut() {
        // Four home players and no away ones; the holder is non-null because the id and both teams
        // are present.
        val holder = InjuriesHolderImpl.create(
            "2005", home, away,
            listOf(
                player("A", InjuryAndSuspensionStatus(true, Type.INJURED)),
                player("B", InjuryAndSuspensionStatus(false, Type.DOUBTFUL)),
                player("C", InjuryAndSuspensionStatus(false, null)),
                player(null, InjuryAndSuspensionStatus(false, Type.INJURED)),
            ),
            emptyList(),
        )!!

        // A's flag is true, so A counts as suspended even with type INJURED. C has no type and the
        // fourth player has no name, so only two rows remain, here in input order.
        assertEquals(
            listOf(InjuredPlayerViewModel.Type.SUSPENDED, InjuredPlayerViewModel.Type.DOUBTFUL),
            holder.homeInjuredPlayers!!.map { it.missingGameReason() },
        )
        assertEquals("A", holder.homeInjuredPlayers!![0].getPlayerName()[Language.EN])
        assertEquals(true, holder.hasHomeOrAwayInjuredPlayers())
        // With empty lists a holder is still made, but it reports no injured players.
        assertFalse(InjuriesHolderImpl.create("2005", home, away, emptyList(), emptyList())!!.hasHomeOrAwayInjuredPlayers())
    }

    /**
     * A null name gives an empty name map, so that player has no English name at all.
     */
    private fun player(name: String?, status: InjuryAndSuspensionStatus) =
        StatusPlayerTeaser(StatusPlayerTeaser.Player(if (name == null) emptyMap() else mapOf(Language.EN to name)), status)

    private fun team(id: String) =
        TeamDataModelImpl(id, "Team $id", "Team $id", null, false, false, "", "", "")
}
