package com.bradara.android.core.history.ui.component.adapter

/**
 * The adapter of the history hub's overview tab.
 */
class HistoryHubOverviewAdapter : HistoryBaseAdapter()
