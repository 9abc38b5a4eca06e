/*
 * Renders a large game card: a cropped background image with an optional dark gradient, a shade
 * for disabled games and a game-state badge, followed by text and action buttons chosen from the
 * fields of a QuizCardData. MolCardItemLarge reads the login state from SessionCache and its
 * styling from Theme, ThemeColors and LocalParams during composition, then branches between a
 * winner view and a description view. In the description view it shows either login and guest
 * buttons or a single main action button. Each button passes the card's data to its callback only
 * when NetworkStatusTracker reports a connection at click time. buildGradientDrawResult supplies
 * the image's cached overlay and uses the CoreModule game flags to decide its direction and
 * whether it is drawn.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.bradara.gaminghub.bracket.core.db.dao.ThemeColors
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.custom
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.core.ui.testing.TestableCompose
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.AsyncCacheImage
import com.bradara.gaminghub.molcore.overview.business.domain.model.GameCardStateEnum
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Composable for one large card. The caller's modifier is applied first and fillMaxWidth after it,
 * so outer padding such as the preview's horizontal 16 dp narrows the card instead of being
 * overridden.
 */
@Composable
fun MolCardItemLarge(
    quizData: QuizCardData,
    onCardClick: (QuizCardData) -> Unit = {},
    onLoginClick: (QuizCardData) -> Unit = {},
    onTryAsGuestClick:  (QuizCardData) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The container is a fixed color when CoreModule.isUWCLGame() is true and the theme's first
    // elevation color otherwise. Corners are rounded to 14 dp.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = if (CoreModule.isUWCLGame()) Color(
            0xFF0C2159
        ) else Theme.colors.elevation.elevation01),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // gameDisable shades the image and blocks the main action button. The login and
                // guest buttons below do not check it.
                val gameDisable = quizData.gameDisable
                val user = GamingHubAuthManager.getUser().observeAsState()
                // Collected as Compose state so the card recomposes and switches between the login
                // buttons and the main button whenever the session's logged-in flag changes.
                val isLoggedIn = SessionCache.isUserLogIn().collectAsState()

                // The placeholder and the error image both come from the same cardBackPlaceholder
                // resource id. An id of 0 means no resource, so painterResource is only called
                // with a non-zero id and null is used otherwise.
                val drawable = LocalParams.current.drawables.cardBackPlaceholder
                val errorDrawable = LocalParams.current.drawables.cardBackPlaceholder
                val placeholder = if (drawable != 0) {
                    painterResource(drawable)
                } else {
                    null
                }

                val error = if (errorDrawable != 0) {
                    painterResource(errorDrawable)
                } else {
                    null
                }

                // Background image painter; its result is not used
                rememberAsyncImagePainter(
                    model = quizData.bgImage,
                    placeholder = placeholder,
                    error = error,
                )
                // A non-null, non-empty gameStateText shows the badge. It is also passed to
                // buildGradientDrawResult as its highlightWinner flag, which decides whether Euro
                // and UWCL cards get the gradient.
                val hasGameState = quizData.gameStateText.isNullOrEmpty().not()

                // Image Section
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart // Align children to Top-Start
                ) {
                    // AsyncCacheImage
                    AsyncCacheImage(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .aspectRatio(1.77777778f)
                            .drawWithCache { buildGradientDrawResult(hasGameState,this)},
                        data = quizData.bgImage,
                        contentDescription = "Image Description",
                        contentScale = ContentScale.Crop,
                        placeholder = drawable,
                        error = errorDrawable,
                    )

                    // Overlay for disabled state
                    if (gameDisable) {
                        // matchParentSize makes the shade cover exactly the image box without
                        // changing its measured size, so the image shows through under a 35% black
                        // layer.
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .background(Color.Black.copy(alpha = 0.35f), RectangleShape)
                        )
                    }

                    // Game state label
                    if (hasGameState) {
                        // The outer box only supplies the 16 dp inset from the top-end corner. The
                        // inner box draws the 20 dp tall pill with its background and 6 dp side
                        // padding.
                        Box(
                            modifier = Modifier
                                .padding(16.dp)
                                .align(Alignment.TopEnd) // Align to Top-End
                        ) {
                            Box(
                                modifier = Modifier
                                    .height(20.dp)
                                    .background(
                                        color = Theme.colors.custom().quizCardGameStatusBg,
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(start = 6.dp, end = 6.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = quizData.gameStateText ?: "",
                                    style = Theme.typography.XSR.copy(
                                        color = ThemeColors.primaryTextColor(Theme),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(700)
                                    )
                                )
                            }
                        }
                    }
                }

                // Content Section
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // When the player has a previous rank, the subtitle becomes the translated
                    // rank-and-points template with both placeholders filled. For example,
                    // prevGamePoint 120 and prevGameRank 5 with the fallback text give "120 pts •
                    // Rank 5". A rank of 0 or less uses quizData.subtitle instead, and a null
                    // subtitle shows no text.
                    val subtitle = if (quizData.prevGameRank > 0) {
                        getTranslation("quiz_card_rank_and_points", "{{points}} pts • Rank {{rank}}")
                            .replace("{{points}}", quizData.prevGamePoint.toString())
                            .replace("{{rank}}", quizData.prevGameRank.toString())
                    } else quizData.subtitle

                    // Subtitle
                    if (!quizData.showWinner) subtitle?.let {
                        Text(
                            text = it,
                            style = Theme.typography.SM.copy(
                                color = Theme.colors.base.interactionHighContrast,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(600)
                            ),
                            modifier = Modifier.padding(bottom = 4.dp),
                        )
                    }

                    // Title
                    Text(
                        text = quizData.title ?: "",
                        style = Theme.typography.XLM.copy(
                            color = ThemeColors.primaryTextColor(Theme),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(600)
                        ),
                        // Consumes long presses on the title
                        modifier = Modifier
                            .padding(end = 7.dp, bottom = 4.dp)
                            .pointerInput(Unit) { detectTapGestures(onLongPress = { }) },
                    )

                    // The winner view replaces the subtitle, the description and all buttons with
                    // a short 20 dp accent divider, a translated "Winner" label and winnerName.
                    if (quizData.showWinner) {
                        Spacer(modifier = Modifier.height(6.dp))

                        // Divider
                        Divider(
                            color = ThemeColors.accentColor(Theme),
                            thickness = 2.dp,
                            modifier = Modifier.width(20.dp)
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        Text(
                            text = getTranslation("winner_title", "Winner"),
                            style = Theme.typography.SR.copy(
                                color = ThemeColors.primaryTextColor(Theme),
                                fontSize = 14.sp
                            ),
                        )

                        Text(
                            text = quizData.winnerName,
                            style = Theme.typography.LM.copy(
                                color = ThemeColors.primaryTextColor(Theme),
                                fontSize = 20.sp
                            ),
                        )

                    } else {
                        // Description
                        Text(
                            text = quizData.description,
                            style = Theme.typography.SR.copy(
                                color = ThemeColors.secondaryTextColor(Theme),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400)
                            ),
                            modifier = Modifier.padding(bottom = 10.dp),
                        )

                        // hideActionButton removes the whole button area. Otherwise the branch
                        // below chooses between the sign-in buttons and the main action button.
                        if (quizData.hideActionButton.not()) {
                            // Logged-out users see the login button, and possibly the guest
                            // button, unless the card is COMING_SOON. A COMING_SOON card, or any
                            // card for a logged-in user, shows the main action button instead.
                            if (!isLoggedIn.value && quizData.cardState != GameCardStateEnum.COMING_SOON) {

                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Each sign-in button is capped at 150 dp wide and shrinks to
                                    // fit shorter text, aligned to the start. Its label may wrap
                                    // to two lines and is ellipsized beyond that.
                                    Box(
                                        modifier = Modifier
                                            .widthIn(max = 150.dp)
                                            .wrapContentWidth(Alignment.Start)
                                            .background(
                                                color = ThemeColors.accentColor(Theme),
                                                shape = RoundedCornerShape(10.dp)
                                            )
                                            .clickable {
                                                // Connectivity is read at the moment of the click,
                                                // so a tap while offline does nothing and gives no
                                                // feedback.
                                                if (NetworkStatusTracker.isInternetAvailable().value) {
                                                    onLoginClick(quizData)
                                                }
                                            }
                                            .padding(start = 16.dp, top = 9.dp, end = 16.dp, bottom = 8.dp)
                                    ) {
                                        Text(
                                            text = getTranslation("login_to_play", "Log in to play"),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 2,
                                            style = Theme.typography.SM.copy(
                                                color = Theme.colors.base.interactionCompl,
                                                fontSize = 14.sp
                                            )
                                        )
                                    }


                                    // The guest button is added only when isTryAsGuestEnable is
                                    // set. It is an outlined variant of the login button, with a
                                    // transparent fill, an accent border, the same 150 dp cap and
                                    // the same offline check.
                                    if (quizData.isTryAsGuestEnable) {
                                        Spacer(modifier = Modifier.width(5.dp))
                                        Box(
                                            modifier = Modifier
                                                .widthIn(max = 150.dp)
                                                .wrapContentWidth(Alignment.Start)
                                                .background(Color.Transparent, RoundedCornerShape(10.dp))
                                                .border(
                                                    width = 1.dp,
                                                    color = ThemeColors.accentColor(Theme),
                                                    shape = RoundedCornerShape(10.dp)
                                                )
                                                .clickable {
                                                    if (NetworkStatusTracker.isInternetAvailable().value) {
                                                        onTryAsGuestClick(quizData)
                                                    }
                                                }
                                                .padding(start = 16.dp, top = 9.dp, end = 16.dp, bottom = 8.dp)
                                        ) {
                                            Text(
                                                text = getTranslation("try_as_guest", "Try as a guest"),
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 2,
                                                style = Theme.typography.SM.copy(
                                                    color = ThemeColors.accentColor(Theme),
                                                    fontSize = 14.sp
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {

                                // A disabled game shows the main button with the interaction color
                                // at half opacity, matching the click guard below.
                                val backgroundColor =
                                    if (gameDisable) Theme.colors.base.interaction.copy(alpha = 0.5f)
                                    else Theme.colors.base.interaction

                                Box(
                                    modifier = Modifier
                                        .background(backgroundColor, shape = RoundedCornerShape(10.dp))
                                        .clickable {
                                            // Both conditions are checked when the click happens:
                                            // there must be a connection, and the game must not be
                                            // disabled. Otherwise onCardClick is not called.
                                            if (NetworkStatusTracker.isInternetAvailable().value && !gameDisable) {
                                                onCardClick.invoke(quizData)
                                            }
                                        }
                                        .padding(start = 16.dp, top = 9.dp, end = 16.dp, bottom = 8.dp)
                                ) {
                                    Text(
                                        text = quizData.buttonText,
                                        style = Theme.typography.SM.copy(
                                            color = Theme.colors.elevation.background,
                                            fontSize = 14.sp
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the cached draw for the card image. The image is drawn first, then a vertical gradient
 * from transparent to 40% black is drawn over it with Multiply blending. The highlightWinner
 * argument receives the card's hasGameState value.
 */
private fun buildGradientDrawResult(highlightWinner: Boolean, cacheModifier: CacheDrawScope): DrawResult {
    // For Euro games the gradient runs upward from the bottom edge to the middle; otherwise it
    // runs downward from the middle to the bottom edge. With the brush's default clamping, a 200
    // px tall image outside Euro is untouched above y = 100 and reaches 40% black at y = 200. In
    // Euro mode it is transparent at y = 200, reaches 40% black at y = 100 and stays at 40% black
    // above that.
    val topPadding: Float =
        if(CoreModule.isEuroGame()){
            cacheModifier.size.height
        }else{
            cacheModifier.size.height * 0.5f
        }
    val bottomPadding :Float =
        if(CoreModule.isEuroGame()){
            cacheModifier.size.height * 0.5f
        }else{
            cacheModifier.size.height
        }

    // The brush is built inside the cache block from the current draw size, so it is reused across
    // redraws until the cache is rebuilt, for example after a size change.
    val brush = Brush.verticalGradient(
        colors = listOf(
            Color.Transparent,
            Color.Black.copy(alpha = 0.4f),
        ),
        startY = topPadding,
        endY = bottomPadding
    )
    // drawContent must run before drawRect so the gradient lies on top of the image rather than
    // underneath it.
    return cacheModifier.onDrawWithContent {
        drawContent()
            // Cards that are neither Euro nor UWCL always get the gradient. Euro or UWCL cards get
            // it only when highlightWinner is true, so a UWCL card without gameStateText shows the
            // image unshaded.
            if (!CoreModule.isEuroGame() && !CoreModule.isUWCLGame()) {
                drawRect(brush, blendMode = BlendMode.Multiply)
            }else if(CoreModule.isEuroGame() && highlightWinner) {
                drawRect(brush, blendMode = BlendMode.Multiply)
            }else if(CoreModule.isUWCLGame() && highlightWinner) {
                drawRect(brush, blendMode = BlendMode.Multiply)
            }
    }
}

/**
 * Design-time preview inside TestableCompose. hideActionButton is true, so the button branch is
 * skipped, and fields that are not passed use the QuizCardData defaults.
 */
@Preview
@Composable
fun PreviewMolCardItemLarge() {
    TestableCompose {
        MolCardItemLarge(
            quizData = QuizCardData(
                gameId = "uw-mol-snap-chilled-1",
                title = "PUC 25/26",
                subtitle = "Unchanged points",
                description = "Rate the PUC matches and predict the line-up for Bayer 04 Leverkusen!",
                bgImage = "https://images.example/mol/card_background.png",
                buttonText = "",
                hideActionButton = true,
            ),
            onCardClick = {},
            onTryAsGuestClick = {},
            onLoginClick = {},
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
