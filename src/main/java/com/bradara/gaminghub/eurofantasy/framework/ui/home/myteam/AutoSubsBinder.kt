/*
 * Fills the auto-subs panel of the my-team screen from a UserTeam. invoke reads isAutoPlay to
 * choose automatic or manual mode, shows the question mark and hint group only in automatic mode,
 * and sets translated labels from the fragment view model's store. The out list joins the names of
 * players with autoSubFlag 2, lowest skill first, and the in list joins those with flag 1, highest
 * skill first, one name per line. A null team leaves both lists null. Tapping the question mark
 * calls the companion's onQuestionMarkClick, which opens the fragment's bottom popup.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.view.View
import androidx.core.view.isVisible
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton

// Auto subs binder: controls visibility and content for the auto-subs section
internal class AutoSubsBinder(
    private val userTeam: UserTeam?,
    private val fragment: MyTeamFragment
) : (EurofantasyFragmentMyTeamBinding, EurofantasyFragmentMyTeamBinding) -> Unit {
    /**
     * Only the first binding is touched.
     */
    override fun invoke(view: EurofantasyFragmentMyTeamBinding, _binding: EurofantasyFragmentMyTeamBinding) {
        // A null team or any isAutoPlay other than 1 counts as manual mode, so the question mark
        // and hint group stay hidden.
        val isAutoSubsEnabled = userTeam?.isAutoPlay == 1
        view.inclAutoSubs.apply {
            val resourcesManager = fragment.myTeamViewModel.store

            // question mark visibility and label
            ivQuestionMark.isVisible = isAutoSubsEnabled
            // The title key follows the mode, for example isAutoPlay 1 gives automaticSubs and 0
            // gives manualSubs.
            tvTitleChangeLabel.text = if (isAutoSubsEnabled) {
                resourcesManager.getTranslation("automaticSubs")
            } else {
                resourcesManager.getTranslation("manualSubs")
            }

            // 'Out' icon & label
            tvOutLabel.text = resourcesManager.getTranslation("out")
            ivOutIcon.loadImage(R.drawable.eurofantasy_ic_sub_out_outline)

            // 'Out' players (sorted by skill ascending)
            tvOutPlayers.text = userTeam?.players
                ?.sortedBy { it.skill }
                ?.filter { it.autoSubFlag == 2 }
                ?.joinToString("\n") { it.PDName }

            // 'In' icon & label
            tvInLabel.text = resourcesManager.getTranslation("in")
            ivInIcon.loadImage(R.drawable.eurofantasy_ic_sub_in_outline)

            // 'In' players (sorted by skill descending)
            tvInPlayers.text = userTeam?.players
                ?.sortedByDescending { it.skill }
                ?.filter { it.autoSubFlag == 1 }
                ?.joinToString("\n") { it.PDName }

            // hint group visibility and message
            grpAutoSubsHint.isVisible = isAutoSubsEnabled
            tvAutoSubsHintMessage.text = resourcesManager.getTranslation("auto_subs_hint_message") {
                "Remember: you can make subs after the first set of matches within a matchday"
            }

            // Each invoke sets a new listener, replacing the one from a previous call rather than
            // adding another.
            ivQuestionMark.setOnClickListener { onQuestionMarkClick(fragment, it) }
        }
    }

    companion object {
        fun onQuestionMarkClick(fragment: MyTeamFragment, view: View) {
            // All three texts come from fragment.store, with English text in each trailing lambda,
            // and the single button's action is an empty lambda.
            fragment.bottomPopupMessage.showBottomPopup(
                title = fragment.store.getTranslation("popup_auto_subs_title"){
                    "You might’ve missed out on points!"
                },
                message = fragment.store.getTranslation("popup_auto_subs_desc") {
                    "Remember you can make subs mid-matchday. Boost your score by subbing out low-scoring players before the second day’s play!"
                },
                primaryButton = PopupButton(
                    text = fragment.store.getTranslation("popup_auto_subs_button") { "OK, got it" },
                    action = {}
                ),
            )

        }
    }
}
