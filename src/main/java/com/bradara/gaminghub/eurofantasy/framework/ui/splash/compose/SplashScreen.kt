/*
 * Draws the splash screen: a cropped background, a centred logo that shrinks on short screens, the
 * sponsor's intro text and a sponsor logo that fades in only when a sponsor is given. Once the
 * fade-in settles visible, the caller's onSponsorTransitionEnd runs, and a sponsor banner
 * impression is sent through the tracking object read from LocalTracking. Spacer weights set the
 * vertical placement, and builds other than production add a version and environment label under
 * the sponsor slot.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.splash.compose

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.bradara.gaminghub.bracket.core.screens.dialogs.textColor
import com.bradara.gaminghub.bracket.core.screens.dialogs.textStyle
import com.bradara.gaminghub.core.library.tracking.GamingHubTracking
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalTracking
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Passes a sponsor with an imageUrl so the sponsor slot fades in; introText is null, so the intro
 * line renders empty.
 */
@Preview
@Composable
fun PreviewSplashScreen() {
    SplashScreen(sponsor = Sponsor(
        eventEndDate = "possit",
        eventStartDate = "animal",
        id = null,
        imageUrl = "https://www.google.com/#q=accumsan",
        name = "repudiare",
        introText = null,
        trackingUrl = null
    ),
        onSponsorTransitionEnd = {}
    )
}

/**
 * With a null sponsor the fade never becomes visible, so its content is never composed: no sponsor
 * image, no impression and no onSponsorTransitionEnd call.
 */
@Composable
fun SplashScreen(sponsor: Sponsor?, onSponsorTransitionEnd: () -> Unit) {

    // May be null, in which case the impression call below is skipped by the safe call.
    val tracking = LocalTracking.current

    // Screens shorter than 640 dp get 0.75, so the logo shrinks from 220x150 dp to 165x112.5 dp.
    val scale = if (LocalConfiguration.current.screenHeightDp < 640) 0.75f else 1f

    Box {

        // matchParentSize takes the Box size set by the Column without affecting it, and
        // BottomCenter keeps the bottom of the cropped image in view.
        Image(
            painter = rememberSafeAsyncImagePainter(model = R.drawable.eurofantasy_bg_splash),
            contentDescription = "Background",
            modifier = Modifier.matchParentSize(),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Crop
        )

        Column(
            Modifier.fillMaxSize(1f), verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weights 0.2, 0.05 and 1 split the leftover height 16%, 4% and 80%, so the
            // content sits in the upper part of the screen rather than being centred.
            Spacer(Modifier.weight(.2f))

            // Asks Coil for a software ARGB_8888 bitmap instead of a hardware one.
            Image(
                painter = rememberSafeAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.eurofantasy_ic_splash_logo)
                        .allowHardware(false)
                        .bitmapConfig(Bitmap.Config.ARGB_8888).build()
                ),
                contentDescription = "Competition logo",
                modifier = Modifier
                    .width((220f * scale).dp.coerceAtMost(220.dp))
                    .height((150f * scale).dp.coerceAtMost(150.dp))
            )

            Spacer(Modifier.weight(.05f))

            // A null sponsor or null introText gives an empty string, so the row still takes its
            // line height.
            Text(sponsor?.introText ?: "", style = textStyle().copy(color = textColor()))

            Spacer(Modifier.height(10.dp))

            // Define the transition state with a key based on sponsor
            val transitionState = remember(sponsor) {
                // Starting at false and targeting true makes the enter fade run on first
                // composition. Keying on sponsor builds a fresh state for a sponsor that is not
                // equal to the previous one, so the fade replays.
                MutableTransitionState(false).apply { targetState = sponsor != null }
            }

            // Fixes the sponsor slot at 42 dp wide.
            Column(
                modifier = Modifier.width(42.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                AnimatedVisibility(
                    visibleState = transitionState,
                    modifier = Modifier.width(42.dp).height(70.dp),
                    enter = fadeIn(animationSpec = keyframes {
                        // The fade lasts 1500 ms.
                        durationMillis = 1500
                    }),
                ) {
                    // Display the sponsor image only if the sponsor has an image URL
                    sponsor?.imageUrl?.let {
                        Image(
                            painter = rememberSafeAsyncImagePainter(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(it)
                                    .allowHardware(false)
                                    .bitmapConfig(Bitmap.Config.ARGB_8888).build()
                            ),
                            contentDescription = "Sponsor logo",
                            modifier = Modifier.fillMaxSize(1f)
                        )
                    }

                    // Trigger callback when the fade-in animation completes
                    val isFadeInComplete = transitionState.isIdle && transitionState.currentState
                    // Recomputed only when the flag flips, so it becomes true once the transition
                    // is idle with currentState true, meaning after the fade has finished.
                    val isCompleted = remember(isFadeInComplete){
                        transitionState.isIdle && transitionState.currentState
                    }
                    if (isCompleted) {
                        // Runs once while this branch stays composed. It runs again only if the
                        // branch leaves and re-enters composition.
                        LaunchedEffect(Unit) {
                            onSponsorTransitionEnd()
                        }
                    }

                    // Track sponsor banner impression
                    LaunchedEffect(Unit) {
                        // This fires when the visibility content first enters composition, which
                        // is at the start of the fade, not after it ends.
                        tracking?.trackSponsorBannerImpression(
                            GamingHubTracking.BannerCreativeSlot.Splash,
                            tracking.getScreenParams(TrackConstant.SPLASH_SCREEN)
                        )
                    }
                }
            }

            Spacer(Modifier.height(16.dp))

            // Shows something like "1.1.9 (name)". The version is a fixed literal here, and the
            // environment name is lowercased.
            if (!FantasyGamingHubConstant.isProductionBuild) {
                Text(
                    String.format(
                        "%s (%s)",
                        "1.1.9",
                        FantasyGamingHubConstant.environment.name.lowercase()
                    ),
                    style = textStyle().copy(color = theme.colors.neutral.text03)
                )
            }

            // Takes the largest share of leftover height, pushing everything above it upward.
            Spacer(Modifier.weight(1f))
        }
    }
}
