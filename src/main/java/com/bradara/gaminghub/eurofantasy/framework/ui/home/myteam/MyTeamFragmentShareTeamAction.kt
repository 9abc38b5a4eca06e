/*
 * Acts as a no-argument callback that opens the save-team promo bottom sheet for the mdId it was
 * built with.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.SaveTeamPromoBottomDialog

internal class MyTeamFragmentShareTeamAction(
    private val mdId: Int,
    private val fragment: MyTeamFragment
) : () -> Unit {

    override fun invoke() {
        // The sheet goes on the child fragment manager, so it is tied to this fragment, and a
        // successful save is reported through the result handler as a toast.
        SaveTeamPromoBottomDialog.show(
            mdId = mdId,
            fragmentManager = fragment.childFragmentManager,
            saveSuccessCallback = MyTeamFragmentShareTeamResultHandler(
                fragment = fragment
            )
        )
    }
}
