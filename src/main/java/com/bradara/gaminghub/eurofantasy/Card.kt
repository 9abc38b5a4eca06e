/*
 * Shows one feature card from MVIFeatureCardViewModel inside the euro theme and links it to
 * analytics and to opening the gaming hub. Card reads its arguments from the optional Bundle, asks
 * the view model once for a card, and passes uiState.featureCard to HandleFeatureCard, which picks
 * the composable for each card subtype. A click first logs analytics through trackFeatureCardClick
 * and then sends CardClick to the view model. When the view model's effect flow emits
 * NavigateToGame, openGameBasedOnFeatureCardClick opens FantasyGamingHub with a bundle built for
 * that card type. An impression is logged once after a card config is present, and lifecycle
 * events start and stop the auth view model's collection and its auth-event observer.
 */
package com.bradara.gaminghub.eurofantasy

import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer

import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardTrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.CardType
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.LocalProviders
import com.bradara.gaminghub.eurofantasy.framework.ui.auth.AuthViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.FeatureCardEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.FeatureCardEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.MVIFeatureCardViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.CreateTeamCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.EOTCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.FixtureAnnouncedCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.LiveCreateTeamCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.LivePlayerCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.MDTopPerformerCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.ManageTeamCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.MyTopPerformerCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.SquadAnnouncedCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.SubstitutionCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.BaseFeatureCard
import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeProvider
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Entry composable; data may be null, and then every argument below falls back to its empty or
 * null default.
 */
@Keep
@Composable
fun Card(data: Bundle? = null) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Both view models come from hiltViewModel, so they are scoped to the current
    // ViewModelStoreOwner and survive recomposition.
    val authViewModel = hiltViewModel<AuthViewModel>()
    val viewModel = hiltViewModel<MVIFeatureCardViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    // The effect flow has no current value of its own, so None is the starting state until the
    // view model emits.
    val effect by viewModel.effect.collectAsState(initial = FeatureCardEffect.None)
    val context = LocalContext.current
    // Missing "screen_params" becomes an empty bundle, so the tracking calls always receive a
    // non-null Bundle.
    val screenParams = data?.getBundle("screen_params") ?: bundleOf()
    val list = data?.getString("list")
    // Bundle.getInt returns 0 for a missing key, so a present bundle without "index" gives 0. A
    // null bundle gives null.toString() = "null", which toIntOrNull turns into null.
    val index = data?.getInt("index").toString().toIntOrNull()

    ThemeProvider(
        theme = theme
    ) {
        LocalProviders(data, uiState.cardConfig, uiState.translations) {
            uiState.featureCard?.let { card ->
                val brandType = uiState.cardConfig?.brand ?: "euro"
                // brandList is the contextParams bundle passed to both tracking helpers, so brand,
                // list and index travel with every impression and click.
                val brandList = bundleOf("brand" to brandType, "list" to list, "index" to index)
                // The view model is told about the click only after the analytics event is logged.
                // Navigation itself happens only when the view model emits NavigateToGame through
                // effect, handled further down.
                HandleFeatureCard(
                    card = card,
                    onClick = {
                        trackFeatureCardClick(
                            context,
                            viewModel.track,
                            uiState.cardConfig,
                            card,
                            screenParams,
                            brandList
                        )
                        viewModel.setEvent(FeatureCardEvent.CardClick(it))
                    }
                )
                // Impressions need cardConstants from the config, so none is logged while
                // cardConfig is null.
                if (uiState.cardConfig != null) {
                    // Keyed on Unit, this runs once each time this call site enters composition. A
                    // later change to the card while one is still shown does not log a second
                    // impression.
                    LaunchedEffect(Unit) {
                        trackCardImpression(
                            context,
                            uiState.cardConfig,
                            card,
                            viewModel.track,
                            screenParams,
                            brandList
                        )
                    }
                }
            } ?: BaseFeatureCard(modifier = Modifier.size(270.dp)) {
            }
        }
    }
    // The effect is re-examined whenever the collected value changes.
    LaunchedEffect(effect) {
        when (effect) {
            is FeatureCardEffect.NavigateToGame -> {
                // effect is a delegated property, so Kotlin cannot smart-cast it after the is
                // check, and the explicit cast is needed.
                openGameBasedOnFeatureCardClick((effect as FeatureCardEffect.NavigateToGame).card)
            }
            FeatureCardEffect.None -> {}
        }
    }

    //Call only once to get feature card
    LaunchedEffect(Unit) {
        // Keyed on Unit, so InitFeatureCard is sent once per entry into composition and not on
        // every recomposition.
        viewModel.setEvent(FeatureCardEvent.InitFeatureCard)
    }

    // Lifecycle and auth observers are registered here and released in onDispose when Card leaves
    // composition.
    DisposableEffect(Unit) {
        // The auth observer reads the event through getContentIfNotHandled with the "CARD" tag.
        // After a login or logout success it calls resetLoginEvent, and it ignores any other auth
        // event.
        val authEventObserver = Observer<Event<AuthViewModel.AuthEvent>?> { event ->
            event?.getContentIfNotHandled("CARD")?.let {
                if (it is AuthViewModel.AuthEvent.LoginSuccess || it is AuthViewModel.AuthEvent.LogoutSuccess) {
                    authViewModel.resetLoginEvent()
                }
            }
        }
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // The auth observer is added with observeForever, so stopping the lifecycle does
                // not detach it. It stays registered until onDispose.
                Lifecycle.Event.ON_START -> {
                    authViewModel.startCollectionJobs()
                    authViewModel.authEvent.observeForever(
                        authEventObserver
                    )
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Each resume asks the feature-card view model to drop cached data if the user
                    // is logged out, so a card from a previous session is not reused.
                    viewModel.clearCacheIfUserIsLoggedOut()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // Collection started on ON_START is stopped only on ON_DESTROY, so it keeps
                    // running while the owner is merely stopped.
                    authViewModel.stopCollectionJobs()
                }
                else -> {

                }
            }
        }
        // A lifecycle observer added to an owner that is already started still receives the
        // catch-up events, so ON_START and ON_RESUME fire here right away.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing both observers keeps a disposed Card from reacting to later lifecycle or auth
        // events.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            authViewModel.authEvent.removeObserver(authEventObserver)
        }
    }
}

