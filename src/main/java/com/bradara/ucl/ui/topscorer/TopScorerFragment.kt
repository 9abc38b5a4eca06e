package com.bradara.ucl.ui.topscorer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.topscorer.TopScorerScreen
import com.bradara.feature.topscorer.TopScorerViewModel
import com.bradara.ucl.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The top scorers screen of a competition ([COMPETITION_ID]; none: the app's): its players ranked by their goals. */
@AndroidEntryPoint(Fragment::class)
class TopScorerFragment : Hilt_TopScorerFragment() {

    @Inject
    lateinit var contextHelper: ContextStringsHelper

    val viewmodel: TopScorerViewModel by viewModels()

    val competitionId: String?
        get() = arguments?.getString(COMPETITION_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewmodel.load(competitionId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            val header = getString(R.string.topScorerHeader, getHeaderArgument())
            setContent { TopScorerScreen(header, { requireActivity().onBackPressedDispatcher.onBackPressed() }, viewmodel) }
        }

    /** The name of the competition shown (the app's current one when none is asked for), for the header. */
    fun getHeaderArgument(): String =
        (competitionId?.let { contextHelper.competitionRepository.getCompetition(it) }
            ?: contextHelper.competitionProvider.getCurrentCompetition())?.let { getString(it.competitionName) }.orEmpty()

    companion object {
        const val COMPETITION_ID = "competitionId"
    }
}
