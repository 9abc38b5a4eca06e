package com.bradara.android.core.ui.matchdetail

import android.view.View
import android.view.ViewStub
import com.bradara.android.core.R
import com.bradara.android.core.databinding.CardMatchInfoBinding
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.matchdetail.liveblog.info.matchinfo.MatchInfoCardViewHolder

/**
 * Gives the match info tab its card's holder, in the competition's theme, once the card's layout is inflated.
 */
internal class ViewStubInflateListener(
    private val fragment: MatchInfoFragment,
    private val theme: CompetitionTheme,
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View) {
        fragment.matchInfoCardViewHolder =
            MatchInfoCardViewHolder(CardMatchInfoBinding.bind(inflated.findViewById(R.id.match_info_card)), theme)
    }
}
