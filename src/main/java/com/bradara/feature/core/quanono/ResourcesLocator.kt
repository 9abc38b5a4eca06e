/*
 * Resolves Android resource IDs by name by trying a theme-prefixed name for each theme identifier
 * in order. It returns the first ID found, or 0 if none matches. Callers may pass their own
 * identifier list; otherwise the list given at construction is used. The font helper turns a 0
 * result into the bundled default font.
 */
package com.bradara.feature.core.quanono

import android.content.Context
import com.bradara.ucl.R

class ResourcesLocator(
    private val appContextProvider: Context,
    private val themeIdentifiers: List<String>,
) {

    fun getDrawableId(name: String, themeIdentifiers: List<String>? = null): Int =
        resolveResourceId(ResourceType.DRAWABLE, name, themeIdentifiers)

    fun getRawResourceId(name: String, themeIdentifiers: List<String>? = null): Int =
        resolveResourceId(ResourceType.RAW, name, themeIdentifiers)

    fun findResourceId(type: ResourceType, name: String, identifiers: List<String>?, exactName: Boolean): Int =
        resolveResourceId(type, name, identifiers, exactName)

    /**
     * For themes ["ucl", "uel"] and name "logo" as a drawable, this tries ucl_logo and then
     * uel_logo in the app's own package.
     */
    private fun resolveResourceId(
        type: ResourceType,
        name: String,
        identifiers: List<String>? = null,
        exactName: Boolean = false
    ): Int {
        (identifiers ?: themeIdentifiers).forEach {
            // With exactName the prefix is ignored, so every pass looks up the same name. An empty
            // identifier list returns 0 without any lookup, even in exact mode.
            val identifier = if (exactName) {
                name
            } else {
                "${it}_$name"
            }
            val id = appContextProvider.resources.getIdentifier(
                identifier,
                type.name.lowercase(),
                appContextProvider.packageName,
            )
            // getIdentifier returns 0 when nothing matches, so 0 also serves as this method's
            // not-found result.
            if (id != 0) {
                return id
            }
        }
        return 0
    }

    companion object {
        // Falls back to the bundled font when no themed variant exists
        fun competitionBoldFontId(resourceLocator: ResourcesLocator): Int =
            resourceLocator.resolveResourceId(
                ResourceType.FONT,
                "competition_bold",
                identifiers = null, exactName = false,
            )
                .takeIf {
                    it != 0
                }
                ?: R.font.competition_bold
    }
}
