/*
 * Expands the more menu by setting the shared expanded flag to true when invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.runtime.MutableState

internal class MatchDetailScreenOpenMenu(private val isMoreMenuExpanded: MutableState<Boolean>) :
    Function0<Unit> {

    override fun invoke() {
        isMoreMenuExpanded.value = true
    }
}