/**
 * Chooses the composable for each FeatureCard subtype. Display names do not always match the
 * subtype: FinalCard uses SquadAnnouncedCard, MatchDayScore uses MyTopPerformerCard and
 * TopPerformer uses MDTopPerformerCard. Any other subtype renders nothing and cannot be clicked.
 */
@Composable
internal fun HandleFeatureCard(card: FeatureCard, onClick: (FeatureCard) -> Unit) {
    when (card) {
        is FeatureCard.CreateTeam -> {
            CreateTeamCard(card) { onClick(card) }
        }
        is FeatureCard.EndOfSeasonCard -> {
            EOTCard(card) { onClick(card) }
        }
        is FeatureCard.FinalCard -> {
            SquadAnnouncedCard(card) { onClick(card) }
        }
        is FeatureCard.FixtureAnnounced -> {
            FixtureAnnouncedCard(card) { onClick(card) }
        }
        is FeatureCard.LiveCreateTeam -> {
            LiveCreateTeamCard(card) { onClick(card) }
        }
        is FeatureCard.LivePoints -> {
             // Each card gets a no-argument callback that passes its own card to onClick, so the
             // caller always receives the card that was drawn.
             LivePlayerCard(card) { onClick(card) }
        }
        is FeatureCard.ManageTeam -> {
            ManageTeamCard(card) { onClick(card) }
        }
        is FeatureCard.MatchDayScore -> {
            MyTopPerformerCard(card) { onClick(card) }
        }
        is FeatureCard.Substitution -> {
            SubstitutionCard(card) { onClick(card) }
        }
        is FeatureCard.TopPerformer -> {
            MDTopPerformerCard(card) { onClick(card) }
        }
        else -> {
            // Do nothing
        }
    }
}

/**
 * Builds the launch bundle for FantasyGamingHub, with "from_card" always true plus extras for each
 * type. CardType values are sent by ordinal, so reordering that enum changes the numbers the hub
 * receives. Subtypes outside this when open nothing.
 */
