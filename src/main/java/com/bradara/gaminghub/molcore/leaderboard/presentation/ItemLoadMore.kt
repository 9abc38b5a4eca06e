/*
 * Renders a full-width outlined text button that shows how many more leaderboard rows can be
 * loaded, and calls the loadMore callback when tapped. The label comes from getTranslation with an
 * English fallback, and its {count} token is replaced by the count argument. A preview shows the
 * button inside TestableCompose with a count of 10.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.db.dao.ThemeColors
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.core.ui.testing.TestableCompose
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun ItemLoadMore(count: Int, loadMore: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        TextButton(
            onClick = { loadMore() },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(14.dp),
            border = BorderStroke(1.dp, Theme.colors.base.interaction)
        ) {
            Text(
                getTranslation("leaderboard_load_more", "Load {count} more rows")
                    .replace("{count}", count.toString()),
                color = ThemeColors.getColors(Theme),
                style = Theme.typography.SM,
            )
        }
    }
}

@Composable
@Preview
fun ItemLoadMorePreview() {
    TestableCompose {
        ItemLoadMore(10, {})
    }
}
