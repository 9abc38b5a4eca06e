/*
 * Loads the fan pass benefits for one competition and lists them. The competition comes from the
 * arguments, or from the current competition when none is given. onCreate starts a coroutine that
 * asks the repository for the benefits and writes them into Compose state, which recomposes the
 * list. Each benefit shows its title, subtitle and optional city. A benefit with a campaign URL
 * opens that URL through an ACTION_VIEW intent when tapped.
 */
package com.bradara.ucl.ui.ticketing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.compose.toolbar.Toolbar
import com.bradara.android.core.rest.repository.Benefit
import com.bradara.android.core.rest.repository.TicketsAndBenefitsRepository
import com.bradara.ucl.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The ticketing screen: the fan pass benefits of the competition (those for every fan, then the competition's own),
 * each opening its campaign page in the browser with a tap.
 */
@AndroidEntryPoint(Fragment::class)
class TicketingComposeFragment : Hilt_TicketingComposeFragment() {

    @Inject
    lateinit var ticketsAndBenefitsRepository: TicketsAndBenefitsRepository

    /**
     * The list is empty until the load succeeds, and a failed load leaves it empty.
     */
    private var benefits by mutableStateOf<List<Benefit>>(emptyList())

    val competitionId: String
        get() = arguments?.getString(COMPETITION_ID) ?: UefaCoreConfiguration.get().currentCompetition?.competitionId.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine is tied to the fragment's lifecycle and cancelled with it. runCatching
        // drops any failure, so the screen stays empty rather than failing.
        lifecycleScope.launch {
            runCatching { ticketsAndBenefitsRepository.loadBenefits(competitionId) }
                .onSuccess { benefits = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { this@TicketingComposeFragment.Content() }
        }

    @Composable
    fun Content() {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Toolbar(title = { Text(stringResource(R.string.core_lib_settings_general_tickets)) })
                // Each benefit is a divider followed by its block, in the order the repository
                // returned them.
                benefits.forEach { benefit ->
                    HorizontalDivider()
                    // Clicks are enabled only for a benefit with a campaign URL, so a row without
                    // one does not respond.
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable(enabled = benefit.campaignUrl != null) { benefit.campaignUrl?.let(::openUrl) }
                            .padding(16.dp)
                    ) {
                        Text(benefit.title, style = MaterialTheme.typography.titleMedium)
                        Text(benefit.subtitle, style = MaterialTheme.typography.bodySmall)
                        // The city line appears only when the benefit has a city.
                        benefit.cityName?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
                    }
                }
            }
        }
    }

    private fun openUrl(url: String) {
        // The parsed URI is sent as a view intent, and the system picks the app that opens it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        private const val COMPETITION_ID = "competitionId"

        /** The ticketing screen of the competition [competitionId] (the current one for none). */
        fun newInstance(competitionId: String?) = TicketingComposeFragment().apply {
            // A null id is stored as well, and competitionId then falls back to the current
            // competition.
            arguments = bundleOf(COMPETITION_ID to competitionId)
        }
    }
}
