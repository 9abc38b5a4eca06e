package com.bradara.gaminghub.eurofantasy.framework.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/**
 * Loads an image (a URL, a drawable id or an ImageRequest) with coil. The placeholder shows while
 * it loads; a load that fails, or a missing model, shows the error painter (else the placeholder)
 * instead of throwing.
 */
@Composable
fun rememberSafeAsyncImagePainter(
    model: Any?,
    placeholder: Painter? = null,
    error: Painter? = null
): Painter = rememberAsyncImagePainter(
    model = model,
    placeholder = placeholder,
    error = error ?: placeholder,
    fallback = error ?: placeholder
)
