/*
 * Embeds an Android WebView in Compose and loads the given URL with JavaScript, a wide viewport
 * and zoom turned on. While a finger is down, the WebView keeps parent containers from taking over
 * the gesture.
 */
package com.bradara.gaminghub.molcore.core.ui.common

import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebViewScreen(url: String) {
    AndroidView(
        factory = { context ->
            val webView = object : WebView(context) {
                override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
                    when (ev?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Prevent parent view from intercepting the touch event
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // Allow parent view to intercept the event again
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }

                    // Returning false means the WebView never takes events from its own children;
                    // it only changes the parent's permission to intercept.
                    return false
                }
            }
            webView.apply {
                settings.javaScriptEnabled = true
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webViewClient = WebViewClient()
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
            }
        },
        update = { webView ->
            webView.loadUrl(url)
        }
    )
}
