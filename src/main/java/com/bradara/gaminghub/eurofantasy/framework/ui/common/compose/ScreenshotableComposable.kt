/*
 * Hosts the given content in a remembered ComposeView embedded through AndroidView, and returns a
 * lambda that draws that same view into a Bitmap whenever it is called.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common.compose

import android.graphics.Bitmap
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap

@Composable
fun screenShotableComposable(content: @Composable () -> Unit): () -> Bitmap {
    val context = LocalContext.current
    // Remembered so the embedded view and the returned capture lambda keep pointing at one
    // instance across recompositions.
    val composeView = remember { ComposeView(context) }

    AndroidView(
        modifier = Modifier.wrapContentSize(unbounded = true),
        factory = {
            composeView.apply {
                setContent { content() }
            }
        }
    )
    return {
        captureBitmap(composeView)
    }
}

private fun captureBitmap(view: ComposeView): Bitmap {
    // drawToBitmap requires a laid-out view, so the lambda should only be invoked after the
    // AndroidView has been measured.
    return view.drawToBitmap()
}
