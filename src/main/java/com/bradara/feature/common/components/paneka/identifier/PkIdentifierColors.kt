package com.bradara.feature.common.components.paneka.identifier

import androidx.compose.ui.graphics.Color

/**
 * PkIdentifierColors defines the available colors for [PkIdentifier].
 * @param primaryText Color used for the Compose Text Composable for the primary text.
 * @param secondaryText Color used for the Compose Text Composable for the secondary text.
 */
class PkIdentifierColors(
    primaryText: Color,
    secondaryText: Color,
) {

    /**
     * The color of the Composable Text used for the primary text
     */
    val primaryText: Color = primaryText

    /**
     * The color of the Composable Text used for the optional secondary text
     */
    val secondaryText: Color = secondaryText

    override fun toString(): String {
        return "PkIdentifierColors(primaryText=$primaryText, secondaryText=$secondaryText)"
    }

    /**
     * Combines both colours with the usual 31 multiplier, matching equals, so equal instances
     * always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = primaryText.hashCode()
        result = 31 * result + secondaryText.hashCode()
        return result
    }

    /**
     * Value equality over both colours, so two separately built instances with the same colours
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkIdentifierColors) return false

        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false

        return true
    }
}
