/*
 * Builds a CoreUiResourcesImpl from one ResourcesLocator over the given theme identifiers, and
 * adds drawable lookups that turn the locator's 0 into null or a fallback id.
 */
package com.bradara.theme.di

import android.content.Context
import com.bradara.feature.core.quanono.ResourceType
import com.bradara.feature.core.quanono.ResourcesLocator

internal fun getCoreUiResources(context: Context, themeIdentifiers: List<String>): CoreUiResourcesImpl {
    val locator = ResourcesLocator(context, themeIdentifiers)
    val defaultBackgroundProvider: () -> Int = {
        locator.findResourceId(ResourceType.COLOR, "loading_background_color", null, false)
    }
    // Resolved once here. If it is absent, that 0 becomes every fallback, so
    // findDrawableOrFallback getters then return 0 for missing names.
    val id = locator.findResourceId(ResourceType.DRAWABLE, "default_background", null, false)
    return CoreUiResourcesImpl(
        locator,
        id,
        defaultBackgroundProvider
    )
}

// The locator returns 0 when no matching resource exists.
internal fun ResourcesLocator.findDrawableOrNull(name: String): Int? {
    val id = findResourceId(ResourceType.DRAWABLE, name, null, false)
    return if (id != 0) id else null
}

internal fun ResourcesLocator.findDrawableOrFallback(fallback: Int, name: String, themeIdentifiers: List<String>? = null): Int {
    return findResourceId(ResourceType.DRAWABLE, name, themeIdentifiers, false).takeIf { it != 0 } ?: fallback
}