private fun openGameBasedOnFeatureCardClick(card: FeatureCard) {
    when(card) {
        is FeatureCard.CreateTeam -> {
            // The create-team variants send only the incomplete-squad flag and no match day or
            // card type.
            FantasyGamingHub.open(
                bundleOf(
                    "from_card" to true,
                    "is_incompete_squad" to card.isSquadIncomplete
                )
            )
        }
        is FeatureCard.EndOfSeasonCard -> {
            FantasyGamingHub.open(
                bundleOf(
                    "from_card" to true
                )
            )
        }
        is FeatureCard.FinalCard -> {
            // FinalCard and FixtureAnnounced send the same keys, so the hub cannot tell them apart
            // from this bundle alone.
            FantasyGamingHub.open(
                bundleOf(
                    "from_card" to true,
                    "matchDayId" to card.matchDay
                )
            )
        }
        is FeatureCard.FixtureAnnounced -> {
            FantasyGamingHub.open(
                bundleOf(
                    "from_card" to true,
                    "matchDayId" to card.matchDay
                )
            )
        }
        is FeatureCard.LiveCreateTeam -> {
            FantasyGamingHub.open(
                bundleOf(
                    "from_card" to true,
                    "is_incompete_squad" to card.isSquadIncomplete
                )
            )
        }
        is FeatureCard.LivePoints -> {
            FantasyGamingHub.open(
                bundleOf(
                    "from_card" to true,
                    "card_type" to CardType.LIVE_POINTS.ordinal,
                    "matchDayId" to card.matchDay
                )
            )
        }
        is FeatureCard.ManageTeam -> {
            FantasyGamingHub.open(
                bundleOf(
                    "from_card" to true,
                    "card_type" to CardType.MANAGE_TEAM.ordinal,
                    "matchDayId" to card.matchDay
                )
            )
        }
        is FeatureCard.MatchDayScore -> {
            // For this card the match day comes from ptGameDay rather than matchDay, but it is
            // still sent under "matchDayId".
            FantasyGamingHub.open(
                bundleOf(
                    "from_card" to true,
                    "card_type" to CardType.MATCH_DAY_SCORE.ordinal,
                    "matchDayId" to card.ptGameDay
                )
            )
        }
        is FeatureCard.Substitution -> {
            FantasyGamingHub.open(
                bundleOf(
                    "from_card" to true,
                    "card_type" to CardType.SUBSTITUTION.ordinal,
                    "matchDayId" to card.matchDay
                )
            )
        }
        is FeatureCard.TopPerformer -> {
            // Top-performer launches carry a card type but no "matchDayId".
            FantasyGamingHub.open(
                bundleOf(
                    "from_card" to true,
                    "card_type" to CardType.TOP_PERFORMER.ordinal,
                )
            )
        }
        else -> {
            // Do nothing
        }
    }
}

/**
 * Logs one impression, choosing an analytics card name and category from the subtype. The name and
 * category for each subtype match those in trackFeatureCardClick, so a change here should be
 * mirrored there. Subtypes not listed log nothing.
 */
