/*
 * Turns fragment polling back on when the dismissed dialog's tag is FixturesBottomSheetFrag; other
 * tags, or a null polling helper, change nothing.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

class PollingTabCallback(private val fragment: MyTeamFragment): (String) -> Unit {
    override fun invoke(it: String) {
        if ("FixturesBottomSheetFrag" == it) fragment.fragmentPollingHelper?.updatePollingState(
            true
        )
    }
}
