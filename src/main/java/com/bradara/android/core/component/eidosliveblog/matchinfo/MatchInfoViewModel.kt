package com.bradara.android.core.component.eidosliveblog.matchinfo

import com.bradara.android.core.helper.MatchWrapper

/**
 * What the match info card shows: the match (its venue, weather, officials, round and kick-off), and whether the card
 * keeps its vertical margins.
 */
class MatchInfoViewModel @JvmOverloads constructor(
    val match: MatchWrapper,
    val hasVerticalSpacing: Boolean = false,
)
