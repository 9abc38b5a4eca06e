/*
 * Shows an Ad Manager banner whose ad unit and targeting position come from the banner flow in the
 * database, and reports impressions and clicks through trackBanner. Nothing is drawn until that
 * flow emits a banner with a non-null adUnitId. The view is built once in the AndroidView factory
 * and kept in remembered state, so the DisposableEffect can destroy it later.
 */
package com.bradara.gaminghub.predictor.core.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.bradara.gaminghub.predictor.core.Framework
import com.bradara.gaminghub.predictor.core.db.DB
import com.bradara.gaminghub.predictor.core.theme.themeParams
import com.bradara.gaminghub.predictor.core.util.Screen
import com.bradara.gaminghub.predictor.core.util.TrackingParam
import com.bradara.gaminghub.predictor.core.util.trackBanner
import kotlin.Pair

@SuppressLint("MissingPermission")
@Composable
fun Banner(
    db: DB,
    creativeSlot: String? = Framework.BANNER_SLOT_BODY,
    screen: Screen,
    vararg params: Pair<TrackingParam, String>,
    lifecycleOwner: LifecycleOwner? = LocalLifecycleOwner.current
) {
    val paramsArray = themeParams()
    // With an initial value of null, the first composition shows no banner until the database
    // emits.
    val bannerState = db.banners().getBanner().collectAsState(initial = null)

    // Holds the view built by the factory so onDispose can reach it.
    var adManagerAdView: AdManagerAdView? by remember { mutableStateOf(null) }

    // Reads the banner state when called rather than when defined, so each event uses the current
    // adUnitId. It returns without tracking if no banner or ad unit is present.
    fun track(context: Context, clicked: Boolean = false) {
        val adUnitId = bannerState.value?.adUnitId ?: return
        trackBanner(
            context = context,
            adUnitId = adUnitId,
            creativeSlot = creativeSlot,
            clicked = clicked,
            isAd = true,
            params = paramsArray,
            screen = screen,
            trackingParams = *params
        )
    }

    // Keyed on lifecycleOwner, so a new owner, or leaving composition, destroys the current ad
    // view.
    DisposableEffect(lifecycleOwner) {
        onDispose { adManagerAdView?.destroy() }
    }

    // The factory runs only once, so a later change to this id does not reach a view that already
    // exists.
    val id = bannerState.value?.adUnitId
    if (id != null) {
        val modifier = Modifier.height(50.dp).fillMaxWidth()

        AndroidView(
            modifier = modifier,
            factory = { context ->
                adManagerAdView = AdManagerAdView(context).apply {
                    setAdSizes(AdSize.h)

                    adListener = object : AdListener() {
                        override fun onAdClicked() {
                            // Clicks pass clicked = true; impressions use the default false.
                            track(context, clicked = true)
                        }

                        override fun onAdImpression() {
                            track(context)
                        }
                    }
                    // Set inside the factory so the ad unit is in place before update issues its
                    // first loadAd.
                    adUnitId = id

                }

                adManagerAdView!!
            },
            update = { adView ->
                adView.loadAd(
                    AdManagerAdRequest.Builder()
                        .addCustomTargeting("pos", bannerState.value!!.position)
                        .build()
                )
            }
        )
    }
}
