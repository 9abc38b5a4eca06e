/*
 * Defines the main screen's contract as three nested groups: a parcelable State snapshot, incoming
 * Events and one-off Effects. State starts from defaults: no translations, a default Config,
 * initialization not complete and zero point values. Any field added to State must be a type that
 * Parcelize can write, because State implements Parcelable.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel

import android.net.Uri
import android.os.Parcelable
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.domain.model.config.SocialShareModel
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Sponsor
import com.bradara.gaminghub.molcore.core.data.model.auth.GuestUserPlayerGameRequest
import com.bradara.gaminghub.molcore.core.ui.common.UiEffect
import com.bradara.gaminghub.molcore.core.ui.common.UiEvent
import com.bradara.gaminghub.molcore.core.ui.common.UiState
import com.bradara.gaminghub.molcore.core.ui.utils.DeeplinkData
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatus
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel
import com.bradara.gaminghub.molcore.overview.presentation.GameTypeEnum
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * Acts only as a namespace; it holds no members besides the nested types.
 */
class MainViewModelContract {
    /**
     * State that the ViewModel exposes to the View.
     */
    @Parcelize
    data class State(
        val translations: Map<String, String> = emptyMap(),

        val config: Config = Config(),

        val userPlayedGameId: List<GuestUserPlayerGameRequest> = emptyList(),

        val initializationComplete: Boolean = false,

        val isDataLoaded: Boolean? = null,

        val anonymousMOLLastGameDetails: MOLScoreCardResponseModel? =null,

        val adUnitId: String? = null,

        val socialShareModelList: Map<String, SocialShareModel>? = null,

        val shareContent: Boolean = false,

        val internetNotAvailable: Boolean = false,

        val networkStatus: NetworkStatus? = null,

        val networkStateMessage: String = "",

        val captureFile: Uri? = null,

        val systemLanguage: String = "",

        val sponsorModel: Sponsor? = null,

        val isDeepLinkProcess: Boolean = false,

        val streakPoint: Int = 0,

        val perQuestionPoint: Int= 0,

        val perMOLQuestionPoint: Int = 0

    ) : UiState, Parcelable

    /**
     * Sealed, so a `when` over events can be exhaustive; NetworkState is currently its only case.
     */
    sealed class Event : UiEvent {
        /**
         * Carries the same status and message pair that State stores as networkStatus and
         * networkStateMessage.
         */
        data class NetworkState(
            val networkStatus: NetworkStatus,
            val message: String
        ): Event()
    }

    /**
     * Sealed, so adding a case makes every exhaustive `when` over effects fail to compile until it
     * handles the new case.
     */
    sealed class Effect : UiEffect {
        /**
         * Passing true and false as two separate effects lets one type both show and hide loading.
         */
        data class Loading(val value: Boolean) : Effect()

        /**
         * No parameter has a default, so every deep link effect must supply all twelve values.
         */
        data class ProcessDeepLink(val deeplink: DeeplinkData,
                                   val gameTitle: String,
                                   val gameTypeEnum: GameTypeEnum,
                                   val gaTitle: String,
                                   val isMediaQuiz: Boolean,
                                   val isDifficultyTimer: Boolean,
                                   val defaultDifficulty: Int,
                                   val difficultyTimer: Int,
                                   val gaPageTitle: String,
                                   val gaPageName: String,
                                   val gaPageSubType: String,
                                   val isUnlimitedQuestions: Boolean): Effect()
        data class ShowMessage(val message: String) : Effect()
        /**
         * Both values may be null, and file defaults to null, so the effect can be sent without an
         * attached file.
         */
        data class SocialShare(
            val shareUiModel: ShareUiModel?,
            val file: File? = null
        ) : Effect()
    }
}
