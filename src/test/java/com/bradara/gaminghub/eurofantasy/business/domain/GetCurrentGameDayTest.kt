/*
 * Tests how a game-days answer picks its current match day. Each test parses a small JSON answer
 * with Gson into the feed's response wrapper, maps its value to the domain game day, and checks
 * both the current id and the current match day object.
 */
package com.bradara.gaminghub.eurofantasy.business.domain

import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gameday.GameDayEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gameday.MatchDayDetailEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.GameDayEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The current match day of the game-days answer: the first one, in the API's order, that is open or live. */
class GetCurrentGameDayTest {

    /**
     * Wraps the given mdDetails entries in a full response with ftGdid 1 and retVal 1. The
     * anonymous TypeToken subclass keeps the generic BaseResponse<GameDayEntity> type for Gson,
     * and data!! fails the test if parsing yields no data.
     */
    private fun gameDay(details: String) = Gson().fromJson<BaseResponse<GameDayEntity>>(
        """{"data": {"value": {"ftGdid": 1, "mdDetails": {$details}}}, "meta": {"retVal": 1}}""",
        object : TypeToken<BaseResponse<GameDayEntity>>() {}.type
    ).data!!.value.let(GameDayEntityMapper(MatchDayDetailEntityMapper())::toDomain)

    @Test
    fun theFirstOpenOrLiveMatchDayInTheApisOrder() {
        // 3 is finished; 5 comes before 4 in the answer and is live
        val days = gameDay(""""3": {"mds": 2, "pts": 41}, "5": {"mds": 1}, "4": {"mds": 0}""")
        // The answer is "5", not "4", so the pick follows the order of keys in the answer and not
        // the ids' numeric order.
        assertEquals("5", days.getCurrentMatchDayId())
        assertEquals(true, days.getCurrentMatchDay()!!.isLive())
    }

    @Test
    fun noneWhenEveryMatchDayIsFinished() {
        val days = gameDay(""""1": {"mds": 2}, "2": {"mds": 2}""")
        // Both entries have mds 2, so nothing qualifies and both getters return null instead of
        // falling back to some finished day.
        assertNull(days.getCurrentMatchDayId())
        assertNull(days.getCurrentMatchDay())
    }
}
