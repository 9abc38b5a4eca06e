package com.bradara.gaminghub.quizcore

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bradara.android.core.api.Api
import com.bradara.gaminghub.quizcore.gamequiz.data.remote.service.QuizApiService
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizGameScreen
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeProvider
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The quiz game library: the host opens the game or its card with a game entry's config and the bundle of its ids. */
class CoreModule {
    companion object {
        /** The quiz API on the games' server, or on the `api.server` setting's server when set. */
        private fun api(): QuizApiService =
            Retrofit.Builder()
                .baseUrl(Api.server?.trimEnd('/')?.plus("/") ?: "https://gaming.bradara.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(QuizApiService::class.java)

        /** The game: an attempt at the quiz of the bundle's "quizId" (the game's daily quiz else), question by question. */
        @Composable
        fun Game(config: GameConfig, bundle: Bundle? = null) {
            val gameId = bundle?.getString("gameId") ?: config.rankedQuizzesId
            val quizId = bundle?.getString("quizId") ?: "daily"
            ThemeProvider(ThemeConfig(theme = config.theme)) {
                val viewModel = viewModel(key = "quiz-$gameId-$quizId") { QuizViewModel(api(), gameId, quizId) }
                QuizGameScreen(viewModel, config)
            }
        }

        /** The game's card in the hub: its logo on its splash background. */
        @Composable
        fun Card(config: GameConfig, bundle: Bundle? = null) {
            Column(Modifier.fillMaxWidth().background(config.colors.sponsorColor).padding(16.dp)) {
                if (config.drawables.quizSplashTopLogo != 0) {
                    Image(painterResource(config.drawables.quizSplashTopLogo), contentDescription = null)
                }
            }
        }
    }
}
