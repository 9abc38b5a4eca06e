/*
 * Shows one match's audio-descriptive commentary with Compose. The fragment's arguments name the
 * match and the language, and an assisted factory builds the view model from them. Content then
 * draws the view model's load state and play state. While loading it shows a spinner, on error a
 * no-match text, and on success the match's title, day, hours and language with a play/stop
 * button. Both state flows are collected, so each new value redraws the screen.
 */
package com.bradara.ucl.ui.audiodescriptive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.helper.LanguageHelper
import com.bradara.feature.audiodescriptive.AudioDescriptiveViewModel
import com.bradara.ucl.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The audio-descriptive commentary of a match ([MATCH_ID], in [LANGUAGE]): the match's teams, day and the
 * commentary's hours from the match service, and a button that plays or stops the commentary.
 */
@AndroidEntryPoint(Fragment::class)
class AudioDescriptiveFragment : Hilt_AudioDescriptiveFragment() {

    @Inject
    lateinit var viewModelAssistedFactory: AudioDescriptiveViewModel.Factory

    /**
     * Built on first access and kept in the fragment's ViewModelStore, so the arguments are read
     * only when the view model is first created.
     */
    val viewModel: AudioDescriptiveViewModel by viewModels {
        // The match id is required: missing arguments or a missing id throw here. The language may
        // be null and is passed to the factory as it is.
        viewModelFactory { initializer { viewModelAssistedFactory.create(requireArguments().getString(MATCH_ID)!!, arguments?.getString(LANGUAGE)) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Content is a member of the fragment, so inside the ComposeView's apply block it is
            // called on the fragment explicitly.
            setContent { this@AudioDescriptiveFragment.Content() }
        }

    @Composable
    fun Content() {
        // collectAsState turns each flow into Compose state, and every new value recomposes
        // Content.
        val state by viewModel.uiState.collectAsState()
        val playing by viewModel.isPlaying.collectAsState()
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(
                    stringResource(R.string.audio_descriptive_title),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                )
                // Copying the delegated state into a local lets the when smart-cast it to Error or
                // Success and read its data.
                when (val current = state) {
                    UIState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    is UIState.Error -> Text(stringResource(R.string.audio_descriptive_no_match), Modifier.padding(top = 16.dp))
                    is UIState.Success -> {
                        val match = current.data
                        Text(
                            match.title,
                            Modifier.padding(top = 16.dp).semantics { contentDescription = match.accessibilityTitle },
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(match.dateText, style = MaterialTheme.typography.bodyMedium)
                        // The hours are joined around the localized to string, for example 20:00,
                        // then that string, then 22:00.
                        Text(match.fromHourText + stringResource(R.string.to) + match.toHourText, style = MaterialTheme.typography.bodyMedium)
                        // The language tag is named in the app's locale; for example, tag fr with
                        // an English app locale gives French.
                        val languageName = Locale.forLanguageTag(viewModel.language).getDisplayLanguage(LanguageHelper.getLocale())
                        Text(stringResource(R.string.audio_descriptive_language, languageName), Modifier.padding(top = 8.dp))
                        // The button only calls onPlayClicked. Its label follows isPlaying,
                        // showing stop while playing and play otherwise.
                        Button(onClick = viewModel::onPlayClicked, modifier = Modifier.padding(top = 16.dp)) {
                            Text(stringResource(if (playing) R.string.audio_descriptive_stop else R.string.audio_descriptive_play))
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val MATCH_ID = "matchId"
        const val LANGUAGE = "language"

        /**
         * Puts both values under the keys that the viewModel factory reads; a null language is
         * stored as null.
         */
        fun newInstance(matchId: String, language: String?): AudioDescriptiveFragment = AudioDescriptiveFragment().apply {
            arguments = Bundle().apply {
                putString(MATCH_ID, matchId)
                putString(LANGUAGE, language)
            }
        }
    }
}
