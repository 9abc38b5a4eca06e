package com.bradara.android.core.history.ui.hub

/**
 * A history tab that lists seasons, loaded anew each time its view is made.
 */
abstract class HistorySeasonsBaseFragment : HistoryBaseFragment()
