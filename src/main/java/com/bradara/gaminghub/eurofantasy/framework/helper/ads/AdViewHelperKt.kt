/*
 * Adds a load extension to AdView. It makes a plain ad request and reports the outcome once,
 * through one of two callbacks.
 */
@file:JvmName("AdViewHelperKt")

package com.bradara.gaminghub.eurofantasy.framework.helper.ads

import android.annotation.SuppressLint

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdRequest

@SuppressLint("MissingPermission")
fun AdView.load(onAdLoaded: (AdView) -> Unit, onAdLoadFailure: () -> Unit) {
    val self = this
    // Each branch swaps in an empty listener before calling back, so only the first load result
    // reaches the caller.
    adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            self.adListener = object : AdListener() {}
            onAdLoaded(self)
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            self.adListener = object : AdListener() {}
            onAdLoadFailure()
        }
    }
    // The served ads library (19.0.1) has no ad manager request, so the banner's pos=top targeting
    // is not sent.
    self.loadAd(AdRequest.Builder().build())
}
