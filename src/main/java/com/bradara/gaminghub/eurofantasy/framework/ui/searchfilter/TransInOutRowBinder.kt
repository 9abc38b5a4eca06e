/*
 * Binds one row of the transfer out/in strip. Each call takes the row index, the row's view
 * binding and a TransInOutPlayer pair, then fills in jerseys and names. It picks the card
 * background from whether both sides are filled and whether the row is focused, and wires the
 * click handlers. Tapping the row scrolls the horizontal list to it, and the close button asks the
 * fragment to confirm removing a complete transfer. Names and jerseys hand the possibly null
 * player to profile listener objects.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.view.View
import coil.load
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getSkillBasedOnIndex
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemTransFilterPlayerInOutBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getSelectedItemPosition
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage

internal class TransInOutRowBinder(
    private val fragment: TransferSearchFilterFragment
) : (Int, EurofantasyItemTransFilterPlayerInOutBinding, TransInOutPlayer) -> Unit {
    @Suppress("LongMethod")
    override fun invoke(
        index: Int,
        rowBinding: EurofantasyItemTransFilterPlayerInOutBinding,
        data: TransInOutPlayer
    ) {
        val outPlayer = data.transOut?.player
        val inPlayer = data.transIn?.player
        // This is the placeholder text for an empty in slot: the outgoing player's short skill
        // label. It passes -1 when there is no outgoing player, and the result may be null.
        val position = getSkillBasedOnIndex(outPlayer?.skill ?: -1)?.short
        if (outPlayer != null) {
            rowBinding.ivTransOutJersey.loadImage(outPlayer.jerseyUrl)
        } else {
            // Without an outgoing player, the default jersey drawable is shown instead of a remote
            // image.
            rowBinding.ivTransOutJersey.load(R.drawable.eurofantasy_ic_jersey_new)
        }
        rowBinding.tvTransOutName.text = outPlayer?.pDName
        if (inPlayer != null) {
            rowBinding.ivTransInJersey.load(inPlayer.jerseyUrl)
            rowBinding.tvTransInName.text = inPlayer.pDName
            rowBinding.tvTransInName.alpha = 1f
        } else {
            rowBinding.ivTransInJersey.load(R.drawable.eurofantasy_ic_jersey_new)
            rowBinding.tvTransInName.text = position
            rowBinding.tvTransInName.alpha = 0.7f
        }
        rowBinding.cardPlayerInOut.isSelected = outPlayer != null && inPlayer != null
        rowBinding.iBtnClose.setOnClickListener { view ->
            removeTransferOnClick(data, fragment, view)
        }
        rowBinding.root.setOnClickListener { view ->
            scrollToPlayerOnClick(index, fragment, view)
        }
        // There are four cases, checked in order: complete pair and focused, complete pair and not
        // focused, incomplete but focused, or plain. For example, out set, in null and focused
        // picks the plain focused background.
        rowBinding.cardPlayerInOut.setBackgroundResource(
            when {
                outPlayer != null && inPlayer != null && data.isFocused -> R.drawable.eurofantasy_bg_item_trans_filter_player_in_out_selected_focused
                outPlayer != null && inPlayer != null && !data.isFocused -> R.drawable.eurofantasy_bg_item_trans_filter_player_in_out_selected_no_focused
                data.isFocused -> R.drawable.eurofantasy_bg_item_trans_filter_player_in_out_focused
                else -> R.drawable.eurofantasy_bg_item_trans_filter_player_in_out
            }
        )
        rowBinding.ivCancel.visibility = if (inPlayer == null) View.GONE else View.VISIBLE
        // The in player may be null here and is passed as is, together with the row data.
        rowBinding.tvTransInName.setOnSingleClickListener(
            TransInPlayerProfileClick(inPlayer, fragment, data)
        )
        rowBinding.ivTransInJersey.setOnSingleClickListener(
            TransInPlayerProfileTapListener(inPlayer, fragment, data)
        )
        rowBinding.tvTransOutName.setOnSingleClickListener(
            TransOutPlayerProfileClick(outPlayer, fragment, data)
        )
        rowBinding.ivTransOutJersey.setOnSingleClickListener(
            TransOutPlayerProfileTapListener(outPlayer, fragment, data)
        )
    }

    companion object {
        private fun scrollToPlayerOnClick(
            position: Int,
            fragment: TransferSearchFilterFragment,
            view: View
        ) {
            with(fragment.binding) {
                val currentFocusedPosition = rvTransInOutPlayers.getSelectedItemPosition(fragment.pagerSnapHelper)
                // Scrolls only when no focused position is known or the tapped row differs, so
                // tapping the row that is already centred does nothing.
                if (currentFocusedPosition == null || position != currentFocusedPosition) {
                    rvTransInOutPlayers.smoothScrollToPosition(position)
                }
            }
        }

        private fun removeTransferOnClick(
            item: TransInOutPlayer,
            fragment: TransferSearchFilterFragment,
            view: View
        ) {
            val transferOut = item.transOut
            val transferIn = item.transIn

            // Half-filled rows get no removal popup, so the close tap is ignored unless both the
            // in and out transfers exist.
            if (transferOut != null && transferIn != null) {
                fragment.showRemoveTransferPopup(transferIn, transferOut)
            }
        }
    }
}
