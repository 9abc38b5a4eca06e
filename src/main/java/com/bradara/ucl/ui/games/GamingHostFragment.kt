package com.bradara.ucl.ui.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.PLATFORM
import com.bradara.gaminghub.uclmoreorless.gameConfig as moreOrLessConfig
import com.bradara.gaminghub.europredictor.Game as PredictorGame
import com.bradara.gaminghub.uwclpredictor.Game as UwclPredictorGame
import com.bradara.gaminghub.eurofantasy.Game as FantasyGame
import com.bradara.gaminghub.eurofantasy.Card as FantasyCard
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.model.NotificationsData
import androidx.compose.runtime.DisposableEffect
import com.bradara.gaminghub.euroquiz.Game as QuizGame
import com.bradara.gaminghub.gotw.Card as GotwCard
import com.bradara.gaminghub.gotw.Game as GotwGame
import com.bradara.gaminghubrncorelibrary.service.GamingHubCompetitionManager
import com.bradara.gaminghub.eurotournamentbracket.Game as TournamentBracketGame
import com.bradara.gaminghub.eurobracket.Game as BracketGame
import com.bradara.gaminghub.uwclbracket.Game as UwclBracketGame
import com.bradara.ucl.helper.gaminghub.GamingHubHelper
import com.bradara.ucl.helper.idp.IdpHelper
import com.bradara.ucl.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The gaming hub: its catalogue lists the games, and the one picked opens through the game's own entry with the
 * bundle of its id. A game's sign-in opens the app's; the games get the signed-in user and token (none for a guest). A game with a card in the catalogue (the fantasy
 * game's feature card) opens through the hub (GamingHub.open) with the card's bundle.
 */
@AndroidEntryPoint(Fragment::class)
class GamingHostFragment : Hilt_GamingHostFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // a game opened straight (a push, a link) is made for the signed-in user
        GamingHubHelper.authenticateGames()
        return ComposeView(requireContext()).apply { setContent { Hub() } }
    }

    @Composable
    fun Hub() {
        // a link opens the hub on its game ("gameId") with what it names ("data")
        var openGameId by rememberSaveable { mutableStateOf(arguments?.getString("gameId")) }
        var openBundle by rememberSaveable { mutableStateOf(arguments?.getBundle("data")) }
        DisposableEffect(Unit) {
            val host = object : GamingHub.Host {
                // a key names an app by its package (the games' "instagram" is Instagram's): whether it can be launched here
                override fun canHandle(key: String) = requireContext().packageManager
                    .getLaunchIntentForPackage(if (key == "instagram") GamingHub.INSTAGRAM else key) != null
                // the games share and save their pictures from the app's screen
                override val context get() = activity
                override fun enableNotifications(gameId: String, callback: ((Boolean) -> Unit)?) { callback?.invoke(false) }
                override suspend fun areNotificationsEnabled(gameId: String) = NotificationsData()
                override suspend fun getNotificationChannels(gameId: String) = emptyList<NotificationChannel>()
                override suspend fun setNotificationChannel(gameId: String, key: String, toggle: Boolean) = false
                override fun open(gameId: String, bundle: Bundle?) {
                    openBundle = bundle
                    openGameId = gameId
                }
                // a game that closes itself (GamingHub.close) leaves for the catalogue, as the back key does
                override fun close() { openGameId = null; openBundle = null }
                // a game's sign-in and sign-up are the app's
                override fun login(gameId: String) = GamingHubHelper.loginRequested(requireActivity() as MainActivity)
                override fun register(gameId: String) = GamingHubHelper.registerRequested(requireActivity() as MainActivity)
            }
            GamingHub.host = host
            // a hub opened after this one has set its own host: only this hub's host is cleared
            onDispose { if (GamingHub.host === host) GamingHub.host = null }
        }
        // the games get the signed-in user and his token (before their content, onCreateView), each time the app's sign-in changes
        val signedIn by IdpHelper.getSignedIn().collectAsState()
        LaunchedEffect(signedIn) { GamingHubHelper.authenticateGames() }
        val gameId = openGameId?.takeIf { it in games }
        if (gameId == null) {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                games.keys.forEach { id ->
                    Text(id, Modifier.fillMaxWidth().clickable { openGameId = id }.padding(16.dp))
                    cards[id]?.invoke(bundleOf("list" to "hub", "index" to games.keys.indexOf(id)))
                }
            }
        } else {
            BackHandler { openGameId = null; openBundle = null }
            games.getValue(gameId)(bundleOf("gameId" to gameId).apply { openBundle?.let { putAll(it) } })
        }
    }

    private companion object {
        /**
         * The games of the catalogue by id, each with its entry (the more-or-less games with this competition's
         * pictures, the predictors, the quiz, the fantasy game's view).
         */
        val games: Map<String, @Composable (Bundle) -> Unit> = buildMap<String, @Composable (Bundle) -> Unit> {
            listOf(PLATFORM.UCL, PLATFORM.UWCL, PLATFORM.EURO).forEach { platform ->
                put(platform.gameId) { bundle -> CoreModule.Game(moreOrLessConfig.copy(gameId = platform.gameId), bundle) }
            }
            put("europredictor") { bundle -> PredictorGame(bundle) }
            put("euroquiz") { bundle -> QuizGame(bundle) }
            put("uwclpredictor") { bundle -> UwclPredictorGame(bundle) }
            put("eurofantasy") { bundle -> AndroidView({ FantasyGame(it).apply { initialize(bundle) } }, Modifier.fillMaxSize()) }
            put("uclgotw") { bundle -> GotwGame(withCompetition(Bundle()).apply { putBundle("data", bundle) }) }
            put("eurotournamentbracket") { bundle -> TournamentBracketGame(bundle) }
            put("eurobracket") { bundle -> BracketGame(bundle) }
            put("uwclbracket") { bundle -> UwclBracketGame(bundle) }
        }

        /** The games' cards in the catalogue by id (the fantasy game's feature card). */
        val cards: Map<String, @Composable (Bundle) -> Unit> = mapOf("eurofantasy" to { bundle -> FantasyCard(bundle) },
            "uclgotw" to { bundle -> GotwCard(withCompetition(bundle)) })

        /** The hub's props of a poll game: the app's competition, and what the game was opened with as its "data". */
        fun withCompetition(bundle: Bundle) = bundle.apply { putInt("competitionId", GamingHubCompetitionManager.getInstance().competition) }
    }
}