private fun trackCardImpression(
    context: Context,
    cardConfig: FeatureCardConfig?,
    card: FeatureCard,
    track: Track,
    screenParams: Bundle,
    contextParams: Bundle
) {
    when(card) {
        is FeatureCard.CreateTeam -> {
            // Incomplete squad takes precedence: a card with both isSquadIncomplete and
            // isReturningUser true is labelled "incomplete squad". Only when both are false is it
            // "new user".
            val label = when {
                card.isSquadIncomplete -> "incomplete squad"
                card.isReturningUser -> "returning player"
                else -> "new user"
            }

            track.cardImpression(
                context = context,
                cardName = CardTrackConstant.CREATE_TEAM.value,
                map = cardConfig?.cardConstants,
                category = label,
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.FixtureAnnounced -> {
            // FixtureAnnounced and FinalCard both report under CARD_MANAGE_TEAM and differ only by
            // category ("post draw" against "full squad").
            track.cardImpression(
                context = context,
                cardName = CardTrackConstant.CARD_MANAGE_TEAM.value,
                map = cardConfig?.cardConstants,
                category = "post draw",
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.FinalCard -> {
            track.cardImpression(
                context = context,
                cardName = CardTrackConstant.CARD_MANAGE_TEAM.value,
                map = cardConfig?.cardConstants,
                category = "full squad",
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.LiveCreateTeam -> {
            // Same precedence as CreateTeam, and the same CREATE_TEAM name, so live and pre-live
            // create-team cards are told apart only by screen and context params.
            val label = if (card.isSquadIncomplete) {
                "incomplete squad"
            } else if (card.isReturningUser) {
                "returning player"
            } else {
                "new user"
            }
            track.cardImpression(
                context = context,
                cardName = CardTrackConstant.CREATE_TEAM.value,
                map = cardConfig?.cardConstants,
                category = label,
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.ManageTeam -> {
            // A null attention list counts the same as an empty one, giving "ready". A single
            // flagged player gives "issues".
            val label = if (card.attentionNeededPlayers.isNullOrEmpty()) {
                "ready"
            } else {
                "issues"
            }
            track.cardImpression(
                context = context,
                cardName = CardTrackConstant.CARD_MANAGE_TEAM.value,
                map = cardConfig?.cardConstants,
                category = label,
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.LivePoints, is FeatureCard.TopPerformer -> {
            // Inside this shared branch card is not smart-cast to either subtype, so the subtype
            // is checked again: LivePoints gives "(not set)" and TopPerformer gives "ready".
            val label = if (card is FeatureCard.LivePoints) "(not set)" else "ready"
            track.cardImpression(
                context = context,
                cardName = CardTrackConstant.CARD_PLAYER_IN_PLAY.value,
                map = cardConfig?.cardConstants,
                category = label,
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.MatchDayScore -> {
            track.cardImpression(
                context = context,
                cardName = CardTrackConstant.POINT_STATUS.value,
                map = cardConfig?.cardConstants,
                category = "(not set)",
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.Substitution -> {
            track.cardImpression(
                context = context,
                cardName = CardTrackConstant.CARD_SUBS_TEAM.value,
                map = cardConfig?.cardConstants,
                category = "ready",
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.EndOfSeasonCard -> {
            track.cardImpression(
                context = context,
                cardName = CardTrackConstant.CARD_POINTS_SEASON.value,
                map = cardConfig?.cardConstants,
                category = "(not set)",
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        else -> {

        }
    }
}

/**
 * Logs a click with the same card name and category that trackCardImpression uses for the subtype.
 * Some branches pass integer = 0 and others leave that parameter to the default of
 * Track.cardClick. Subtypes not listed are not tracked.
 */
private fun trackFeatureCardClick(
    context: Context,
    track: Track,
    cardConfig: FeatureCardConfig?,
    card: FeatureCard,
    screenParams: Bundle,
    contextParams: Bundle
) {
    when(card) {
        is FeatureCard.CreateTeam -> {
            // A squad that is both incomplete and from a returning user is labelled "incomplete
            // squad".
            val label = if (card.isSquadIncomplete) {
                "incomplete squad"
            } else if (card.isReturningUser) {
                "returning player"
            } else {
                "new user"
            }
            track.cardClick(
                context = context,
                cardName = CardTrackConstant.CREATE_TEAM.value,
                map = cardConfig?.cardConstants,
                category = label,
                bundle = contextParams,
                integer = 0,
                screenParams = screenParams
            )
        }
        is FeatureCard.EndOfSeasonCard -> {
            track.cardClick(
                context = context,
                cardName = CardTrackConstant.CARD_POINTS_SEASON.value,
                map = cardConfig?.cardConstants,
                category = "(not set)",
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.FinalCard -> {
            track.cardClick(
                context = context,
                cardName = CardTrackConstant.CARD_MANAGE_TEAM.value,
                map = cardConfig?.cardConstants,
                category = "full squad",
                bundle = contextParams,
                integer = 0,
                screenParams = screenParams
            )
        }
        is FeatureCard.FixtureAnnounced -> {
            track.cardClick(
                context = context,
                cardName = CardTrackConstant.CARD_MANAGE_TEAM.value,
                map = cardConfig?.cardConstants,
                category = "post draw",
                bundle = contextParams,
                integer = 0,
                screenParams = screenParams
            )
        }
        is FeatureCard.LiveCreateTeam -> {
            val label = if (card.isSquadIncomplete) {
                "incomplete squad"
            } else if (card.isReturningUser) {
                "returning player"
            } else {
                "new user"
            }
            track.cardClick(
                context = context,
                cardName = CardTrackConstant.CREATE_TEAM.value,
                map = cardConfig?.cardConstants,
                category = label,
                bundle = contextParams,
                integer = 0,
                screenParams = screenParams
            )
        }
        is FeatureCard.LivePoints -> {
            // LivePoints and TopPerformer share CARD_PLAYER_IN_PLAY, and only the category tells
            // them apart.
            val label = "(not set)"
            track.cardClick(
                context = context,
                cardName = CardTrackConstant.CARD_PLAYER_IN_PLAY.value,
                map = cardConfig?.cardConstants,
                category = label,
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.ManageTeam -> {
            // Null or empty attentionNeededPlayers gives "ready", and any entry gives "issues",
            // matching the impression label.
            val label = if (card.attentionNeededPlayers.isNullOrEmpty()) {
                "ready"
            } else {
                "issues"
            }
            track.cardClick(
                context = context,
                cardName = CardTrackConstant.CARD_MANAGE_TEAM.value,
                map = cardConfig?.cardConstants,
                category = label,
                bundle = contextParams,
                integer = 0,
                screenParams = screenParams
            )
        }
        is FeatureCard.MatchDayScore -> {
            track.cardClick(
                context = context,
                cardName = CardTrackConstant.POINT_STATUS.value,
                map = cardConfig?.cardConstants,
                category = "(not set)",
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.Substitution -> {
            track.cardClick(
                context = context,
                cardName = CardTrackConstant.CARD_SUBS_TEAM.value,
                map = cardConfig?.cardConstants,
                category = "ready",
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        is FeatureCard.TopPerformer -> {
            // TopPerformer has its own branch here, but it produces the same name and category as
            // the combined impression branch.
            track.cardClick(
                context = context,
                cardName = CardTrackConstant.CARD_PLAYER_IN_PLAY.value,
                map = cardConfig?.cardConstants,
                category = "ready",
                bundle = contextParams,
                screenParams = screenParams
            )
        }
        else -> {

        }
    }
}
