/*
 * Collapses the more menu by setting the shared expanded flag to false each time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.runtime.MutableState

internal class MatchDetailScreenCloseMenu(private val isMoreMenuExpanded: MutableState<Boolean>) :
    Function0<Unit> {

    override fun invoke() {
        isMoreMenuExpanded.value = false
    }
}
