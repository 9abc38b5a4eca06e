/*
 * Shows a banner ad inside an overview card and keeps a placeholder in the frame until the ad is
 * ready. Binding stores the AdBanner card and calls load(), which reuses the holder's AdView or
 * builds one from the card's adUnitId. The load callbacks swap the frame's child to the ad, or
 * back to the placeholder on failure. Detaching releases the ad so that the next bind builds a
 * fresh one.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout.LayoutParams

import com.google.android.gms.ads.AdView
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemBannerAdsBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.ads.AdViewHelper
import com.bradara.gaminghub.eurofantasy.framework.helper.ads.load
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

class BannerAdsViewHolder constructor(
    private val binding: EurofantasyItemBannerAdsBinding,
    private val adViewHelper: AdViewHelper,
) : BaseCardsViewHolder<Card>(binding.root) {

    private var data: Card.AdBanner? = null

    private var bannerAd: AdView? = null
    private val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
        this.gravity = Gravity.CENTER
    }

    override fun load(data: Card) {
        // Throws ClassCastException if any other card kind is bound here.
        this.data = data as Card.AdBanner
        load()
    }

    fun load() {
        binding.flAdRoot.removeAllViews()
        binding.flAdRoot.addView(adViewHelper.createBannerPlaceholderView())
        // The existing AdView is kept across rebinds, so a changed adUnitId has no effect until
        // clear() nulls it. With no ad unit and no ad, the placeholder stays.
        bannerAd = bannerAd ?: data?.adUnitId?.let { adViewHelper.createBannerAd(it) }
        bannerAd?.load(onAdLoaded = {
            this.binding.flAdRoot.removeAllViews()
            this.binding.flAdRoot.addView(this.bannerAd, params)
        }, onAdLoadFailure = {
            this.binding.flAdRoot.removeAllViews()
            this.binding.flAdRoot.addView(adViewHelper.createBannerPlaceholderView())
        })
    }

    private fun clear() {
        try {
            adViewHelper.clear(this.bannerAd)
            this.binding.flAdRoot.removeAllViews()
            // Setting this to null makes the next load() create a new AdView.
            this.bannerAd = null
        } catch (e: Exception) {
        }
    }

    override fun onDetached() {
       clear()
    }

    override fun onRecycled() {

    }
    companion object {
        fun createBinding(layoutInflater: LayoutInflater,parent: ViewGroup) = EurofantasyItemBannerAdsBinding.inflate(layoutInflater, parent, false)

        /** A banner holder on its own, for a screen's single-card adapter. */
        fun create(layoutInflater: LayoutInflater, viewGroup: ViewGroup, adViewHelper: AdViewHelper) =
            BannerAdsViewHolder(createBinding(layoutInflater, viewGroup), adViewHelper)
    }
}
