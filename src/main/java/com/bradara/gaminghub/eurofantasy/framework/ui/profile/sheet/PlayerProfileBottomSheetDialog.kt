/*
 * show() adds the sheet only while the FragmentManager has not saved its state. It puts the player
 * id and ButtonVisibility into the arguments and the callbacks into a plain field. onCreateView
 * reads both arguments, asks PlayerCacheDataSource for that one player as a flow, and returns a
 * ComposeView that collects it. The view draws the name, club and value, then one full-width
 * button per entry that actions() returns. A tap first dismisses the sheet, allowing state loss,
 * and then runs the entry's action on the callbacks, if any are set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.cache.PlayerCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * The player sheet: the player's name, club and value from the game's player store, and the action
 * buttons that the opening screen allows ([ButtonVisibility]); a tapped button closes the sheet and
 * hands the action to the screen's [ButtonCallbacks].
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PlayerProfileBottomSheetDialog : Hilt_PlayerProfileBottomSheetDialog() {

    /** What the opening screen does for each action of the sheet; an action not handled does nothing. */
    interface ButtonCallbacks {
        fun onAddPlayer() {}
        fun onRemovePlayer() {}
        fun onMakeCaptain() {}
        fun omSubstituteIn() {}
        fun onSubstituteOut() {}
        fun onTransferIn() {}
        fun onTransferOut() {}
        fun onSwitchOrder() {}
        fun onCancelSub() {}
        fun onRecover() {}
        fun showForwarders() {}
        fun showMidFielders() {}
        fun showDefenders() {}
        fun showGoalKeepers() {}
    }

    /**
     * getAllPlayers takes a list of ids; only the first player of the result is shown.
     */
    @Inject
    lateinit var playerCacheDataSource: PlayerCacheDataSource

    @Inject
    lateinit var store: Store

    /**
     * Kept only in this instance, not in the arguments. A sheet recreated from its arguments
     * starts with none, and then its buttons only close it.
     */
    private var buttonCallbacks: ButtonCallbacks? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read on every view creation, so a recreated sheet shows the same player and buttons.
        val playerId = requireArguments().getString(ARG_PLAYER_ID).orEmpty()
        // A missing argument or one of another type gives the all-false default, so no buttons are
        // shown.
        val visibility = requireArguments().getSerializable(ARG_BUTTONS) as? ButtonVisibility ?: ButtonVisibility()
        // A null or empty result maps to null. The name then shows empty, and the club and value
        // line is left out.
        val player = playerCacheDataSource.getAllPlayers(listOf(playerId)).map { it?.firstOrNull() }
        return ComposeView(requireContext()).apply {
            setContent {
                // The first frame draws with null before the flow emits, so the name starts blank.
                val shown = player.collectAsState(null).value
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(shown?.pDName ?: "")
                    shown?.let { Text("${it.tName} \u00b7 ${it.value}") }
                    // Buttons follow the order of actions(), not the order of the flags. With only
                    // isAvailableForCaptain and isAvailableForTransferOut set, the sheet shows
                    // "Make captain" and then "Transfer out". The label is the translation of the
                    // key, or the English text when the key has none.
                    actions(visibility).forEach { (key, default, action) ->
                        Button(
                            onClick = {
                                dismissAllowingStateLoss()
                                buttonCallbacks?.let(action)
                            },
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                        ) { Text(store.getTranslation(key) { default }) }
                    }
                }
            }
        }
    }

    /** The buttons the visibility allows, each with its translation key, its English text and its action. */
    private fun actions(v: ButtonVisibility): List<Triple<String, String, (ButtonCallbacks) -> Unit>> = listOfNotNull(
        Triple<String, String, (ButtonCallbacks) -> Unit>("add_player", "Add player") { it.onAddPlayer() }
            .takeIf { v.isAddButtonVisible },
        Triple<String, String, (ButtonCallbacks) -> Unit>("remove_player", "Remove player") { it.onRemovePlayer() }
            .takeIf { v.isRemoveButtonVisible },
        Triple<String, String, (ButtonCallbacks) -> Unit>("make_captain", "Make captain") { it.onMakeCaptain() }
            .takeIf { v.isAvailableForCaptain },
        Triple<String, String, (ButtonCallbacks) -> Unit>("substitute", "Substitute") { it.omSubstituteIn() }
            .takeIf { v.isAvailableForSubsIn },
        Triple<String, String, (ButtonCallbacks) -> Unit>("substitute", "Substitute") { it.onSubstituteOut() }
            .takeIf { v.isAvailableForSubsOut },
        Triple<String, String, (ButtonCallbacks) -> Unit>("transfer_in", "Transfer in") { it.onTransferIn() }
            .takeIf { v.isAvailableForTransferIn },
        Triple<String, String, (ButtonCallbacks) -> Unit>("transfer_out", "Transfer out") { it.onTransferOut() }
            .takeIf { v.isAvailableForTransferOut },
        Triple<String, String, (ButtonCallbacks) -> Unit>("switch_order", "Switch order") { it.onSwitchOrder() }
            .takeIf { v.isAvailableForSwitchOrder },
        Triple<String, String, (ButtonCallbacks) -> Unit>("cancel_substitution", "Cancel substitution") { it.onCancelSub() }
            .takeIf { v.isAvailableForCancelSubs },
        Triple<String, String, (ButtonCallbacks) -> Unit>("recover", "Recover") { it.onRecover() }
            .takeIf { v.isAvailableForRecovery },
        Triple<String, String, (ButtonCallbacks) -> Unit>("forwards", "Forwards") { it.showForwarders() }
            .takeIf { v.showForwarders },
        Triple<String, String, (ButtonCallbacks) -> Unit>("midfielders", "Midfielders") { it.showMidFielders() }
            .takeIf { v.showMidFielders },
        Triple<String, String, (ButtonCallbacks) -> Unit>("defenders", "Defenders") { it.showDefenders() }
            .takeIf { v.showDefenders },
        Triple<String, String, (ButtonCallbacks) -> Unit>("goalkeepers", "Goalkeepers") { it.showGoalKeepers() }
            .takeIf { v.showGoalKeepers },
    )

    companion object {
        // The tag used when adding the sheet, under which the manager holds it.
        const val TAG = "PlayerProfileBottomSheetDialog"
        private const val ARG_PLAYER_ID = "player_id"
        private const val ARG_BUTTONS = "button_visibility"

        /**
         * Opens the sheet of [playerId] in [fragmentManager]: its buttons as [buttonVisibility] allows,
         * their actions handed to [buttonCallbacks]. The team [mode], the [matchDayId] and the line-up status
         * of the opening screen are the callers' context; this sheet shows the same for each of them.
         */
        fun show(
            playerId: String,
            mode: Mode?,
            matchDayId: Int?,
            buttonVisibility: ButtonVisibility = ButtonVisibility(),
            buttonCallbacks: ButtonCallbacks? = null,
            fragmentManager: FragmentManager,
            showLineupStatus: Boolean = false,
        ) {
            // Adding a fragment after the manager has saved its state throws, so in that case
            // nothing is shown and nothing is thrown.
            if (fragmentManager.isStateSaved) return
            PlayerProfileBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_PLAYER_ID to playerId,
                    ARG_BUTTONS to buttonVisibility,
                )
                // Set on the new instance directly, because the arguments carry only the player id
                // and the visibility.
                this.buttonCallbacks = buttonCallbacks
            }.show(fragmentManager, TAG)
        }
    }
}
