package com.bradara.android.core.component.ui.liveblog.matchevent.bold

import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.component.ui.liveblog.matchevent.minute.MatchEventMinuteViewModel
import com.bradara.android.core.component.ui.liveblog.matchevent.title.MatchEventTitleViewModel

/**
 * The title row of a key match event: its minute, icon, text (HTML) and team logo; an inverted title is drawn in
 * one light colour over a highlighted event.
 */
interface MatchEventBoldTitleViewModel : MatchEventTitleViewModel {
    val isInverted: Boolean
    val iconRes: Int?
    fun getTitle(): String
    fun getTeamLogoLoader(): ImageLoader?
    fun getMinuteViewModel(): MatchEventMinuteViewModel?
}
