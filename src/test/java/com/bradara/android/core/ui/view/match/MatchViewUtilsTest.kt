package com.bradara.android.core.ui.view.match

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MatchViewUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun penaltiesTextIsSpacedInBrackets() {
        assertEquals("(2 - 4 P)", MatchViewUtils.getDisplayPenaltiesText(context, "2", "4"))
    }

    @Test
    fun shortPenaltiesTextDropsSpacesAndOptionallyBrackets() {
        assertEquals("(5-3P)", MatchViewUtils.getDisplayPenaltiesTextShort(context, "5", "3", false))
        assertEquals("5-3P", MatchViewUtils.getDisplayPenaltiesTextShort(context, "5", "3", true))
    }
}
