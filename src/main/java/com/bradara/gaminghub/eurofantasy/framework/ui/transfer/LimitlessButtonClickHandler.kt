/*
 * Returns a click listener that ignores the view and forwards screenParams to the limitless
 * handler.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.view.View

internal fun TransferTeamFragment.limitlessButtonClickHandler(): (View?) -> Unit = {
    viewModel.handleLimitlessCardBtnClick(screenParams)
}
