/*
 * Builds a new MatchListWidgetFactory for every view-factory request of the widget. Each one gets
 * the application context, the request's intent, the MatchService object and the provider injected
 * below.
 */
package com.bradara.ucl.widget

import android.content.Intent
import android.widget.RemoteViewsService
import com.bradara.android.core.rest.service.MatchService
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hands the match list widget's collection views their [MatchListWidgetFactory].
 */
@AndroidEntryPoint(RemoteViewsService::class)
class MatchListWidgetService : Hilt_MatchListWidgetService() {

    /**
     * Hilt injects this before onGetViewFactory is called, so the factory receives a provider that
     * is already set.
     */
    @Inject
    lateinit var resourcesProvider: UefaUiResourcesProvider

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory =
        MatchListWidgetFactory(applicationContext, intent, MatchService, resourcesProvider)
}
