package com.bradara.android.core.history.ui.component.adapter

/**
 * The adapter of the history hub's seasons tab.
 */
class HistoryHubSeasonsAdapter : HistoryBaseAdapter()
