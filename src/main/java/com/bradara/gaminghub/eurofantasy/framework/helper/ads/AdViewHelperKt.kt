@file:JvmName("AdViewHelperKt")

package com.bradara.gaminghub.eurofantasy.framework.helper.ads

import android.annotation.SuppressLint

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

@SuppressLint("MissingPermission")
fun AdView.load(onAdLoaded: (AdView) -> Unit, onAdLoadFailure: () -> Unit) {
    // Inside the listener object, this means the listener, so the AdView is captured here.
    val self = this
    adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            // Swapping in an empty listener means at most one of the two callbacks fires and the
            // view drops these lambdas.
            self.adListener = object : AdListener() {}
            onAdLoaded(self)
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            self.adListener = object : AdListener() {}
            onAdLoadFailure()
        }
    }
    val builder = AdManagerAdRequest.Builder()
    builder.b("pos", "top")
    val adRequest = AdManagerAdRequest(builder)
    self.b(adRequest)
}
