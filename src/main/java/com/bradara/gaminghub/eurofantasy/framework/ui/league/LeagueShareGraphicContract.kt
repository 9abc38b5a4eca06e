/*
 * Defines the messages for a league share screen: events for copying a league code or link, saving
 * a rendered bitmap, or sharing it to apps or Instagram; effects that carry message data; and a
 * state with one loading flag per share action. Events that need the device also carry a Context
 * and the bitmap to act on.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league

import android.content.Context
import android.graphics.Bitmap
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import java.lang.ref.WeakReference

sealed class LeagueShareGraphicContract  {
    sealed class Event : UiEvent {
        data class CopyCode(val leagueId: String, val leagueCode: String, val leagueName: String) :
            Event()

        data class CopyAutoLink(
            val leagueId: String,
            val leagueCode: String,
            val leagueName: String
        ) : Event()

        /**
         * The Context is held in a WeakReference, so a stored event does not keep it from being
         * collected.
         */
        data class DownloadGraphic(
            val context: WeakReference<Context>,
            val leagueId: String,
            val leagueCode: String,
            val leagueName: String,
            val bitmap: Bitmap
        ) : Event()

        /**
         * This is the only event that carries shareLoad.
         */
        data class ShareGraphicToApps(
            val context: WeakReference<Context>,
            val leagueId: String,
            val leagueCode: String,
            val shareLoad: String,
            val leagueName: String,
            val bitmap: Bitmap
        ) : Event()

        data class ShareToInstagram(
            val context: WeakReference<Context>,
            val leagueId: String,
            val leagueCode: String,
            val leagueName: String,
            val bitmap: Bitmap
        ) : Event()
    }

    sealed class Effect : UiEffect {
        data class ShowMessage(val messageData: MessageData) : Effect()
        /**
         * Kept apart from ShowMessage, so a finished download can be told apart from other
         * messages.
         */
        data class DownloadGraphicSuccess(val messageData: MessageData) : Effect()
    }

    /**
     * All flags default to false and are separate, so each action can show its own loading state.
     */
    data class State(
        val isShareToAppLoading: Boolean = false,
        val isSaveToDeviceLoading: Boolean = false,
        val isShareToInstagramLoading: Boolean = false
    ) : UiState
}
