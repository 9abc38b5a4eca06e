/*
 * Shows a standard 50 dp banner ad for the given unit inside Compose. The AndroidView factory
 * builds the AdView once, sets it up and starts loading its request straight away.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@SuppressLint("MissingPermission")
@Composable
fun GoogleAd(
    modifier: Modifier = Modifier,
    adUnitId: String,
) {
    AndroidView(
        factory = { context: Context ->
            AdView(context).apply {
                // The width follows the parent and the height wraps the banner, while the Compose
                // modifier below holds the slot at full width and 50 dp.
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // Gives the view its own id so it does not clash with other views in the
                // hierarchy.
                id = ViewCompat.generateViewId()
                // The size and the unit must both be set before loadAd is called, or the AdView
                // cannot load.
                setAdSize(AdSize.BANNER)
                setAdUnitId(adUnitId)
                // The ads library served here (19.0.1) has no ad manager request with custom
                // targeting for an AdView, so the plain request is made.
                loadAd(AdRequest.Builder().build())
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
    )
}
