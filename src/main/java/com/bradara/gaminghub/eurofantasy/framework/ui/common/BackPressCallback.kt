/*
 * Handles back presses for a fragment, enabled from creation: when the supplied check reports the
 * press as not consumed, the fragment's fantasyPopup is called.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup

internal class BackPressCallback(
    private val isConsumed: () -> Boolean,
    private val fragment: Fragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!isConsumed.invoke()) {
            fragment.fantasyPopup()
        }
    }
}
