/*
 * Each call creates a new, independent MutableState<Boolean> that starts at false; callers that
 * need one shared flag must keep the returned instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object MoreMenuStateFactory: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
