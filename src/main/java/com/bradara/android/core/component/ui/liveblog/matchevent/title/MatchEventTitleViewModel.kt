package com.bradara.android.core.component.ui.liveblog.matchevent.title

/**
 * The ViewModel of [MatchEventTitleView].
 */
interface MatchEventTitleViewModel
