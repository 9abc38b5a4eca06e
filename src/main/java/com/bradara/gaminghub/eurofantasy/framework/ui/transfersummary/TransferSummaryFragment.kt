/*
 * Shows the summary of a pending team change: free and additional transfers, remaining budget, the
 * players going out and in, the deadline, and the Wildcard and Limitless chip buttons. It reads
 * its state from the TransferTeamViewModel owned by the sibling fragment tagged
 * "TransferTeamFragment", so both screens share the same team manager, user team and bundle model.
 * onViewCreated binds every part, and the chip state observers rerun refreshSummary so the
 * transfer and budget figures follow chip changes. Confirming calls makeTransfer, and the result
 * observers report the outcome through FantasyViewModel and pop back to HomeFragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfersummary

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransInOutPlayer
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.marginTop
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import coil.load
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isBoosterTaken
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isBoosterUsedInCurrent
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferSummaryBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerInOutLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.date.CalendarUtils
import com.bradara.gaminghub.eurofantasy.framework.helper.date.FantasyRelativeTimeFormatter
import com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview.DividerItemDecoration
import com.bradara.gaminghub.eurofantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.setUpMenuItems
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setStartDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateMargin
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.shouldShowNoInternetPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.bindSponsor
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.toTransInOutPlayerList
import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.WildcardLimitlessMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.bindChipButtonStateIntoButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Treats two rows as the same item when their outgoing players share an id, so a changed incoming
 * player is reported as an update of that row; rows whose outgoing side is null all match each
 * other.
 */
val TransInOutPlayerComparator = object : DiffUtil.ItemCallback<TransInOutPlayer>() {
    override fun areItemsTheSame(oldItem: TransInOutPlayer, newItem: TransInOutPlayer): Boolean =
        oldItem.transOut?.player?.id == newItem.transOut?.player?.id

    override fun areContentsTheSame(oldItem: TransInOutPlayer, newItem: TransInOutPlayer): Boolean =
        oldItem == newItem

    // Sends the new row's values as a bundle, so a bound row can update from the payload instead
    // of a full rebind.
    override fun getChangePayload(oldItem: TransInOutPlayer, newItem: TransInOutPlayer): Any {
        return bundleOf(
            "transOut" to newItem.transOut,
            "transIn" to newItem.transOut,
            "isFocused" to newItem.isFocused
        )
    }
}

/**
 * The JVM name keeps this function's bytecode name distinct from the top-level comparator property
 * above.
 */
@JvmName("transInOutPlayerComparatorOfPairs")
fun getTransInOutPlayerComparator(): DiffUtil.ItemCallback<TransInOutPlayer> {
    return object : DiffUtil.ItemCallback<TransInOutPlayer>() {
        /**
         * Identity here needs both sides of the pair to be equal, so any change to either player
         * makes DiffUtil remove the old row and insert a new one, not update it in place.
         */
        override fun areItemsTheSame(oldItem: TransInOutPlayer, newItem: TransInOutPlayer): Boolean {
            return (oldItem.transIn == newItem.transIn
                    && oldItem.transOut == newItem.transOut)
        }

        override fun areContentsTheSame(oldItem: TransInOutPlayer, newItem: TransInOutPlayer): Boolean {
            return oldItem == newItem
        }
    }
}

