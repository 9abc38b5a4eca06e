/*
 * Supplies composable content slots for the join-club card: a padded, translated heading and an
 * up-or-down trend icon. Both are getter properties, so each read builds a fresh lambda. Both take
 * their colours from DialogColors.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Passes the key and an English default text to getTranslation. The 16 dp horizontal padding
 * insets the heading from the card edges.
 */
internal val selectTeamLabel: @Composable () -> Unit
    get() = {
        Text(
            text = getTranslation("lg_select_a_club", "Select a team"),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = theme.typography.SM.copy(color = DialogColors.textColor()),
        )
    }

/**
 * The Boolean argument picks the icon: true shows the trend-up drawable and false the trend-down
 * one. Both are tinted with the dialog accent colour.
 */
internal val trendIndicator: @Composable (Boolean) -> Unit
    get() = { isPositive ->
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = when (isPositive) {
                    true -> painterResource(R.drawable.eurofantasy_ic_league_trend_up)
                    false -> painterResource(R.drawable.eurofantasy_ic_league_trend_down)
                },
                contentDescription = "Indicator",
                tint = DialogColors.accentColor(),
            )
            // The trailing 16 dp gap keeps the icon apart from any content placed after the row.
            Spacer(Modifier.width(16.dp))
        }
    }
