/*
 * Shows a bottom sheet that lets the user invite friends to a private league using the league's
 * id, name, code and link. The companion `show` packs these four strings into the fragment
 * arguments, and `GetComposable` reads them back to build the invite UI inside a themed, tracked
 * list. UI state comes from the fragment-scoped `LeagueShareGraphicViewModel`, and UI events are
 * sent back to it through `setEvent`. One-off effects from that view model, shown as messages with
 * haptic feedback on a successful download, are collected in `onViewCreated` while the fragment is
 * started.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.invite

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.InviteFriendComposeTheme
import com.bradara.gaminghub.eurofantasy.framework.ui.common.InviteThemeLocalProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TrackingProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposableBottomSheetFragment::class)
internal class InviteYourFriendBottomSheetFragment : Hilt_InviteYourFriendBottomSheetFragment() {

    /**
     * Scoped to this fragment, so the same instance feeds `GetComposable`'s state and the effect
     * collector in `onViewCreated`.
     */
    internal val leagueShareGraphicViewModel: LeagueShareGraphicViewModel by viewModels()

    @Inject
    lateinit var track: Track

    companion object {
        /**
         * The argument keys written here must match the ones `GetComposable` reads, or the invite
         * content is not shown.
         */
        fun show(
            leagueId: String,
            leagueName: String,
            privateLeagueCode: String,
            privateLeagueLink: String,
            fragmentManager: FragmentManager,
        ) {
            InviteYourFriendBottomSheetFragment().apply {
                val bundle = Bundle()
                bundle.putString("invite_your_friend_league_id", leagueId)
                bundle.putString("invite_your_friend_league_name", leagueName)
                bundle.putString("invite_your_friend_code", privateLeagueCode)
                bundle.putString("invite_your_friend_link", privateLeagueLink)
                // Passing data through `arguments` rather than fields keeps it available after the
                // fragment is recreated.
                arguments = bundle
            }.safeShow(fragmentManager, TAG)
        }

        /**
         * Used as the fragment-manager tag for this sheet.
         */
        const val TAG = "InviteYourFriendBottomSheetFragment"
    }

    /**
     * Builds a new bundle on each call and is used both for the `TrackingProvider` and for
     * `trackScreen`.
     */
    private fun getScreenParams(): Bundle = track.getScreenParams(
        trackConstant = TrackConstant.LEAGUE_INVITE_LAYER
    )

    @Composable
    override fun GetComposable() {
        // Each value is null if no arguments were set or the key is missing.
        val leagueId = arguments?.getString("invite_your_friend_league_id")
        val privateLeagueCode = arguments?.getString("invite_your_friend_code")
        val privateLeagueLink = arguments?.getString("invite_your_friend_link")
        val leagueName = arguments?.getString("invite_your_friend_league_name")
        // Recomposes the content whenever the view model's `uiState` emits a new value.
        val state by leagueShareGraphicViewModel.uiState.collectAsState()
        TrackingProvider(track, getScreenParams()) {
            LazyColumn {
                item {
                    // Gives the invite composables this sheet's colours: three text colours share
                    // one resource, plus an icon tint and a card background.
                    InviteThemeLocalProvider(
                        InviteFriendComposeTheme(
                            titleColor = androidx.compose.ui.res.colorResource(R.color.eurofantasy_neutral_text_01),
                            iconTextColor = androidx.compose.ui.res.colorResource(R.color.eurofantasy_neutral_text_01),
                            cardTextColor = androidx.compose.ui.res.colorResource(R.color.eurofantasy_neutral_text_01),
                            iconTint = androidx.compose.ui.res.colorResource(R.color.eurofantasy_ui09),
                            cardColor = androidx.compose.ui.res.colorResource(R.color.eurofantasy_background_02)
                        )
                    ) {
                        // Only shown when every invite argument was supplied
                        if (leagueId != null && leagueName != null && privateLeagueCode != null && privateLeagueLink != null) {
                            // Events from the UI go straight to the view model, and the close
                            // button dismisses this sheet.
                            InviteYourFriend(
                                InviteYourFriendData(
                                    leagueId = leagueId,
                                    leagueName = leagueName,
                                    leagueCode = privateLeagueCode,
                                    leagueLink = privateLeagueLink
                                ),
                                shareGraphicState = state,
                                shareGraphicEvent = leagueShareGraphicViewModel::setEvent,
                                crossButtonVisible = true,
                                closeButtonClick = { dismiss() }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The screen is tracked each time the view is created, not once per fragment instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        track.trackScreen(requireActivity(), getScreenParams())
        // The launch is in the view's lifecycle scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the fragment reaches STARTED and is cancelled when it
            // drops below, so effects are only handled while the sheet is visible.
            this@InviteYourFriendBottomSheetFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                leagueShareGraphicViewModel.effect.collect { effect ->
                    when (effect) {
                        is LeagueShareGraphicContract.Effect.ShowMessage -> showMessage(effect.messageData, null)
                        is LeagueShareGraphicContract.Effect.DownloadGraphicSuccess -> {
                            // The safe call skips the haptic tap if there is no view; the success
                            // message is shown either way.
                            this@InviteYourFriendBottomSheetFragment.view?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            showMessage(effect.messageData, null)
                        }
                    }
                }
            }
        }
    }
}