@AndroidEntryPoint(BaseVBFragment::class)
class TransferSummaryFragment : Hilt_TransferSummaryFragment<EurofantasyFragmentTransferSummaryBinding>(
    EurofantasyFragmentTransferSummaryBinding::inflate
) {

    companion object {
        const val TAG = "TransferSummaryFragment"
    }

    /**
     * The store producer runs on first access and finds the sibling fragment by tag in the
     * parent's child fragment manager, so that fragment must already be added there or the
     * non-null assertion throws.
     */
    private val transferTeamViewModel: TransferTeamViewModel by createViewModelLazy(
        TransferTeamViewModel::class,
        {
            requireParentFragment().childFragmentManager.findFragmentByTag(
                "TransferTeamFragment"
            )?.viewModelStore!!
        }
    )

    private val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()
    private val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels()
    private val shareTeamViewModel: ShareTeamViewModel by fantasyFragmentViewModels()

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var track: Track

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    @Inject
    lateinit var fantasyRelativeTimeFormatter: FantasyRelativeTimeFormatter

    /**
     * A getter rather than a stored value, so each tracking call asks Track for the summary
     * screen's params again.
     */
    private val screenParams: Bundle
        get() = track.getScreenParams(TrackConstant.FANTASY_TRANSFERS_MODE_SUMMARY)

    /**
     * Static labels; the values beside them are filled by refreshSummary.
     */
    private fun bindText() {
        binding.tvLabelFreeTransfer.text =
            transferTeamViewModel.store.getTranslation("freeTransfers")
        binding.tvLabelAdditionalTransfer.text =
            transferTeamViewModel.store.getTranslation("additional_transfers")
        binding.tvLabelRemainingBudget.text =
            transferTeamViewModel.store.getTranslation("remainBudget")
    }

    /**
     * Runs on first view creation and again whenever either chip state changes, so each branch
     * below resets the drawable, text and color the other branch may have set earlier.
     */
    private fun refreshSummary() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.tvLabelSummary.text =
                transferTeamViewModel.store.getTranslation("transferSummary")
            // A first value from the team budget, or 0 when it is unset, that stays only when the
            // user team or selected matchday is missing; otherwise it is overwritten below.
            binding.tvValueRemainingBudget.text = transferTeamViewModel.playerViewTextFormatter
                .formatCurrencyValueString(
                    transferTeamViewModel.teamManager.budget.value?.toFloat() ?: 0f
                )
            // The transfer and remaining-budget figures are bound only when both a user team and a
            // selected matchday exist.
            transferTeamViewModel.userTeam?.let { userTeam ->
                transferTeamViewModel.bundleModel?.selectedMatchDayId?.let { matchDayId ->
                    getAdditionalTransfer()?.apply {
                        // "\u221e" marks unlimited free transfers
                        if (freeTransfer == "\u221e") {
                            // For the unlimited case the icon replaces the symbol: it is tinted
                            // with the normal text color and the text is cleared.
                            binding.tvValueFreeTransfer.setStartDrawable(R.drawable.eurofantasy_ic_unlimited_icon)
                            TextViewCompat.setCompoundDrawableTintList(
                                binding.tvValueFreeTransfer,
                                requireContext().getContextCompactColor(R.color.eurofantasy_fantasy_text01)
                                    .toColorStateList()
                            )
                            binding.tvValueFreeTransfer.text = ""
                        } else {
                            // Removes an unlimited icon left by an earlier refresh before showing
                            // the number.
                            binding.tvValueFreeTransfer.setStartDrawable(null)
                            binding.tvValueFreeTransfer.text = freeTransfer
                        }
                        // Every branch of getAdditionalTransfer gives a whole-number string here,
                        // so toInt does not fail. The sign is dropped and shown by color instead,
                        // e.g. "-1" is shown as "1" in the negative color.
                        binding.tvValueAdditionalTransfer.text =
                            abs(additionTransfer.toInt()).toString()
                        binding.tvValueAdditionalTransfer.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                color
                            )
                        )
                    }

                    // Computed from the team's maximum value; it can be negative when the new
                    // squad costs more than allowed.
                    val remainingBudget =
                        transferTeamViewModel.teamManager.availableBudget(userTeam.teamMaxValue)
                    // With a chip used in the current matchday the budget is shown as unlimited,
                    // with an icon, no number and the normal color.
                    if (userTeam.isBoosterUsedInCurrent(matchDayId)) {
                        binding.tvValueRemainingBudget.setStartDrawable(R.drawable.eurofantasy_ic_unlimited_icon)
                        TextViewCompat.setCompoundDrawableTintList(
                            binding.tvValueRemainingBudget,
                            requireContext().getContextCompactColor(R.color.eurofantasy_fantasy_text01)
                                .toColorStateList()
                        )
                        binding.tvValueRemainingBudget.text = ""
                        binding.tvValueRemainingBudget.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.eurofantasy_fantasy_text01
                            )
                        )
                    } else {
                        binding.tvValueRemainingBudget.setStartDrawable(null)
                        binding.tvValueRemainingBudget.text =
                            transferTeamViewModel.playerViewTextFormatter.formatCurrencyValueString(
                                remainingBudget.toFloat()
                            )
                        // A budget below zero is shown in the negative budget color; zero and
                        // above use the normal text color.
                        if (remainingBudget < 0.0) {
                            binding.tvValueRemainingBudget.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.eurofantasy_negative_budget_color
                                )
                            )
                        } else {
                            binding.tvValueRemainingBudget.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.eurofantasy_fantasy_text01
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Works out the free and additional transfer figures from the user team and the transfers made
     * so far, or returns null when there is no user team.
     */
    private fun getAdditionalTransfer(): AdditionalTransfer? {

        // The normal text color, used by every result except the over-limit one.
        val boosterColor = R.color.eurofantasy_fantasy_text01

        return transferTeamViewModel.userTeam?.let { userTeam ->
            val isAccounting = userTeam.isAccounting
            // A team with isAccounting of 0, or one that has taken a chip for the selected
            // matchday (0 when no matchday is selected), gets unlimited free transfers and no
            // additional ones.
            if (isAccounting == 0 || userTeam.isBoosterTaken(
                    transferTeamViewModel.bundleModel?.selectedMatchDayId ?: 0
                )
            ) {
                AdditionalTransfer(
                    freeTransfer = "\u221e",
                    additionTransfer = "0",
                    additionalTranPts = "0",
                    boosterColor
                )
            } else if (isAccounting == 1) {
                // Free transfers left (0 when unknown) minus the incoming transfers in the team
                // manager gives the surplus. E.g. 2 left and 3 made gives -1, one transfer over
                // the limit; 2 left and 1 made gives 1, still within it.
                val freeTransfer = userTeam.substitutionsLeft ?: 0
                var additionalTransfer = freeTransfer
                val substitutionsMade =
                    transferTeamViewModel.teamManager.transferredOutAndIn()
                        .transferInCount

                if (substitutionsMade > 0) {
                    additionalTransfer = freeTransfer.minus(substitutionsMade)
                }
                // Over the limit: the surplus times the per-transfer penalty gives the points
                // deducted, e.g. -1 × 4.0 = -4.0 before scaleTo formats it. The free count is
                // clamped at 0 for display, which matters when substitutionsLeft is itself
                // negative and no transfers were made yet.
                if (additionalTransfer < 0) {
                    val pointValue = userTeam.subsNegativePoints ?: 0.0
                    val pointsThatWereDeducted =
                        pointValue.times(additionalTransfer).scaleTo()
                    AdditionalTransfer(
                        freeTransfer = (if (freeTransfer >= 0) freeTransfer else 0).toString(),
                        additionTransfer = additionalTransfer.toString(),
                        additionalTranPts = pointsThatWereDeducted,
                        color = R.color.eurofantasy_negative_budget_color
                    )
                } else {
                    // Within the limit, no additional transfers are shown, whatever the surplus.
                    AdditionalTransfer(
                        freeTransfer = freeTransfer.toString(),
                        additionTransfer = 0.toString(),
                        additionalTranPts = "0",
                        boosterColor
                    )
                }
            } else {
                // Any other isAccounting value shows substitutionsLeft as it is, or an empty
                // string when it is null, with no additional transfers.
                AdditionalTransfer(
                    freeTransfer = userTeam.substitutionsLeft?.toString() ?: "",
                    additionTransfer = "0",
                    additionalTranPts = "0",
                    boosterColor
                )
            }
        }
    }

    private fun bindTransferDeadlineDateTime() {
        binding.tvLabelTransDeadline.text =
            transferTeamViewModel.store.getTranslation("transferDeadline")
        // The deadline string is read in the "MM/dd/yyyy HH:mm:ss" pattern and shown as relative
        // time; a missing deadline is passed as an empty string.
        binding.tvTransDeadlineDateTime.text = fantasyRelativeTimeFormatter
            .formatDeadlineRelativeTime(
                transferTeamViewModel.bundleModel?.deadlineDateTime ?: "",
                "MM/dd/yyyy HH:mm:ss"
            )
        CalendarUtils.convertDateStringToSpecifiedDateString(
            transferTeamViewModel.bundleModel?.deadlineDateTime,
            "MM/dd/yyyy HH:mm:ss",
            requiredDateFormat = "d MMM, HH:mm"
        )
    }

    /**
     * Fills the list of outgoing and incoming player pairs, each row showing both jerseys and
     * display names.
     */
    private fun bindPlayerInOut() {
        val playerDetailAdapter = SimpleListAdapter(
            EurofantasyItemPlayerInOutLayoutBinding::inflate,
            getTransInOutPlayerComparator(),
            onBind = { _, binding, playerPair ->

                val playerOut = playerPair.transOut?.player
                val playerIn = playerPair.transIn?.player

                binding.ivJerseyPlayerOut.load(playerOut?.jerseyUrl)
                binding.ivJerseyPlayerIn.load(playerIn?.jerseyUrl)

                binding.tvPlayerNameOut.text = playerOut?.pDName
                binding.tvPlayerNameIn.text = playerIn?.pDName
            }
        )
        // A new adapter is created and attached on every call.
        binding.rvPlayersInOut.adapter = playerDetailAdapter
        // The divider is added only when the list has no decorations, so a second call does not
        // stack dividers.
        if (binding.rvPlayersInOut.itemDecorationCount == 0) {
            requireContext().getContextCompactDrawable(R.drawable.eurofantasy_divider_horizontal_10_white)
                ?.let {
                    binding.rvPlayersInOut.addItemDecoration(
                        DividerItemDecoration(
                            it
                        )
                    )
                }
        }
        // A snapshot of the team manager's transfers taken at call time; chip changes rerun
        // refreshSummary but not this list.
        val transInOutPList =
            transferTeamViewModel.teamManager.transferredOutAndIn().toTransInOutPlayerList()
        viewLifecycleOwner.lifecycleScope.launch {
            binding.tvLabelAboutToTransfer.text =
                transferTeamViewModel.store.getTranslation("yourTransfers")
        }
        playerDetailAdapter.submitList(transInOutPList)
    }

    private fun setUpToolbar() {
        binding.toolbar.title = transferTeamViewModel.store.getTranslation("transfer")
        binding.toolbar.setNavigationOnClickListener {
            fantasyPopup()
        }
        binding.iBtnMoreMenu.setUpMenuItems(
            fantasyViewModel.menuItemDataHelper.getMenuItems(MenuItemDataHelper.Screens.TransferSummary),
            this,
            fantasyViewModel.store
        )
    }

    /**
     * Both chip states feed the summary because a chip changes the free-transfer and budget
     * figures. These observers sit beside the ones in bindChipButtonState on the same LiveData.
     */
    private fun handleButtonStateChanges() {
        transferTeamViewModel.apply {
            limitlessChipButtonState.observe(viewLifecycleOwner) {
                refreshSummary()
            }
            wildCardChipButtonState.observe(viewLifecycleOwner) {
                refreshSummary()
            }
        }
    }

    private fun bindChipButtonState() {
        binding.tvPlayChip.text = transferTeamViewModel.store.getTranslation("tf_summary_play_chips")
        // Taps go to the view model with this screen's tracking params; the buttons are redrawn
        // from the state LiveData observed below.
        binding.btnWildcard.setOnSingleClickListener {
            transferTeamViewModel.handleWildCardBtnClick(screenParams)
        }
        binding.btnLimitless.setOnSingleClickListener {
            transferTeamViewModel.handleLimitlessCardBtnClick(screenParams)
        }
        transferTeamViewModel.apply {
            wildCardChipButtonState.observe(viewLifecycleOwner) {
                // Null states are skipped and the button keeps its last look.
                it?.let {
                    bindChipButtonStateIntoButton(
                        binding.btnWildcard,
                        R.drawable.eurofantasy_ic_wildcard,
                        it,
                        showIcon = true
                    )
                }
            }
            limitlessChipButtonState.observe(viewLifecycleOwner) {
                it?.let {
                    bindChipButtonStateIntoButton(
                        binding.btnLimitless,
                        R.drawable.eurofantasy_ic_limitless,
                        it,
                        showIcon = true
                    )
                }
            }
            wildCardAndLimitlessMessagePopups.observe(viewLifecycleOwner) {
                // Each message is taken only once, and its type decides between a bottom sheet
                // with primary and secondary buttons and an inline message placed with the current
                // inset.
                it.getContentIfNotHandled()?.let { wildcardLimitlessMessage ->
                    when (wildcardLimitlessMessage) {
                        is WildcardLimitlessMessage.BottomPopup -> {
                            bottomPopupMessage.showBottomPopup(
                                wildcardLimitlessMessage.icon,
                                wildcardLimitlessMessage.title,
                                wildcardLimitlessMessage.desc,
                                wildcardLimitlessMessage.caution,
                                buttonPrimary = wildcardLimitlessMessage.buttonPrimary,
                                buttonSecondary = wildcardLimitlessMessage.buttonSecondary
                            )
                        }

                        is WildcardLimitlessMessage.MessagePopup -> {
                            showMessage(
                                wildcardLimitlessMessage.messageData,
                                getInset()
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleConfirmClick() {
        binding.btnConfirmTransfer.text =
            transferTeamViewModel.store.getTranslation("tf_summary_confirm_btn")
        // With no connection the popup check returns early and the button stays enabled. Otherwise
        // the button is disabled before makeTransfer so it cannot be tapped twice while the
        // request is running.
        binding.btnConfirmTransfer.setOnClickListener {
            if (shouldShowNoInternetPopup(
                    bottomPopupMessage,
                    fantasyViewModel
                )
            ) return@setOnClickListener
            binding.btnConfirmTransfer.setEnabledWithAlpha(false)
            transferTeamViewModel.makeTransfer()
        }
    }

    private fun bindMakeTransferResult() {
        // On success the confirmation is tracked, the result text is passed to FantasyViewModel,
        // the selected matchday is recorded for team sharing, and the screen pops back to
        // HomeFragment.
        transferTeamViewModel.makeTransferSuccess.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { resultText ->
                track.event("Transfers - Confirm", EventName.Transfer, screenParams = screenParams)
                fantasyViewModel.setTransferResult(FantasyViewModel.TransferResult.Success(resultText))
                transferTeamViewModel.bundleModel?.selectedMatchDayId?.let { mdId ->
                    shareTeamViewModel.setTeamChangeMdId(mdId)
                }
                fantasyPopup("HomeFragment", false)
            }
        }

        // The button is enabled again before the error is passed on and the screen pops back to
        // HomeFragment.
        transferTeamViewModel.makeTransferError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { errorMsg ->
                binding.btnConfirmTransfer.setEnabledWithAlpha(true)
                fantasyViewModel.setTransferResult(FantasyViewModel.TransferResult.Error(errorMsg))
                fantasyPopup("HomeFragment", false)
            }
        }

        // Unlike the general error, this path does not enable the button again before leaving the
        // screen.
        transferTeamViewModel.moreThan4PlayerError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { errorMsg ->
                fantasyViewModel.setTransferResult(FantasyViewModel.TransferResult.Error(errorMsg))
                fantasyPopup("HomeFragment", false)
            }
        }

        // Keeps the user on this screen and only enables the confirm button again so they can
        // retry.
        transferTeamViewModel.nullPlayerError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                binding.btnConfirmTransfer.setEnabledWithAlpha(true)
            }
        }
    }

    /**
     * The toolbar is moved below the top inset and the bottom button area padded above the bottom
     * inset, each added to the value already set.
     */
    override fun applyInset(inset: FantasyInset) = doSafeBinding {
        super.applyInset(inset)
        toolbar.updateMargin(topMargin = toolbar.marginTop + inset.top)
        flBottomButton.updatePadding(bottom = flBottomButton.paddingBottom + inset.bottom)
        // The bottom button area has a height only after layout, so the scroll view's bottom
        // padding is set to it then, letting the last content scroll clear of the buttons.
        flBottomButton.doOnLayout {
            nsv.updatePadding(bottom = it.measuredHeight)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume; back press pops this screen the same way the toolbar navigation
        // does.
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    /**
     * The screen view is tracked first, then the sponsor banner, toolbar and labels are bound. The
     * summary and transfer list follow, then the chip buttons and the observers that refresh the
     * summary and handle transfer results; the confirm button is wired last.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        track.trackScreen(requireActivity(), screenParams)
        binding.inclSponsorBanner.bindSponsor(
            sharedSponsorViewModel.sponsor.value,
            track, screenParams, sharedSponsorViewModel::sponsorClick
        )
        setUpToolbar()
        bindText()
        refreshSummary()
        bindPlayerInOut()
        bindChipButtonState()
        handleButtonStateChanges()
        bindMakeTransferResult()
        bindTransferDeadlineDateTime()
        handleConfirmClick()
    }
}
