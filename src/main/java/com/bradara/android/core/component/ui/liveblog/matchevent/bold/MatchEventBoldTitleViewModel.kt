package com.bradara.android.core.component.ui.liveblog.matchevent.bold

import com.bradara.android.core.component.ui.liveblog.matchevent.title.MatchEventTitleViewModel

/**
 * Marker type that adds no members, so any bold title model is a title model.
 */
interface MatchEventBoldTitleViewModel : MatchEventTitleViewModel
