package com.bradara.ucl.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity

/**
 * Home screen widget that shows a list of matches.
 */

class MatchListWidgetProvider : AppWidgetProvider() {
    /**
     * Rebuilds the full RemoteViews for one widget; onUpdate also routes every widget through
     * here, so resizes and periodic updates build the same views.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        val widget = RemoteViews(context.packageName, R.layout.widget_match_list).apply {
            val clickIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Request code 0 is used for every widget, so all widgets share this PendingIntent. It
            // serves both the root click and the list item template.
            val clickPendingIntentTemplate = PendingIntent.getActivity(
                context,
                0,
                clickIntent,
                PendingIntent.FLAG_MUTABLE
            )

            setOnClickPendingIntent(R.id.widgetRootLayout, clickPendingIntentTemplate)

            // Set up the intent that starts the MatchListWidgetService, which will
            // provide the views for this collection.
            Intent(context, MatchListWidgetService::class.java)
                .apply {
                    // Add the app widget ID to the intent extras.
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    // Intent comparison ignores extras, so the widget ID is encoded into the data
                    // URI. Without it, intents for different widgets would be equal and could
                    // share one adapter.
                    data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                }
                .also { intent: Intent ->
                    // Set up the RemoteViews object to use a RemoteViews adapter.
                    // This adapter connects to a RemoteViewsService through the specified intent.

                    setPendingIntentTemplate(R.id.widget_list, clickPendingIntentTemplate)

                    setRemoteAdapter(R.id.widget_list, intent)


                }
        }

        // The layout is pushed first, then the list is told to reload its data.
        appWidgetManager.updateAppWidget(appWidgetId, widget)

        // Update Match List
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_list)

        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        // The first placed widget triggers an immediate fetch, replacing any pending run.
        MatchWidgetUpdateScheduler.scheduleUpdate(context, 0, true)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds.forEach {
            val options = appWidgetManager.getAppWidgetOptions(it)
            onAppWidgetOptionsChanged(context, appWidgetManager, it, options)
        }
    }
}
