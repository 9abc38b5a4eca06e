/*
 * Handles the team-name step of the create flow. The text field sends a trimmed ValidateTeamName
 * event on every edit. The view model's answer comes back through uiState as
 * isSaveTeamNameEnabled, which enables or dims the Next button. Next sends
 * ConfirmTeamNameButtonClick. The view model then emits either a NAVIGATE_TO_SAVE_TEAM navigation,
 * which opens SaveTeamFragment, or a ShowMessagePopup, which is shown here. The name lives in the
 * shared view model state, so coming back to this step refills the field.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSaveTeamNameBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hideKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.common.smoothAnimateProgress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateFlowNavigation
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team.SaveTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The create flow's team name step: the name is checked as it is typed, and the confirmed name
 * goes to the game's validation before the team is saved.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class SaveTeamNameFragment :
    Hilt_SaveTeamNameFragment<EurofantasyFragmentSaveTeamNameBinding>(EurofantasyFragmentSaveTeamNameBinding::inflate) {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var track: Track

    @Inject
    lateinit var store: Store

    private val viewModel: MVICreateTeamViewModel by fantasyFragmentViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is reported each time the view is created.
        track.trackScreen(requireActivity(), track.getScreenParams(TrackConstant.FANTASY_ONBOARDING_TEAM_NAME))
        doSafeBinding {
            incToolbar.toolbar.title = store.getTranslation("nameYourTeam")
            incToolbar.toolbar.setNavigationOnClickListener { fantasyPopup() }
            btnNext.text = store.getTranslation("teamNameSave")
            // The field is refilled from the shared state before the listener below is added, so
            // filling it doesn't itself send a validation event.
            edtTeamName.setText(viewModel.currentState.teamName)
            edtTeamName.doAfterTextChanged {
                // Surrounding whitespace is trimmed, so "  Lions " is validated as "Lions". A null
                // editable gives an empty name.
                viewModel.setEvent(CreateTeamEvent.ValidateTeamName(it?.toString()?.trim() ?: ""))
            }
            // The keyboard is hidden before the event is sent. The name is read from the field and
            // trimmed at the moment of the tap.
            btnNext.setOnClickListener {
                it.hideKeyboard()
                viewModel.setEvent(CreateTeamEvent.ConfirmTeamNameButtonClick(edtTeamName.text.toString().trim()))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every state sets both the progress bar and the Next button. This collection lasts as
            // long as the view's lifecycle scope, not only while the view is started.
            viewModel.uiState.collect { state ->
                doSafeBinding {
                    pgCreateTeamProgress.smoothAnimateProgress(state.progress)
                    btnNext.setEnabledWithAlpha(state.isSaveTeamNameEnabled)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are read only while the view is at least STARTED and are collected again
                // after each restart.
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is CreateTeamEffect.Navigation ->
                            if (effect.navigation == CreateFlowNavigation.NAVIGATE_TO_SAVE_TEAM) {
                                fantasyNavigate(SaveTeamFragment(), "SaveTeamFragment")
                            }
                        is CreateTeamEffect.ShowMessagePopup -> showMessage(effect.messageData, getInset())
                        else -> {}
                    }
                }
            }
        }
    }

    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        doSafeBinding { incToolbar.toolbar.updatePadding(top = inset.top) }
    }

    /**
     * TAG is the same string that LateOnBoardingFragment passes as the tag when it opens this
     * fragment.
     */
    companion object {
        const val TAG = "SaveTeamNameFragment"
    }
}
