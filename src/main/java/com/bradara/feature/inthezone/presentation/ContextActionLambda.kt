/*
 * Implements one Function1 bound to a Context, with a selector that picks the branch each call
 * runs. The branches start activities (a share intent or a given Intent), build media3 views,
 * create an analytics tracker, resolve a position name in English, or register disposable effects
 * that change orientation or locale. Every branch works through the bound context, never through a
 * Context passed as the argument. The disposable-effect branches, 1 and else, must be returned
 * from a DisposableEffect body, because Compose calls their onDispose result to undo the change.
 */
package com.bradara.feature.inthezone.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.widget.FrameLayout
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import com.bradara.android.core.setLocale
import com.bradara.feature.common.datamodels.general.Language
import com.bradara.feature.common.datamodels.general.PositionData
import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.utils.dpToPx
import com.bradara.feature.core.utils.share.ShareHelper
import com.bradara.feature.match.presentation.bracket.findActivity
import com.bradara.feature.playerranking.PlayerRankingTrackingDefinitions
import com.bradara.feature.pollgames.ui.components.playerEnterTransition
import com.bradara.gaminghub.core.library.tracking.AnalyticsProvider
import com.bradara.gaminghub.core.library.tracking.GamingHubTracking
import java.util.Locale

/** Shared [Function1] bound to a [Context]; [selector] picks the behaviour. */
class ContextActionLambda(@JvmField val context: Context, @JvmField val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (selector) {
            0 -> {
                val shareUrl = obj as String
                val string = context.getString(2132017932)
                // The share URL and a resource string go into ShareHelper's intent, which is
                // launched at once; the branch returns only Unit.
                context.startActivity(ShareHelper.createShareIntent(shareUrl, string, ""))
                Unit
            }
            1 -> {
                val scope = obj as DisposableEffectScope
                val activity: Activity? = context.findActivity()
                if (activity == null) {
                    // DisposableEffect needs a result even when no activity is reachable, so an
                    // empty onDispose is registered and the orientation stays as it is.
                    scope.onDispose { }
                } else {
                    // Force portrait while shown, restore the previous orientation on dispose
                    val requestedOrientation = activity.requestedOrientation
                    activity.requestedOrientation = 1
                    // The lambda captures the orientation read before the change, so disposal
                    // restores that exact value rather than leaving portrait.
                    scope.onDispose { activity.requestedOrientation = requestedOrientation }
                }
            }
            2 -> {
                val player = obj as PositionData
                val clickTrackingDefinition: ClickTrackingDefinition = PlayerRankingTrackingDefinitions.clickDefinition
                // Resolve the position name in English, then switch the configuration back
                val locale = Locale.ENGLISH
                val resources: Resources = context.resources
                val configuration: Configuration = resources.configuration
                val locale2 = configuration.locale
                configuration.locale = locale
                // updateConfiguration applies the switched locale to these shared Resources, so
                // the next getString resolves in English.
                resources.updateConfiguration(configuration, null)
                val string2 = resources.getString(player.name)
                configuration.locale = locale2
                // Restoring right after the read returns the Resources to the earlier locale; any
                // lookup on the same Resources between these steps would also see English.
                resources.updateConfiguration(configuration, null)
                // Locale.ROOT makes the lowercasing independent of the device locale, and the
                // lowercased name is the branch's return value.
                string2.lowercase(Locale.ROOT)
            }
            3 -> {
                context.startActivity(obj as Intent)
                Unit
            }
            4 -> {
                val viewContext = obj as Context
                val enterTransition: EnterTransition = playerEnterTransition
                val defaultTimeBar = DefaultTimeBar(context, null)
                // The width -1 is MATCH_PARENT and the height is 1 dp converted to pixels, so the
                // bar is a full-width thin line.
                val layoutParams = FrameLayout.LayoutParams(
                    -1,
                    1.dpToPx()
                )
                defaultTimeBar.setLayoutParams(layoutParams)
                defaultTimeBar.d(true)
                // As an ARGB colour int, -1 has every bit set, which is opaque white.
                defaultTimeBar.setPlayedColor(-1)
                defaultTimeBar
            }
            5 -> {
                val viewContext = obj as Context
                val enterTransition: EnterTransition = playerEnterTransition
                val playerView = PlayerView(context)
                // With the controller off, the view shows video without on-screen controls, so
                // playback has to be driven from code.
                playerView.setUseController(false)
                playerView.setResizeMode(4)
                playerView.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
                // The view is returned without a player; nothing in this branch attaches one.
                playerView
            }
            // Returns whatever tracker GamingHubTracking builds for this context and the given
            // provider.
            6 -> GamingHubTracking.createTracker(context, obj as AnalyticsProvider)
            else -> {
                val scope = obj as DisposableEffectScope
                context.setLocale(Locale(Language.EN.toLowercaseString()))
                // Disposal applies the system configuration's locale, not the locale the context
                // held before this effect ran.
                scope.onDispose { context.setLocale(Resources.getSystem().configuration.locale) }
            }
        }
    }
}
