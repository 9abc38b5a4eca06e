package com.bradara.gaminghub.molcore.core.ui.utils.customcompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers

/**
 * A helper function that uses Coil to load an image from a URL or data source,
 * with optional caching and scaling behavior. It provides lifecycle callbacks
 * for loading/success and allows the caller to specify content scaling.
 *
 * @param modifier The [Modifier] for styling the image.
 * @param data The data URL or any data source for the image (e.g., a URL string). Also used as memory and disk cache key.
 * @param contentDescription An accessibility description for the image (null for one drawn for the looks only).
 * @param contentScale The scaling strategy for the image (e.g., Fit, FillBounds, etc.).
 * @param placeholder Drawable resource shown while loading and as fallback. Defaults to 0.
 * @param error Drawable resource shown when loading fails. Defaults to 0.
 * @param useMemoryCache Whether to enable in-memory cache. Defaults to `true`.
 * @param onSuccess Callback invoked when the image finishes loading successfully.
 * @param onLoading Callback invoked when the image starts loading.
 */
@Composable
fun AsyncCacheImage(
    modifier: Modifier = Modifier,
    data: String,
    contentDescription: String?,
    contentScale: ContentScale,
    placeholder: Int = 0,
    error: Int = 0,
    useMemoryCache: Boolean = true,
    onSuccess: () -> Unit = {},
    onLoading: () -> Unit = {},
) {
    val context = LocalContext.current
    // Both cache keys are set to data, so requests with the same string share one cache entry. The
    // disk cache is always on, and useMemoryCache switches only the memory cache. Loading runs on
    // Dispatchers.IO. The crossfade lasts 100 ms.
    val imageRequest = ImageRequest.Builder(context)
        .data(data)
        .dispatcher(Dispatchers.IO)
        .memoryCacheKey(data)
        .diskCacheKey(data)
        .placeholder(placeholder)
        .error(error)
        .fallback(placeholder)
        .memoryCachePolicy(if (useMemoryCache) CachePolicy.ENABLED else CachePolicy.DISABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .crossfade(100)
        .build()

    // Coil's callbacks receive a state argument, and these lambdas drop it before calling the
    // caller's callbacks.
    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        modifier = modifier,
        onLoading = { onLoading() },
        onSuccess = { onSuccess() },
        contentScale = contentScale
    )
}
