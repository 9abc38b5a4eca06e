/*
 * A Box stacks the cropped image under a Column that holds a transparent MediumTopAppBar and then
 * the caller's content. The Column sets the Box's height, so the image fills whatever the bar and
 * content take up. contentPadding becomes the bar's windowInsets, and the given scrollBehavior
 * collapses the bar. The title and both icon slots are drawn in the theme's neutral ui01 colour.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * The game's collapsing header: a medium app bar over a cropped background image, its top kept
 * below the given insets. What content draws sits under the bar on the same image and collapses
 * with it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsingAppBarWithBackgroundImage(
    title: String,
    image: Painter,
    scrollBehavior: TopAppBarScrollBehavior,
    contentPadding: WindowInsets,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // The Box has no size of its own; the Column below decides it.
    Box {
        // matchParentSize follows the bar's height as it collapses instead of sizing the Box.
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Column {
            // Both container colours are transparent, so the bar never paints a solid background
            // over the image while scrolled. The title is cut to one line with an ellipsis. As
            // usual in Material 3, the bar collapses only when a scrolling container is linked to
            // the same behaviour's nestedScrollConnection.
            MediumTopAppBar(
                title = {
                    Text(
                        text = title,
                        color = theme.colors.neutral.ui01,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                navigationIcon = navigationIcon,
                actions = actions,
                windowInsets = contentPadding,
                colors = TopAppBarDefaults.mediumTopAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent,
                    navigationIconContentColor = theme.colors.neutral.ui01,
                    actionIconContentColor = theme.colors.neutral.ui01
                ),
                scrollBehavior = scrollBehavior
            )
            // Placed after the bar in the same Column, so the content starts below the bar's
            // current height.
            content()
        }
    }
}
