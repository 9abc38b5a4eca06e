/*
 * Describes three composable slots (leading, title and trailing) plus a size and an orientation,
 * assembled through a mutable Builder. A Builder is created with a fixed orientation and its
 * properties are overwritten through their internal setters. build() then copies the current
 * values into a new Configuration, putting an empty composable in the trailing slot when none was
 * set. The companion object's initializer runs this sequence for a set of vertical, left-to-right
 * and right-to-left samples. Only the three provider lambdas are kept as properties; size and
 * orientation are passed to the constructor without being stored.
 */
package com.bradara.feature.common.components.paneka.identifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bradara.feature.common.components.paneka.avatar.PkAvatarImage
import com.bradara.feature.common.components.paneka.avatar.PkAvatarImageBadgeData

/**
 * Holds the slot lambdas as read-only properties and never invokes them, so each slot is composed
 * only when a caller invokes it inside a composition.
 */
internal class Configuration(
    size: Float,
    orientation: LayoutOrientation,
    val leadingProvider: @Composable () -> Unit,
    val titleProvider: @Composable () -> Unit,
    val trailingProvider: @Composable () -> Unit,
) {
    /**
     * orientation is fixed when the builder is created and has no setter, unlike the other builder
     * values.
     */
    class Builder(
        private val orientation: LayoutOrientation,
    ) {
        /**
         * The 40f default matches the default leading avatar's 40.dp, but the two are independent:
         * setting size alone leaves that avatar at 40.dp, which is why the samples pass the same
         * number to both, e.g. 88f with 88.dp.
         */
        var size: Float = 40f
            /**
             * internal set lets only code in the same module reassign these properties, while any
             * caller can read them.
             */
            internal set
        /**
         * Default leading slot is a rectangle-shaped avatar with an empty source and placeholder
         * resource 0, used by any builder that does not replace it.
         */
        var leadingProvider: @Composable () -> Unit = {
            PkAvatarImage(
                modifier = Modifier,
                data = PkAvatarImageBadgeData(src = ""),
                shape = RectangleShape,
                size = 40.dp,
                contentDescription = null,
                placeholderDrawableRes = 0,
            )
        }
            internal set
        var titleProvider: @Composable () -> Unit = {
            Title(modifier = Modifier, text = "Title")
        }
            internal set
        /**
         * Null means no trailing slot was chosen; build() swaps it for an empty lambda, so a
         * Configuration never holds null here.
         */
        var trailingProvider: @Composable (() -> Unit)? = null
            internal set

        /**
         * Reads the builder's values at call time, so one builder can be changed and built again
         * to get another Configuration, while earlier results keep the lambdas they were given.
         */
        fun build(): Configuration {
            return Configuration(
                size,
                orientation,
                leadingProvider,
                titleProvider,
                trailingProvider ?: {},
            )
        }
    }

    /**
     * The initializer belongs to the companion object, so it runs once when the companion is
     * initialized, not for each Configuration; it only creates lambdas, so no composable is called
     * here.
     */
    companion object {

        // Builds every sample configuration once; the results are not kept.
        init {
            // apply runs the block with the Builder as receiver, so the assignments go through the
            // internal setters from inside this module, and build() ends the chain.
            Builder(LayoutOrientation.VERTICAL).apply {
                size = 88f
                titleProvider = {
                    Title(Modifier, text = "Small vertical title")
                }
                leadingProvider = {
                    PkAvatarImage(
                        modifier = Modifier,
                        shape = RectangleShape,
                        size = 88.dp,
                        data = PkAvatarImageBadgeData(src = ""),
                        contentDescription = null,
                        placeholderDrawableRes = 0,
                    )
                }
            }.build()
            // Here the leading slot is text, not an avatar, so size 72f has no image to match;
            // because trailingProvider is set, build() keeps it instead of the empty lambda.
            Builder(LayoutOrientation.VERTICAL).apply {
                size = 72f
                trailingProvider = {
                    Subtitle(Modifier, text = "Body bold")
                }
                leadingProvider = {
                    Subtitle(Modifier, text = "Small vertical label")
                }
                titleProvider = {
                    Title(Modifier, text = "Medium vertical title")
                }
            }.build()
            Builder(LayoutOrientation.VERTICAL).apply {
                size = 52f
                trailingProvider = {
                    Title(Modifier, text = "Small vertical title")
                }
                leadingProvider = {
                    Subtitle(Modifier, text = "Small vertical label")
                }
                titleProvider = {
                    Title(Modifier, text = "Medium vertical title")
                }
            }.build()
            Builder(LayoutOrientation.VERTICAL).apply {
                size = 36f
                trailingProvider = {
                    Subtitle(Modifier, text = "Body bold")
                }
                leadingProvider = {
                    Label(Modifier, text = "Small vertical label")
                }
                titleProvider = {
                    Subtitle(Modifier, text = "Body bold")
                }
            }.build()
            // First horizontal sample; with trailingProvider left null, build() gives it an empty
            // trailing slot, as it does for the 24f sample below.
            Builder(LayoutOrientation.HORIZONTAL_LTR).apply {
                size = 40f
                leadingProvider = {
                    PkAvatarImage(
                        modifier = Modifier,
                        shape = RectangleShape,
                        size = 40.dp,
                        data = PkAvatarImageBadgeData(src = ""),
                        contentDescription = null,
                        placeholderDrawableRes = 0,
                    )
                }
                titleProvider = {
                    Title(Modifier, text = "Team name title")
                }
            }.build()
            Builder(LayoutOrientation.HORIZONTAL_LTR).apply {
                size = 24f
                leadingProvider = {
                    PkAvatarImage(
                        modifier = Modifier,
                        shape = RectangleShape,
                        size = 24.dp,
                        data = PkAvatarImageBadgeData(src = ""),
                        contentDescription = null,
                        placeholderDrawableRes = 0,
                    )
                }
                titleProvider = {
                    Subtitle(Modifier, text = "The long team name")
                }
            }.build()
            // The only left-to-right sample that sets a trailing slot; its 18f size matches the
            // 18.dp avatar.
            Builder(LayoutOrientation.HORIZONTAL_LTR).apply {
                size = 18f
                leadingProvider = {
                    PkAvatarImage(
                        modifier = Modifier,
                        shape = RectangleShape,
                        size = 18.dp,
                        data = PkAvatarImageBadgeData(src = ""),
                        contentDescription = null,
                        placeholderDrawableRes = 0,
                    )
                }
                titleProvider = {
                    Body(Modifier, text = "The long team name")
                }
                trailingProvider = {
                    Subtitle(
                        modifier = Modifier,
                        text = "A long trailing agenda text",
                    )
                }
            }.build()
            // The right-to-left samples repeat the left-to-right sizes 40f, 24f and 18f, but the
            // 24f and 18f ones put text instead of an avatar in the leading slot.
            Builder(LayoutOrientation.HORIZONTAL_RTL).apply {
                size = 40f
                leadingProvider = {
                    PkAvatarImage(
                        modifier = Modifier,
                        shape = RectangleShape,
                        size = 40.dp,
                        data = PkAvatarImageBadgeData(src = ""),
                        contentDescription = null,
                        placeholderDrawableRes = 0,
                    )
                }
                titleProvider = {
                    Title(Modifier, text = "Team name title")
                }
            }.build()
            Builder(LayoutOrientation.HORIZONTAL_RTL).apply {
                size = 24f
                leadingProvider = {
                    Subtitle(Modifier, text = "Small vertical label")
                }
                titleProvider = {
                    Subtitle(Modifier, text = "The long team name")
                }
            }.build()
            Builder(LayoutOrientation.HORIZONTAL_RTL).apply {
                size = 18f
                leadingProvider = {
                    Label(Modifier, text = "Small vertical label")
                }
                titleProvider = {
                    Body(Modifier, text = "The long team name")
                }
                trailingProvider = {
                    Subtitle(
                        modifier = Modifier,
                        text = "A long trailing agenda text",
                    )
                }
            }.build()
        }
    }
}
