/*
 * Supplies the fixed English note text saying league info waits for the day's points.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

object DashboardNoteMessage : () -> String {

    override fun invoke(): String =
        "League info won’t be updated until the day’s points are calculated"
}
