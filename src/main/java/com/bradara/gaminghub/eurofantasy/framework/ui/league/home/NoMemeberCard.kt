/*
 * Draws a card for a `LeagueUiItem.LeagueNoMember` that shows the league's name and code, a
 * settings icon, and a share button. Every action except copying is handed to a caller-supplied
 * lambda, and each lambda defaults to a no-op. Tapping the code text or the copy icon runs the
 * same steps: a haptic tap, the code is written to the clipboard, and then `leagueCodeCopied` is
 * called. This happens only when the code is not null. A preview renders the card from a league
 * item whose nullable fields are empty.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Because every callback has an empty default, a caller can pass only the ones it needs. The card
 * performs just two side effects on its own, the clipboard write and the haptic feedback, and it
 * reports everything else through these lambdas.
 */
@Composable
fun NoMemberCard(
    modifier: Modifier = Modifier,
    leagueNoMember: LeagueUiItem.LeagueNoMember,
    settingClick: () -> Unit = {},
    shareClick: () -> Unit = {},
    leagueCodeCopied: () -> Unit = {},
    cardClick: () -> Unit = {}
) {

    // The view and clipboard manager are read during composition so that the click lambdas below
    // can use them later, since composition locals cannot be read from inside a click handler.
    val localView = LocalView.current
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.eurofantasy_elevation01)
        )
    ) {
        // The whole Box is clickable and calls `cardClick`. `TopEnd` alignment pins the settings
        // button to the top-right corner, above the centred column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = cardClick),
            contentAlignment = Alignment.TopEnd
        ) {

            ActionIconButton(icon = Icons.Outlined.Settings, onClick = settingClick)

            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(23.dp))
                // A null league name is shown as "-". The text is limited to 75% of the width and
                // two lines with an ellipsis, which keeps long names inside the centre of the
                // card.
                Text(
                    text = leagueNoMember.league.leagueName ?: "-",
                    modifier = Modifier.fillMaxWidth(.75f),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = theme.typography.LB.copy(
                        color = DialogColors.textColor(),
                        fontWeight = FontWeight(600),
                    )
                )

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = getTranslation("leagueCode", "League code"),
                    style = DialogColors.labelStyle().copy(color = DialogColors.labelColor()),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Tapping this row copies the code only when `leagueCode` is non-null. With a null
                // code the row shows "-", and a tap gives no haptic, no clipboard change and no
                // callback. The clipboard is written before `leagueCodeCopied` runs, so the caller
                // can react knowing the copy has already happened.
                Row(
                    modifier = Modifier.clickable {
                        leagueNoMember.league.leagueCode?.let { leagueCode ->
                            localView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            clipboardManager.setText(AnnotatedString(leagueCode))
                            leagueCodeCopied()
                        }
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = leagueNoMember.league.leagueCode ?: "-",
                        style = theme.typography.XL3M.copy(fontWeight = FontWeight.Bold, color = DialogColors.textColor(), fontSize = 36.sp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    // This icon repeats the row's copy logic line for line, so any change to
                    // copying has to be made in both places.
                    ActionIconButton(
                        modifier = Modifier.size(20.dp),
                        icon = painterResource(R.drawable.eurofantasy_invite_your_friend_copy),
                        onClick = {
                            leagueNoMember.league.leagueCode?.let { leagueCode ->
                                localView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                clipboardManager.setText(AnnotatedString(leagueCode))
                                leagueCodeCopied()
                            }
                        }
                    )
                }

                Spacer(modifier = Modifier.height(28.dp))
                // Sharing is delegated entirely to `shareClick`, and the button's background comes
                // from the `eurofantasy_color_interaction1` resource.
                FantasyButton(
                    text = getTranslation("share", "Share"),
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.eurofantasy_color_interaction1)),
                    clickCallback = shareClick
                )

                Spacer(modifier = Modifier.height(28.dp))
            }
        }
    }
}

@Preview
@Composable
fun PreviewNoMemberCard() {
    // Every nullable argument is null, and only an Int (0) and a list (empty) are given values.
    // The preview therefore shows the "-" fallbacks for both the name and the code.
    NoMemberCard(
        leagueNoMember = LeagueUiItem.LeagueNoMember(
            PrivateLeagueItem(null, null, null, null, null, null, 0, emptyList(), null, null, null, null, null)
        )
    )
}
