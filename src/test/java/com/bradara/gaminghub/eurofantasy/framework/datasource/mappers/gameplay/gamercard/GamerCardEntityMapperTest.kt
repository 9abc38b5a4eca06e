package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.MDStatusEnum
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.PlayerDetailEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.GamerCardEntity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The game card's rules: what the match day status card shows, and each player's jersey by his position. */
class GamerCardEntityMapperTest {

    private val config = Config(gkJerseyImgUrl = "/gk/{{TID}}.png", playerCardJerseyImgUrl = "/kit/{{TID}}.png")
    /**
     * The handler returns the config for getConfig and throws with the method's name for anything
     * else, so an unexpected call fails the test.
     */
    private val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Store::class.java)) { _, method, _ ->
        if (method.name == "getConfig") config else error(method.name)
    } as Store
    private val preferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceManager::class.java)) { _, method, _ ->
        error(method.name)
    } as PreferenceManager
    private val mapper = GamerCardEntityMapper(
        PlayerDetailEntityMapper(preferences, store), GamerCardLeagueEMapper(), MDPointsEMapper(), preferences, store
    )

    /**
     * Only the id and skill vary. In this test skill 1 gets the goalkeeper jersey and skill 3 the
     * kit, and the 10 given here is what replaces {{TID}} in both URLs.
     */
    private fun player(id: Int, skill: Int) =
        PlayerDetailEntity(0, 0, 2, 0, 0, "P$id", "Player $id", id, "W", 5.0, skill, null, 10, null, null, null, null, 0)

    /**
     * ptGameday fills two arguments and cardGameday one, and the game day passed before them is
     * always 2.
     */
    private fun card(ptGameday: Int?, cardGameday: Int?) = mapper.toDomain(
        GamerCardEntity("T", null, null, 2, ptGameday, ptGameday, cardGameday, 1, 7, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, playerDetails = listOf(player(1, 1), player(2, 3)))
    )

    @Test
    fun statusCardShowsPointsOnlyForTheGameDayWhosePointsAreOut() {
        // POINTS appears only in the (2, 2) case. Both (1, 2) and all nulls give FIXTURE.
        assertEquals(MDStatusEnum.POINTS, card(2, 2).mdStatusEnum)
        assertEquals(MDStatusEnum.FIXTURE, card(1, 2).mdStatusEnum)
        assertEquals(MDStatusEnum.FIXTURE, card(null, null).mdStatusEnum)
        // a missing rank is 0; the goalkeeper wears his own jersey, the others the club's kit
        val card = card(1, 2)
        assertEquals(0 to 0, card.trRank to card.trPrevRank)
        // "/gk/{{TID}}.png" becomes "/gk/10.png" for the skill-1 player, and "/kit/{{TID}}.png"
        // becomes "/kit/10.png" for the other.
        assertEquals(listOf("/gk/10.png", "/kit/10.png"), card.playerDetails!!.map { it.jerseyUrl })
    }
}
