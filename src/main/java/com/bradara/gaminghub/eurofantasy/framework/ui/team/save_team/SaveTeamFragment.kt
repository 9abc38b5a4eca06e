/*
 * The final create-flow step is a single button: it saves the team when the user is signed in and
 * starts login otherwise. After login, AuthViewModel's shouldAutoCreateTeam event sends the same
 * SaveTeam event, so the user needn't tap again. The outcome comes back as effects from
 * MVICreateTeamViewModel. A saved team or a NAVIGATE_TO_OVERVIEW navigation both open HomeFragment
 * under its tag, and message effects show a popup. The toolbar title and texts are set once, each
 * time the view is created.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSaveTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.auth.AuthViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateFlowNavigation
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The last step of creating a team: saving it. A signed-in user saves it here; a signed-out user
 * signs in first, and the game's entry then asks for the team to be created (auto create). Once saved, the game
 * goes on at its home.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class SaveTeamFragment :
    Hilt_SaveTeamFragment<EurofantasyFragmentSaveTeamBinding>(EurofantasyFragmentSaveTeamBinding::inflate) {

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var track: Track

    private val viewModel: MVICreateTeamViewModel by fantasyFragmentViewModels()
    private val authViewModel: AuthViewModel by fantasyFragmentViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is reported each time the view is created, including when the user comes
        // back to it from the back stack.
        track.trackScreen(requireActivity(), track.getScreenParams(TrackConstant.FANTASY_ONBOARDING_SAVE_TEAM))
        doSafeBinding {
            // The toolbar shows the name chosen on the previous step, read once from the view
            // model's current state rather than followed.
            incToolbar.toolbar.title = viewModel.currentState.teamName
            incToolbar.toolbar.setNavigationOnClickListener { fantasyPopup() }
            // The info text and the button label share the same "saveTeam" translation key.
            tvSaveTeamInfo.text = store.getTranslation("saveTeam")
            btnSaveTeam.text = store.getTranslation("saveTeam")
            btnSaveTeam.setOnClickListener {
                // A null login value counts as signed out, so such a tap starts login instead of a
                // save.
                if (authViewModel.isLoggedIn().value == true) {
                    viewModel.setEvent(CreateTeamEvent.SaveTeam)
                } else {
                    authViewModel.login()
                }
            }
        }
        // LiveData hands its latest value to every new observer, so a re-created view receives the
        // last event again. getContentIfNotHandled, keyed with this screen's name, decides whether
        // that delivery still sends a save.
        authViewModel.shouldAutoCreateTeam.observe(viewLifecycleOwner) { event ->
            if (event?.getContentIfNotHandled("SaveTeamFragment") == true) {
                viewModel.setEvent(CreateTeamEvent.SaveTeam)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are read only while the view is at least STARTED; the collection
                // restarts on each return to that state.
                viewModel.effect.collect { effect ->
                    when (effect) {
                        // the saved team (or one he already has) is the user's: the game goes on at its home
                        is CreateTeamEffect.TeamSavedSuccess -> {
                            // The success message from the effect is shown first, then
                            // HomeFragment is opened.
                            showMessage(MessageData.success(effect.message), getInset())
                            fantasyNavigate(HomeFragment(), HomeFragment.TAG)
                        }
                        is CreateTeamEffect.Navigation ->
                            if (effect.navigation == CreateFlowNavigation.NAVIGATE_TO_OVERVIEW) fantasyNavigate(HomeFragment(), HomeFragment.TAG)
                        is CreateTeamEffect.ShowMessagePopup -> showMessage(effect.messageData, getInset())
                        else -> {}
                    }
                }
            }
        }
    }

    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        // The top inset pads the toolbar so it clears the status bar.
        doSafeBinding { incToolbar.toolbar.updatePadding(top = inset.top) }
    }
}
