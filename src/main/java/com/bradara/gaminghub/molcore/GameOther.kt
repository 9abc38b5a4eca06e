/*
 * Builds a scrollable game screen with an editorial carousel and a rules-article button, plus
 * notification controls for the current game that appear only for logged-in users. GameOther reads
 * the game id from LocalParams and passes it, the model and the navigation callbacks down to
 * gameOtherContent, which passes them on to notificationChannelList. The notification section is
 * driven by model state: until model.notificationsChecked is true, only the check button shows.
 * Every model call receives the same gameId.
 */
package com.bradara.gaminghub.molcore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.ui.shared.editorial.EditorialCarousel

/**
 * The model defaults to a Hilt-provided DemoViewModel, so callers normally supply only the two
 * navigation callbacks.
 */
@Composable
fun GameOther(
    model: DemoViewModel = hiltViewModel(),
    openArticles: () -> Unit,
    openArticle: (articleId: String, allowComments: Boolean) -> Unit
) {
    val gameId = LocalParams.current.gameId
    Surface(modifier = Modifier.fillMaxSize()) {
        gameOtherContent(openArticles, openArticle, model, gameId)
    }
}

@Composable
private fun gameOtherContent(
    openArticles: () -> Unit,
    openArticle: (articleId: String, allowComments: Boolean) -> Unit,
    model: DemoViewModel,
    gameId: String
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Articles picked from the carousel open with comments allowed, while the rules button
        // below opens its fixed article id with comments off.
        EditorialCarousel(
            onArticleSelected = { openArticle(it, true) },
            onMoreArticlesSelected = { openArticles() }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Button(onClick = { openArticle("UCL.PREDICTOR.RULES", false) }) {
            openArticleLabel()
        }
        // isLoggedIn() is called while composing, so the result is fixed for that pass and the
        // notification block is included or left out as a whole.
        if (GamingHubAuthManager.isLoggedIn()) {
            Spacer(modifier = Modifier.height(16.dp))
            Button(onClick = {
                model.checkNotifications(gameId)
            }) {
                checkNotificationsLabel()
            }
            // After a check, the result is shown as, for example, "Notifications enabled: false",
            // with the value in bold.
            if (model.notificationsChecked) {
                Text(buildAnnotatedString {
                    append("Notifications enabled: ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(model.isNotificationsEnabled.toString())
                    }
                })
                // The enable button is offered only when the check reported notifications as
                // disabled.
                if (!model.isNotificationsEnabled) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Button(onClick = { model.enableNotifications(gameId) }) {
                        enableNotificationsLabel()
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The channel card shows whenever a check has run, whether or not notifications
                // are enabled.
                Card {
                    notificationChannelList(model, gameId)
                }
            }
        }
    }
}

/**
 * Each entry of model.notificationChannels becomes one full-width row, with its name at the start
 * and a switch at the end. An empty list leaves an empty column inside the card.
 */
@Composable
private fun ColumnScope.notificationChannelList(model: DemoViewModel, gameId: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        model.notificationChannels.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(it.name)
                // The switch displays the channel's isEnabled and does not flip on its own. A
                // toggle only passes the channel and the requested value to setupChannel, so the
                // switch moves only when the model's channel data changes.
                Switch(
                    checked = it.isEnabled,
                    onCheckedChange = { checked ->
                        model.setupChannel(gameId, it, checked)
                    },
                    colors = SwitchDefaults.colors()
                )
            }
        }
    }
}
