/*
 * Lets the user edit their fantasy team name. onViewCreated sets up the toolbar, the save button,
 * the update-result observers and the edit-state observer, in that order. When the edit state is
 * emitted, the screen shows its message, enables or dims the input and save button, reloads the
 * current name from the view model's user flow and attaches a text watcher. Saving sends the
 * trimmed text to the view model. A success result shows a success message and is reported to the
 * shared FantasyViewModel; a failure shows a warning.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.teamname

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyEditTeamNameFragmentBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hideKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseVBFragment::class)
class EditTeamNameFragment:
    Hilt_EditTeamNameFragment<EurofantasyEditTeamNameFragmentBinding>(
        EurofantasyEditTeamNameFragmentBinding::inflate
    ) {

    private val viewModel: EditTeamNameViewModel by viewModels()
    /**
     * Gets setUpdateTeamNameResult(true) only after a successful save.
     */
    internal val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()

    private fun bindEditState() {
        // The editable flag drives both controls together: when it is false, the save button is
        // disabled through setEnabledWithAlpha and the input is disabled and set to half opacity.
        viewModel.editNameState.observe(viewLifecycleOwner) { uiState ->
            binding.tvEditNameInfo.text = uiState.message
            binding.btnSave.setEnabledWithAlpha(uiState.isEditable)
            binding.edtTeamName.isEnabled = uiState.isEditable
            binding.edtTeamName.alpha = if (uiState.isEditable) 1f else 0.5f
            setTexts()
            bindNameInputBox()
        }
    }

    private fun bindNameInputBox() {
        binding.edtTeamName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Passes the untrimmed text to refreshButtonState, which trims it itself before
            // comparing; the team manager stores only the trimmed name.
            override fun afterTextChanged(s: Editable?) {
                val teamName = s.toString()
                refreshButtonState(teamName)
                viewModel.teamManager.setTeamName(teamName.trim())
            }

        })
    }

    /**
     * The save button is enabled only when the team manager accepts the name and it differs from
     * ogTeamName after both are trimmed. For example, if the original is "Eagles", typing " Eagles
     * " leaves the button disabled. If ogTeamName is null, only the validity check decides.
     */
    internal fun refreshButtonState(teamName: String) {
        binding.btnSave.setEnabledWithAlpha(
            viewModel.teamManager.isTeamNameValid(teamName)
                    && viewModel.ogTeamName?.trim() != teamName.trim()
        )
    }

    private fun setTexts() {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() reads a single user value and then stops collecting, so later user emissions
            // do not overwrite what the user is typing.
            val user = viewModel.user.first()
            binding.edtTeamName.setText(user?.decodedTeamName)
            binding.edtTeamName.showKeyboard()
        }
    }

    private fun setUpToolbar() {
        binding.incToolbar.toolbar.title = viewModel.store.getTranslation("editTeamName")
        with(binding) {
            incToolbar.imgBtnToolbarMenu.hide()
            incToolbar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    private fun handleClick() {
        binding.btnSave.text = viewModel.store.getTranslation("teamNameSave")
        binding.btnSave.setOnClickListener {
            it.hideKeyboard()
            // Sends the input's current text, trimmed, not the value stored in the team manager.
            viewModel.updateTeamName(binding.edtTeamName.text.toString().trim())
        }
    }

    private fun observeUpdateTeamName() {
        doSafeBinding {
            viewModel.successUpdateTeamName.observe(viewLifecycleOwner) { success ->
                if (success != null) {
                    fantasyViewModel.setUpdateTeamNameResult(true)
                    root.showMessage(messageData = MessageData.success(message = success), inset = getInset())
                    // Checks the save button again against the text still in the field once the
                    // update has succeeded.
                    refreshButtonState(edtTeamName.text.toString())
                }
            }
            viewModel.failedUpdateTeamName.observe(viewLifecycleOwner) { error ->
                if (error != null) {
                    showMessage(MessageData.warning(message = error), getInset())
                }
            }
        }
    }

    override fun applyInset(inset: FantasyInset) {
        binding.incToolbar.toolbar.updatePadding(
            top = binding.incToolbar.toolbar.paddingTop + inset.top,
        )
    }

    override fun onResume() {
        super.onResume()
        // Back handling is registered again on every resume. The lambda opens the fantasy popup
        // and returns true.
        this.handleBackPress {
            fantasyPopup()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        handleClick()
        observeUpdateTeamName()
        bindEditState()
    }

    companion object {
        val TAG = "EditTeamNameFragment"
    }
}
