package com.bradara.ucl.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.bradara.localserver.LocalServer
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * The home-screen match widget: placing it schedules its update work, and its list
 * shows the matches of each of the app's competitions' active round that the local server holds;
 * the update work's run queues its next run, and a run whose fetch fails is retried.
 */
@RunWith(RobolectricTestRunner::class)
class MatchListWidgetTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun thePlacedWidgetListsTheActiveRoundsMatches() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val app = controller.startAtHome().application
            val widgets = shadowOf(AppWidgetManager.getInstance(app))
            val widgetId = widgets.createWidget(MatchListWidgetProvider::class.java, R.layout.widget_match_list)
            widgets.getAppWidgetProviderFor(widgetId).onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
            val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("WidgetMatchJobService").get() }
            assertEquals(1, work().size)

            val factory = Robolectric.setupService(MatchListWidgetService::class.java)
                .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
            // as the list service does, on its binder thread; it reads the rows once this returns
            val load = thread { factory.onDataSetChanged() }
            runUntil({ factory.count }) { !load.isAlive }
            val rows = (0 until factory.count).map { factory.getViewAt(it).apply(app, FrameLayout(app)) }
                .map { it.findViewById<TextView>(R.id.team_name_home)!!.text.toString() to it.findViewById<TextView>(R.id.team_name_away)!!.text.toString() }
            val fixtures = setOf("Northbridge" to "Rivermouth", "Castleford" to "Harbor City", "Rivermouth" to "Castleford",
                    "Harbor City" to "Northbridge", "Northbridge" to "Castleford", "Rivermouth" to "Harbor City",
                    "Lakeside" to "Westvale", "Westvale" to "Lakeside")
            assertEquals(fixtures, rows.toSet())
            // the header's update leaves the placed widget its list
            assertNotNull(widgets.getViewFor(widgetId).findViewById<ListView>(R.id.widget_list))

            // the update work run as WorkManager starts it once its network constraint is met (Robolectric reports no
            // network to WorkManager's constraint tracker, so it would wait)
            val run = work().single().id
            val workManager = WorkManagerImpl.getInstance(app)
            WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor).startWork(StartStopToken(WorkGenerationalId(run.toString(), 0)))
            runUntil({ work() }) { work().single { it.id == run }.state.isFinished }
            assertTrue(work().toString(), work().any { it.id != run && it.state == WorkInfo.State.ENQUEUED })

            // a run whose fetch fails is retried, so the widget keeps updating
            LocalServer.stop()
            val next = work().single { it.id != run }.id
            WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor).startWork(StartStopToken(WorkGenerationalId(next.toString(), 0)))
            runUntil({ work() }) { work().single { it.id == next }.let { it.state.isFinished || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 } }
            assertEquals(work().toString(), WorkInfo.State.ENQUEUED, work().single { it.id == next }.state)
        }
    }
}
