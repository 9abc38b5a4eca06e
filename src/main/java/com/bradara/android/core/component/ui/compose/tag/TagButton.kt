package com.bradara.android.core.component.ui.compose.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * A tag that live blog posts may carry (its id in the posts) with the label it shows.
 */
data class TagDefinition(
    val tagId: String,
    val label: String,
)

/**
 * The tags of a post in a row, each a rounded label.
 */
@Composable
fun TagButton(
    modifier: Modifier,
    tagList: List<TagDefinition>,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(UefaTheme.dimens.spacing.xs)) {
        tagList.forEach { tag ->
            Text(
                text = tag.label,
                style = UefaTheme.typography.label,
                color = UefaTheme.colors.text.inverted,
                modifier = Modifier
                    .background(UefaTheme.colors.background.highlight, RoundedCornerShape(12.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}
