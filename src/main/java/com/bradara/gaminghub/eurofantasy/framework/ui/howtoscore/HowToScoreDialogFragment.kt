package com.bradara.gaminghub.eurofantasy.framework.ui.howtoscore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseBottomSheetDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticleFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * How the game scores: a sheet with the scoring note and a link to the game's rules; the link closes
 * the sheet and hands over to the opening screen's [openRule] (the rules article). A sheet rebuilt by
 * the system (rotation, restore) has lost that callback and opens the rules article from the screen
 * that holds it, as every opening screen does.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class HowToScoreDialogFragment : Hilt_HowToScoreDialogFragment() {

    @Inject
    lateinit var store: Store

    private var openRule: () -> Unit = {
        parentFragment?.fantasyNavigate(ArticleFragment.newInstance(store.config?.editorialRulesArticleId ?: "EURO.FANTASY.RULES"), "ArticleFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(store.getTranslation("how_to_score") { "How to score" })
                    Text(store.getTranslation("how_to_score_note") { "Players score points for what they do in each match; the rules list every action and its points." })
                    Button(onClick = { dismissAllowingStateLoss(); openRule() }, modifier = Modifier.padding(top = 8.dp)) {
                        Text(store.getTranslation("rules") { "Rules" })
                    }
                }
            }
        }

    companion object {
        private const val TAG = "HowToScoreDialogFragment"

        /** Opens the sheet in [fragmentManager]; its rules link calls [openRule]. */
        fun show(openRule: () -> Unit, fragmentManager: FragmentManager) {
            HowToScoreDialogFragment().also { it.openRule = openRule }.safeShow(fragmentManager, TAG)
        }
    }
}
