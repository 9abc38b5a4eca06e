/*
 * Joins a title and a web link with one space, wraps the text in a share intent through
 * ShareHelper, and sends that intent on the view model's event channel. It is a (String, String)
 * -> Unit function, so it can be passed wherever such a callback is expected.
 */
package com.bradara.android.core.history.presentation.hub.overview

import com.bradara.feature.core.utils.share.ShareHelper

internal class HistoryOverviewShareAction(
    private val viewModel: HistoryOverviewViewModel
) : (title: String, webReference: String) -> Unit {
    override fun invoke(title: String, webReference: String) {
        val webLinkExtract = "$title $webReference"
        val shareIntent = ShareHelper.shareIntent(
            webLinkExtract,
            viewModel.context.getString(2132017932),
            ""
        )
        viewModel.events.sendEvent { shareIntent }
    }
}
