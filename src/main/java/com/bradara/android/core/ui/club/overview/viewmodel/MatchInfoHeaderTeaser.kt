/*
 * Creates a header teaser for a match: the given title becomes the teaser title, and a round-info
 * flag is computed once from the match wrapper when the object is built.
 */
package com.bradara.android.core.ui.club.overview.viewmodel

import com.google.android.material.datepicker.d_2
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.rest.model.HeaderTeaser
import com.bradara.feature.match.ui.data.legacy.RoundDataModelImpl

class MatchInfoHeaderTeaser(
    headerTitle: ComposeStringBuilder,
    matchWrapper: MatchWrapper
) : HeaderTeaser() {
    /**
     * Read-only and set only in init, so it never changes after construction.
     */
    val hasRoundInfo: Boolean

    init {
        this.title = headerTitle
        val roundData: RoundDataModelImpl = matchWrapper.match.roundData
        hasRoundInfo = d_2.k(matchWrapper)
    }

}
