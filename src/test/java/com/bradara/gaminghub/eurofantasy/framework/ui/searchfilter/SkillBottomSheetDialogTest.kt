/*
 * Opens SkillBottomSheetDialog from a Robolectric MainActivity with a filter holding DEFENDER,
 * then follows SkillFilterViewModel's selection through clear and a tap on the FORWARD row.
 * Finally it checks that done passes the picks to the first callback. The main looper is idled
 * after each step, so posted work settles before the state is read.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.TrackingBits
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.skill.SkillBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.skill.SkillFilterViewModel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The transfer search's position sheet: it opens with the filter's positions picked, clear
 * drops them, a tapped position is picked, and done hands the picks back to the search.
 */
@RunWith(RobolectricTestRunner::class)
class SkillBottomSheetDialogTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun thePositionSheetStartsFromTheFilterAndHandsBackThePicks() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            // picked stays null unless the done callback runs, so the final check also shows the
            // callback fired.
            var picked: List<Skill>? = null
            SkillBottomSheetDialog.show(
                activity.supportFragmentManager,
                TrackingBits(EventName.Transfer, Bundle()),
                FilterOptions(skill = listOf(Skill.DEFENDER)),
                { picked = it },
                {},
            )
            // Runs the sheet's pending work on the main looper before the sheet is looked up by
            // its tag.
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag(SkillBottomSheetDialog.TAG) as SkillBottomSheetDialog
            val model = ViewModelProvider(sheet)[SkillFilterViewModel::class.java]
            assertEquals(setOf(Skill.DEFENDER), model.currentState.selected)

            sheet.binding.tvClear.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(model.currentState.selected.isEmpty())

            val rows = sheet.binding.rvSkills
            // Rows are found by FORWARD's enum ordinal, which relies on the list showing positions
            // in enum order; the wait lets the list bind that row.
            runUntil { rows.findViewHolderForAdapterPosition(Skill.FORWARD.ordinal) != null }
            rows.findViewHolderForAdapterPosition(Skill.FORWARD.ordinal)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            sheet.binding.btnDone.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Clear came before the tap, so only FORWARD is handed back and the earlier DEFENDER
            // pick is gone.
            assertEquals(listOf(Skill.FORWARD), picked)
        }
    }
}
