package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerAndPosition

/**
 * Either side may be null; isFocused defaults to false.
 */
data class TransInOutPlayer(
    val index: Int,
    val transOut: PlayerAndPosition?,
    val transIn: PlayerAndPosition?,
    val isFocused: Boolean = false
)
