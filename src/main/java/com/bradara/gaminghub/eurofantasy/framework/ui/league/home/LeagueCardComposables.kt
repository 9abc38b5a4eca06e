/*
 * Provides the invite button's label as a RowScope content slot, so it can be passed straight to a
 * button's content parameter. The label is translated and styled like the other dialog texts.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.ui.shared.theme.euro.theme

internal val inviteButtonLabel: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = getTranslation("league_invite", "Invite"),
            style = theme.typography.SM.copy(color = DialogColors.textColor())
        )
    }
