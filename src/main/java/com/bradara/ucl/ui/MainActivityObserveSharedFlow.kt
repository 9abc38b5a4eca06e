/*
 * Sends every view model event to a MainActivityCollector bound to the activity.
 */
package com.bradara.ucl.ui

internal suspend fun observeSharedFlow(context: MainActivity) =
    context.viewModel().events.collect(MainActivityCollector(context))
