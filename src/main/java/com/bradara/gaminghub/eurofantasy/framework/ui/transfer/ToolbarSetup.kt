/*
 * Configures the transfer toolbar with a translated title, a back arrow that triggers the
 * activity's back press, the auto-complete button and the overflow menu. The auto-complete
 * button's enabled state follows the view model's live flag, scoped to the view lifecycle.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.appcompat.widget.Toolbar

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.setUpMenuItems
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getCompatDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.view.team.AutoCompleteResult

/**
 * The returned lambda takes two bindings but uses only the first.
 */
internal fun TransferTeamFragment.toolbarSetup(): (EurofantasyFragmentTransferTeamBinding, EurofantasyFragmentTransferTeamBinding) -> Unit =
    { binding, _ ->
        val toolbar: Toolbar = binding.toolbar
        toolbar.title = viewModel.store.getTranslation("transfer")
        binding.toolbar.navigationIcon = getCompatDrawable(R.drawable.eurofantasy_ic_back_arrow)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        viewModel.autoCompleteButtonEnable.observe(viewLifecycleOwner, autoCompleteButtonStateObserver(binding))
        binding.iBtnAutoComplete.setOnClickListener {
            // Auto complete is not offered while the limitless chip is active
            if (!viewModel.isLimitlessAppliedInCurrentTransfer()) {
                val roiPlayers = viewModel.roiPlayers
                // Auto-complete works from the view model's roiPlayers. A Failure shows its
                // message as a warning placed with the fragment's inset.
                when (val result = viewModel.teamManager.autoCompleteV2(roiPlayers)) {
                    is AutoCompleteResult.Failure -> showMessage(
                        MessageData.warning(result.message, R.drawable.eurofantasy_ic_warning_euro),
                        getInset()
                    )
                    // Success needs no extra feedback here.
                    AutoCompleteResult.Success -> Unit
                }
                // The event is tracked on every click made while limitless is not applied, whether
                // auto-complete succeeded or failed.
                track.event("Auto Complete", EventName.Transfer, screenParams = screenParams)
            }
        }
        val menuItems = fantasyViewModel.menuItemDataHelper.getMenuItems(MenuItemDataHelper.Screens.MakeTransfer)
        binding.iBtnMoreMenu.setUpMenuItems(
            menuItems,
            this,
            fantasyViewModel.store,
            viewModel.teamManager
        )
    }
