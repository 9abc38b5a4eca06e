/*
 * Shows coefficient rankings with Compose: a title, a scrollable tab row limited to the tabs whose
 * gender the current competition has, and the selected tab's ranking as a lazy list of rows. The
 * first tab comes from the fragment's arguments, or else from the competition's genders, and is
 * handed to an assisted factory that builds the view model. A tapped tab goes to the view model,
 * whose uiState and selectedTab flows then redraw the list and the highlighted tab.
 */
package com.bradara.ucl.ui.coefficients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.initializer
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.feature.coefficients.components.model.CoefficientsTab
import com.bradara.feature.coefficients.data.Coefficient
import com.bradara.feature.coefficients.presentation.CoefficientsScreenViewModel
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.core.configuration.CompetitionSwitcher
import com.bradara.ucl.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The coefficients screen: the associations' and clubs' coefficient rankings of the competition's genders, one tab
 * each, opened on the tab asked for ([COEFFICIENTS_TAB]) or on the first one of the competition.
 */
@AndroidEntryPoint(Fragment::class)
class CoefficientsFragment : Hilt_CoefficientsFragment() {

    @Inject
    lateinit var competitionSwitcher: CompetitionSwitcher

    @Inject
    lateinit var viewModelAssistedFactory: CoefficientsScreenViewModel.Factory

    /**
     * Reads the tab name stored by newInstance. It is null when no tab was given, and valueOf
     * throws when the name matches no entry.
     */
    val coefficientsTabArg: CoefficientsTab?
        get() = arguments?.getString(COEFFICIENTS_TAB)?.let { CoefficientsTab.valueOf(it) }

    /**
     * Recomputed on each read from the competition switcher. It keeps, in declaration order, the
     * entries whose gender is among the current competition's genders.
     */
    private val tabs: List<CoefficientsTab>
        get() = competitionSwitcher.currentCompetition().gender.let { gender -> CoefficientsTab.entries.filter { it.gender in gender } }

    val viewModel: CoefficientsScreenViewModel by viewModels {
        // Runs once, when the view model is first created. Without an argument the screen opens on
        // ASSOCIATIONS_MEN if the competition includes MALE, and on ASSOCIATIONS_WOMEN otherwise.
        val gender = competitionSwitcher.currentCompetition().gender
        val tab = coefficientsTabArg
            ?: if (gender.contains(Gender.MALE)) CoefficientsTab.ASSOCIATIONS_MEN else CoefficientsTab.ASSOCIATIONS_WOMEN
        viewModelFactory { initializer { viewModelAssistedFactory.create(tab) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { this@CoefficientsFragment.Content() }
        }

    @Composable
    fun Content() {
        val state by viewModel.uiState.collectAsState()
        val selectedTab by viewModel.selectedTab.collectAsState()
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                Text(
                    stringResource(R.string.coefficients_title),
                    Modifier.padding(16.dp),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                )
                // Read once, so that the index and the tabs drawn come from the same list.
                val shownTabs = tabs
                // indexOf gives -1 when the selected tab is not among the shown ones. Clamping it
                // to 0 keeps the index valid, and the first tab is highlighted in that case.
                ScrollableTabRow(selectedTabIndex = shownTabs.indexOf(selectedTab).coerceAtLeast(0), edgePadding = 16.dp) {
                    shownTabs.forEach { tab ->
                        Tab(
                            selected = tab == selectedTab,
                            onClick = { viewModel.onTabSelected(tab) },
                            text = { Text(stringResource(tabTitle(tab))) },
                        )
                    }
                }
                when (val current = state) {
                    UIState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    is UIState.Error -> Text(stringResource(R.string.coefficients_no_data), Modifier.padding(16.dp))
                    is UIState.Success -> LazyColumn(Modifier.fillMaxSize()) {
                        // Keying rows by id lets Compose keep each row's state when the ranking is
                        // reloaded or reordered.
                        items(current.data.coefficients, key = { it.id }) { CoefficientRow(it) }
                    }
                }
            }
        }
    }

    companion object {
        const val COEFFICIENTS_TAB = "coefficientsTab"

        fun newInstance(tab: CoefficientsTab?): CoefficientsFragment = CoefficientsFragment().apply {
            // A null tab leaves the bundle empty, so coefficientsTabArg is null and the default
            // tab applies.
            arguments = Bundle().apply { tab?.let { putString(COEFFICIENTS_TAB, it.name) } }
        }

        /**
         * The when covers every CoefficientsTab entry, so a new entry needs its title here before
         * the code compiles.
         */
        fun tabTitle(tab: CoefficientsTab): Int = when (tab) {
            CoefficientsTab.ASSOCIATIONS_MEN -> R.string.coefficients_associations_men
            CoefficientsTab.CLUBS_MEN -> R.string.coefficients_clubs_men
            CoefficientsTab.ASSOCIATIONS_WOMEN -> R.string.coefficients_associations_women
            CoefficientsTab.CLUBS_WOMEN -> R.string.coefficients_clubs_women
        }

        /** A ranking's row: the rank, the association or club, and its total points. */
        @Composable
        fun CoefficientRow(coefficient: Coefficient) {
            Column {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The fixed rank width keeps the names lined up. The name's weight takes the
                    // remaining width and pushes the points to the end of the row.
                    Text(coefficient.rank.toString(), Modifier.width(32.dp), style = MaterialTheme.typography.bodyMedium)
                    Text(coefficient.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    // Locale.ROOT keeps a dot as the decimal separator in every app language, with
                    // three decimals, so 12.5 becomes 12.500.
                    Text(String.format(Locale.ROOT, "%.3f", coefficient.totalPoints), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
                }
                HorizontalDivider()
            }
        }
    }
}
