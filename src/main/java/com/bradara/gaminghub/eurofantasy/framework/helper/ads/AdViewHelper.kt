/*
 * Builds banner AdViews and fixed-size placeholder views from the activity context, and tears
 * banners down. One instance is shared per fragment. Callers create a banner with createBannerAd,
 * load it through the AdView.load extension, and pass it to clear when done.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.FragmentScoped

import javax.inject.Inject

@FragmentScoped
class AdViewHelper @Inject constructor(
    @ActivityContext
    private val context: Context
) {

    fun createBannerAd(adUnitId: String): AdView {
        val adView = AdView(context)
        // A generated id keeps each banner's id unique among the other views in the hierarchy.
        adView.id = ViewCompat.generateViewId()
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = adUnitId
        return adView
    }

    fun createBannerPlaceholderView(): View {
        val placeholderView = View(context)
        // The 350 by 50 size goes through the px extension before being set on the FrameLayout
        // params.
        val layoutParams = FrameLayout.LayoutParams(350.px, 50.px)
        placeholderView.layoutParams = layoutParams
        return placeholderView
    }

    fun clear(view: AdView?) {
        // Swapping in an empty listener before destroy stops any callbacks that load() installed
        // from reaching the caller.
        view?.adListener = object : AdListener() {}
        view?.destroy()
        Logger.i("clear: ads cleared")
    }

    companion object {
        private const val TAG = "AdViewHelper"
    }
}
