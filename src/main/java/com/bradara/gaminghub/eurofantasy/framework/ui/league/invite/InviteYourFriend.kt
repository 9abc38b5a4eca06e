/*
 * Builds a sheet-style panel for inviting friends to a league. It shows a league code card that
 * can be captured as a bitmap, a row of round share actions, and two rows that copy the league
 * code or the join link to the clipboard. InviteYourFriend holds the capture function and passes
 * each bitmap to the caller through shareGraphicEvent, so saving and sharing are done by whoever
 * handles those events. Loading flags come back in through shareGraphicState and drive the
 * spinners. IconWithBottomText draws each round action, and PrivateLeagueRowForCopy draws each
 * copy row with its own short-lived confirmation state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.invite

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.common.InviteFriendComposeTheme
import com.bradara.gaminghub.eurofantasy.framework.ui.common.compose.screenShotableComposable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalInviteFriendTheme
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalTrackScreenParams
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalTracking
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract
import com.bradara.gaminghub.ui.shared.theme.euro.theme as euroTheme
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws one circular action button with a caption under it. The caption sits outside the clickable
 * circle, so only the 64 dp circle responds to taps.
 */
@Composable
fun IconWithBottomText(
    modifier: Modifier,
    icon: Painter,
    text: String,
    showLoader: Boolean,
    onClick: () -> Unit
) {
    val shape = CircleShape
    val theme: InviteFriendComposeTheme = LocalInviteFriendTheme.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip comes before clickable, so the press ripple is drawn inside the circle. background
        // comes after clickable, so the fill is drawn as content and the ripple shows on top of
        // it.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(shape)
                .clickable {
                    onClick()
                }
                .background(theme.cardColor, shape),
            contentAlignment = Alignment.Center
        ) {
            // While the matching flag in shareGraphicState is true, a spinner replaces the icon.
            // The circle stays clickable, so taps during loading still call onClick.
            if (showLoader) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = DialogColors.primary()
                )
            } else {
                // contentDescription is null, so the caption Text below is the only label this
                // action has.
                Image(
                    painter = icon,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(theme.iconTint),
                )
            }
        }
        // The default captions contain "\n", as in "Share to \napps", so they wrap onto two
        // centred lines under the circle.
        Text(
            text = text,
            modifier = Modifier.padding(top = 4.dp),
            color = theme.iconTextColor,
            style = euroTheme.typography.XSR,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Composes the whole invite panel from inviteYourFriendData (id, code, name and link) and forwards
 * every user action as a LeagueShareGraphicContract.Event. The only state it holds is captureView,
 * so the spinners depend entirely on the shareGraphicState supplied by the caller.
 */
@Composable
fun InviteYourFriend(
    inviteYourFriendData: InviteYourFriendData,
    shareGraphicState: LeagueShareGraphicContract.State,
    shareGraphicEvent: (LeagueShareGraphicContract.Event) -> Unit,
    crossButtonVisible : Boolean,
    closeButtonClick : () -> Unit = {}
) {
    // tracker may be null. Every tracking call below uses ?., so tracking is skipped when none is
    // provided.
    val tracker = LocalTracking.current
    val screenParams = LocalTrackScreenParams.current
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    // This context comes from the hosting view. Every event wraps it in a WeakReference, so the
    // event does not hold a strong reference to it.
    val context = LocalView.current.context
    // captureView is a plain local, not remembered state. It is assigned during composition of the
    // card box below, and the click and permission callbacks run later, so they read the assigned
    // value. Each ?.invoke() turns a null capture into a no-op that sends no event.
    var captureView:  (() -> Bitmap)? = null
    val theme: InviteFriendComposeTheme = LocalInviteFriendTheme.current

    // Reached only below Android 10 (Q), where saving the image first asks for
    // WRITE_EXTERNAL_STORAGE. If the user grants it, the card is captured and a DownloadGraphic
    // event is sent. If the user denies it, nothing is sent.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permission ->
        if (permission) {
            captureView?.invoke()?.let { bitmap ->
                shareGraphicEvent(
                    LeagueShareGraphicContract.Event.DownloadGraphic(
                        context = WeakReference(context),
                        leagueId = inviteYourFriendData.leagueId,
                        leagueCode = inviteYourFriendData.leagueCode,
                        leagueName = inviteYourFriendData.leagueName,
                        bitmap = bitmap
                    )
                )
            }
        }
    }
    // Only the top corners are rounded (16 dp), so the bottom edge of the panel stays square.
    Box(
        modifier = Modifier
            .background(theme.elevation01, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The optional close button is aligned to TopEnd with 12 dp top padding. The title in the
        // Column starts at TopStart with 16 dp.
        if (crossButtonVisible){
            IconButton(
                onClick = closeButtonClick,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(theme.cardColor, CircleShape)
                    .size(24.dp)
                    .align(Alignment.TopEnd),
            ) {
                ComposableSingletonsInviteYourFriendKt.lambda_1()
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getTranslation(key = "share_league_modal_title", default =  "Invite your friends"),
                modifier = Modifier.padding(top = 16.dp),
                color = theme.titleColor,
                style = euroTheme.typography.LB
            )
            // When the theme enables it, a 16 dp gap and a 1 dp full-width line separate the title
            // from the card.
            if (theme.showDivider) {
                Spacer(modifier = Modifier.height(16.dp))
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(euroTheme.colors.neutral.ui01, RectangleShape)
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Box(
                modifier = Modifier
                    .background(theme.elevation01, RectangleShape)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                // screenShotableComposable is called inside this box with LeagueCodeCard as its
                // content. Its result, a () -> Bitmap, becomes captureView. The card is built only
                // from league name and code, and the bitmap it produces is what the share and
                // download events carry.
                captureView = (screenShotableComposable { LeagueCodeCard(leagueCodeCardUiModel = LeagueCodeCardUiModel(inviteYourFriendData.leagueName, inviteYourFriendData.leagueCode)) })
            }
            // Two actions are always shown. A third appears only when Instagram sharing is
            // available. Each action is separated by 32 dp and the row is centred.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                val shareMessage = getTranslation("shareMessage","shareMessage")
                    .replace("{{code}}", inviteYourFriendData.leagueCode)
                    .replace("{{shareLoad}}", inviteYourFriendData.leagueLink)
                // Share to apps tracks "Share - native", then captures the card and sends
                // ShareGraphicToApps. That event is the only one here that carries the league
                // link, as shareLoad. Its spinner follows isShareToAppLoading.
                IconWithBottomText(
                    modifier = Modifier,
                    icon = painterResource(id = R.drawable.eurofantasy_invite_your_friend_share),
                    text = getTranslation(
                        key = "share_to_apps",
                        default = "Share to \napps"
                    ),
                    showLoader = shareGraphicState.isShareToAppLoading,
                    onClick = {
                        tracker?.event(
                            eventAction = "Share - native",
                            eventName = EventName.League,
                            screenParams = screenParams
                        )
                        captureView?.invoke()?.let { bitmap ->
                            shareGraphicEvent(
                                LeagueShareGraphicContract.Event.ShareGraphicToApps(
                                    context = WeakReference(context),
                                    leagueId = inviteYourFriendData.leagueId,
                                    leagueCode = inviteYourFriendData.leagueCode,
                                    shareLoad = inviteYourFriendData.leagueLink,
                                    leagueName = inviteYourFriendData.leagueName,
                                    bitmap = bitmap
                                )
                            )
                        }
                    }
                )
                Spacer(modifier = Modifier.width(32.dp))
                // Download image tracks "Share - image". On Android 10 (Q) and above, the card is
                // captured and sent with no permission check. Below Q, WRITE_EXTERNAL_STORAGE is
                // checked first.
                IconWithBottomText(
                    modifier = Modifier,
                    icon = painterResource(id = R.drawable.eurofantasy_invite_your_friend_download_image),
                    text = getTranslation(
                        key = "download_code",
                        default = "Download \nimage"
                    ),
                    showLoader = shareGraphicState.isSaveToDeviceLoading,
                    onClick = {
                        tracker?.event(
                            eventAction = "Share - image",
                            eventName = EventName.League,
                            screenParams = screenParams
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            captureView?.invoke()?.let { bitmap ->
                                shareGraphicEvent(
                                    LeagueShareGraphicContract.Event.DownloadGraphic(
                                        context = WeakReference(context),
                                        leagueId = inviteYourFriendData.leagueId,
                                        leagueCode = inviteYourFriendData.leagueCode,
                                        leagueName = inviteYourFriendData.leagueName,
                                        bitmap = bitmap
                                    )
                                )
                            }
                        } else {
                            // checkSelfPermission returns a status code, and the comparison with
                            // PERMISSION_GRANTED turns it into a boolean.
                            val isWritePermissionGranted = ContextCompat.checkSelfPermission(
                                context,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            ) == PackageManager.PERMISSION_GRANTED
                            if (isWritePermissionGranted) {
                                // This is the same DownloadGraphic event as in the Q branch and in
                                // the permission callback, built from the same league fields.
                                captureView?.invoke()?.let { bitmap ->
                                    shareGraphicEvent(
                                        LeagueShareGraphicContract.Event.DownloadGraphic(
                                            context = WeakReference(context),
                                            leagueId = inviteYourFriendData.leagueId,
                                            leagueCode = inviteYourFriendData.leagueCode,
                                            leagueName = inviteYourFriendData.leagueName,
                                            bitmap = bitmap
                                        )
                                    )
                                }
                            } else {
                                // The capture happens in the launcher callback defined above, not
                                // here. A grant from the system dialog therefore still leads to a
                                // save, but it needs no second tap.
                                requestPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                    }
                )
                // FantasyGamingHub.canHandleShareToInstagram controls whether the third button
                // exists at all. Its leading spacer is inside the check, so no extra gap remains
                // when the button is hidden.
                if (FantasyGamingHub.canHandleShareToInstagram()) {
                    Spacer(modifier = Modifier.width(32.dp))
                    // The Instagram action tracks "Share - instagram" and sends ShareToInstagram.
                    // That event carries league identity and the bitmap but no link. Its spinner
                    // follows isShareToInstagramLoading.
                    IconWithBottomText(
                        modifier = Modifier,
                        icon = painterResource(id = R.drawable.eurofantasy_invite_your_friend_instagram),
                        text = getTranslation(
                            key = "add_to_instagram",
                            default = "Add to \nstory"
                        ),
                        showLoader = shareGraphicState.isShareToInstagramLoading,
                        onClick = {
                            tracker?.event(
                                eventAction = "Share - instagram",
                                eventName = EventName.League,
                                screenParams = screenParams
                            )
                            captureView?.invoke()?.let { bitmap ->
                                shareGraphicEvent(
                                    LeagueShareGraphicContract.Event.ShareToInstagram(
                                        context = WeakReference(context),
                                        leagueId = inviteYourFriendData.leagueId,
                                        leagueCode = inviteYourFriendData.leagueCode,
                                        leagueName = inviteYourFriendData.leagueName,
                                        bitmap = bitmap
                                    )
                                )
                            }
                        }
                    )
                }
            }
            // The copy rows sit 32 dp below the actions, with the code first and then the
            // auto-join link. Each row reports through logAchievement with its own event, in
            // addition to the tracker event named by eventAction.
            Column(
                modifier = Modifier.padding(top = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PrivateLeagueRowForCopy(
                    getTranslation(key = "copyCode", default = "Copy code"),
                    painterResource(id = R.drawable.eurofantasy_invite_your_friend_copy),
                    inviteYourFriendData.leagueCode,
                    clipboardManager,
                    eventAction = "Share - Copy Code",
                    logAchievement = {
                        shareGraphicEvent(
                            LeagueShareGraphicContract.Event.CopyCode(
                                leagueId = inviteYourFriendData.leagueId,
                                leagueCode = inviteYourFriendData.leagueCode,
                                leagueName = inviteYourFriendData.leagueName
                            )
                        )
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The link row copies leagueLink, the same value that share to apps passes as
                // shareLoad.
                PrivateLeagueRowForCopy(
                    getTranslation(key = "copyAutoLink", default = "Copy auto-join link"),
                    painterResource(id = R.drawable.eurofantasy_invite_your_friend_auto_join_link),
                    inviteYourFriendData.leagueLink,
                    clipboardManager,
                    eventAction = "Share - Copy Link",
                    logAchievement = {
                        shareGraphicEvent(
                            LeagueShareGraphicContract.Event.CopyAutoLink(
                                leagueId = inviteYourFriendData.leagueId,
                                leagueCode = inviteYourFriendData.leagueCode,
                                leagueName = inviteYourFriendData.leagueName
                            )
                        )
                    }
                )
            }
        }
    }
}

/**
 * Draws one full-width rounded row that copies privateLeagueLinkOrCode to the clipboard. Tapping
 * the row and tapping the trailing icon button run the same sequence, and both are disabled while
 * the confirmation is shown.
 */
@Composable
fun PrivateLeagueRowForCopy(
    text: String,
    icon: Painter,
    privateLeagueLinkOrCode: String,
    clipboardManager: ClipboardManager,
    eventAction: String,
    logAchievement: () -> Unit,
) {
    val tracker = LocalTracking.current
    val screenParams = LocalTrackScreenParams.current
    val view = LocalView.current
    val radius = 16.dp
    val shape = RoundedCornerShape(radius)
    // This scope is tied to the composable, so a pending reset of the confirmation is cancelled if
    // the row leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // isCopied is remembered separately in each row, so copying the code does not change the link
    // row, and the reverse holds too.
    val isCopied = remember { mutableStateOf(false) }
    val theme: InviteFriendComposeTheme = LocalInviteFriendTheme.current

    // The background is drawn first, then clip uses the same 16 dp shape. Because the clickable is
    // added after clip, its ripple stays inside the rounded corners.
    val modifier = Modifier.background(theme.cardColor, shape)
        .clip(shape)
    // The whole row is only clickable while the "copied" state is not shown
    val clickableModifier = if(isCopied.value) Modifier else
        Modifier.clickable {
            // Each copy runs in this order: the tracker event, the caller's logAchievement, a
            // haptic tap, the clipboard write, and finally the switch to the confirmation state.
            tracker?.event(
                eventAction = eventAction,
                eventName = EventName.League,
                screenParams = screenParams
            )
            logAchievement()
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            clipboardManager.setText(annotatedString = AnnotatedString(text = privateLeagueLinkOrCode))
            // Setting isCopied swaps the label to "Copied to clipboard" and the icon to a check
            // mark. It also replaces clickableModifier with an empty Modifier and disables the
            // icon button, so further taps are ignored until the reset.
            isCopied.value = true

            // For example, a tap at 0 ms shows the confirmation. At 1500 ms this coroutine sets
            // isCopied back to false, which restores the original label, the icon and both click
            // targets.
            coroutineScope.launch {
                delay(1500)
                isCopied.value = false
            }
        }

    Row(
        modifier = modifier
            .then(clickableModifier)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is chosen on every recomposition from isCopied. The caller's text returns on
        // its own once the flag is reset.
        Text(
            text = if (isCopied.value) getTranslation(
                key = "copiedToClip",
                default = "Copied to clipboard"
            ) else text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            color = theme.cardTextColor,
            style = euroTheme.typography.MR
        )
        // The spacer takes the remaining width (fill = true), which pushes the icon button to the
        // right edge of the row.
        Spacer(modifier = Modifier.weight(1f, true))
        // The icon button repeats the row's click sequence, so tapping the icon also copies.
        // enabled = !isCopied.value matches the row's clickable toggle.
        IconButton(
            onClick = {
                tracker?.event(
                    eventAction = eventAction,
                    eventName = EventName.League,
                    screenParams = screenParams
                )
                logAchievement()
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                clipboardManager.setText(annotatedString = AnnotatedString(text = privateLeagueLinkOrCode))
                isCopied.value = true

                coroutineScope.launch {
                    delay(1500)
                    isCopied.value = false
                }
            }, enabled = !isCopied.value
        ) {
            // While the confirmation shows, a fixed check image is drawn without a tint. Otherwise
            // the caller's icon is drawn, tinted with theme.iconTint.
            if (isCopied.value) {
                Image(painter = painterResource(id = R.drawable.eurofantasy_ic_check_filled),
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .padding(2.dp),
                    contentDescription = "Copied!",
                )
            } else {
                Icon(
                    painter = icon,
                    contentDescription = "Contact Icon",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .padding(2.dp),
                    tint = theme.iconTint
                )
            }
        }
        // A 4 dp gap after the icon button keeps it away from the rounded right edge of the row.
        Spacer(modifier = Modifier.width(4.dp))
    }
}
