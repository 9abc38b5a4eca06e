/*
 * Turns share-screen events into league share actions: sending a text message to other apps,
 * saving the league graphic to the gallery, posting it as an Instagram story, and recording copy
 * achievements. For the three share actions, handleEvent sets a loading flag in State, asks
 * generateLeagueShareGraphic for graphic data in a given aspect ratio, passes that data (or null)
 * to a private helper, then clears the flag. The save and Instagram helpers fall back to the
 * bitmap carried by the event when no data is available. Results reach the UI as effects whose
 * text comes from store translations, and the copy events only log the achievement result.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league

import androidx.lifecycle.viewModelScope
import com.bradara.android.core.component.ui.compose.findActivity
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.shareleague.LeagueShareGraphicData
import com.bradara.gaminghub.eurofantasy.business.domain.shareleague.ShareGraphicAspectRatio
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.business.interactor.common.UseCaseResult
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GenerateLeagueShareGraphic
import com.bradara.gaminghub.eurofantasy.business.interactor.league.LeagueCodeAchievementType
import com.bradara.gaminghub.eurofantasy.business.interactor.league.PostLeagueShareAchievement
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.share
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract.Effect
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract.Event
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract.State
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Each graphic action keeps its own loading flag in State, so the three actions can be in progress
 * at the same time without clearing each other's flags.
 */
@HiltViewModel
class LeagueShareGraphicViewModel @Inject constructor(
    private val generateLeagueShareGraphic: GenerateLeagueShareGraphic,
    private val store: Store,
    private val postLeagueShareAchievement: PostLeagueShareAchievement
) : BaseViewModel<Event, State, Effect>() {
    /**
     * State starts from its defaults; handlers change it only through copy() inside setState.
     */
    override fun createInitialState(): State = State()

    /**
     * Fills the "shareMessage" translation by replacing {{code}} with the league code and
     * {{shareLoad}} with a link. The link is event.shareLoad when the default-URL config is on or
     * metaUrl is null, and metaUrl otherwise. For example, "Join {{code}}: {{shareLoad}}" with
     * code "AB12" and metaUrl "m" becomes "Join AB12: m".
     */
    private fun shareToNativeApp(
        event: Event.ShareGraphicToApps,
        leagueShareGraphicData: LeagueShareGraphicData?
    ) {
        // If the context reference yields null, nothing is shared and no effect is sent; the
        // caller still clears the loading flag.
        event.context.get()?.let { context ->

            val translatedTitle = store.getTranslation(
                key = "leagueShareNativeModalTitle",
                default = {
                    "Euro Fantasy"
                })
            // No default is given, so the text is whatever the store returns for this key; if a
            // placeholder is missing from it, the matching replace does nothing.
            var message = store.getTranslation(
                key = "shareMessage"
            )
            val shareLoadURL =
                if (store.config?.useDefaultShareLoadUrl == true) {
                    message.replace(
                        "{{code}}",
                        event.leagueCode
                    )
                        .replace(
                            "{{shareLoad}}",
                            event.shareLoad
                        )

                } else {
                    // A metaUrl from the generated graphic is used in place of the link carried by
                    // the event.
                    if (leagueShareGraphicData?.metaUrl != null) {
                        message.replace(
                            "{{code}}",
                            event.leagueCode
                        )
                            .replace(
                                "{{shareLoad}}",
                                leagueShareGraphicData.metaUrl
                            )
                    } else {
                        message.replace(
                            "{{code}}",
                            event.leagueCode
                        )
                            .replace(
                                "{{shareLoad}}",
                                event.shareLoad
                            )
                    }
                }

            message = shareLoadURL

            // If no activity can be found from the context, the share is skipped without any
            // message.
            context.findActivity()?.share(translatedTitle, message)
        }
    }

    /**
     * When data is present, the image is downloaded from shareGraphicUrl and the callback reports
     * success or a warning. When data is null, the event's bitmap is saved locally instead, and
     * the success message is posted right after that save call.
     */
    private suspend fun saveToGallery(
        event: Event.DownloadGraphic,
        leagueShareGraphicData: LeagueShareGraphicData?
    ) {
        if (leagueShareGraphicData != null) {
            FantasyGamingHub.saveImage(assetLink = leagueShareGraphicData.shareGraphicUrl) { isSuccess, error ->
                if (isSuccess) {
                    setEffect {
                        Effect.DownloadGraphicSuccess(
                            MessageData.success(
                                store.getTranslation(
                                    key = "Image_saved_successfully",
                                    default = { "Saved to photos" }
                                )
                            )
                        )
                    }
                } else {
                    setEffect {
                        Effect.ShowMessage(
                            MessageData.warning(
                                store.getTranslation(
                                    key = "Error_saving_image",
                                    default = { "The picture couldn't be saved" }
                                )
                            )
                        )
                    }
                }
                // Logs the URL, the success flag and the error together, so a failed download can
                // be matched to its asset.
                Logger.i(
                    "Download:${leagueShareGraphicData.shareGraphicUrl};$isSuccess:$error"
                )
                // handleEvent clears this flag as well once this method returns; clearing it here
                // covers the asynchronous callback path.
                setState { copy(isSaveToDeviceLoading = false) }
            }
        } else {
            // fallback in case api fails
            setState { copy(isSaveToDeviceLoading = false) }
            // Without a context the bitmap path does nothing, apart from the flag already being
            // cleared.
            event.context.get()?.let { context ->
                FantasyGamingHub.saveImage(context, event.bitmap)
                setEffect {
                    Effect.DownloadGraphicSuccess(
                        MessageData.success(
                            store.getTranslation(
                                key = "Image_saved_successfully",
                                default = { "Saved to photos" }
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * With data, the 9:16 graphic URL is passed as the story background, and the top and bottom
     * colours get the same hex value. Without data, the event's bitmap is shared with the same
     * colours instead. Either path shows a warning only when sharing fails; a successful share
     * sends no effect.
     */
    private suspend fun shareToInstagram(
        event: Event.ShareToInstagram,
        leagueShareGraphicData: LeagueShareGraphicData?
    ) {
        if (leagueShareGraphicData != null) {
            FantasyGamingHub.shareInstagramStory(
                imgBitName = null,
                bg = leagueShareGraphicData.shareGraphic916Url,
                topColor = "#002C92",
                bottomColor = "#002C92",
                onComplete = { success, error ->

                    if (!success) {
                        setEffect {
                            Effect.ShowMessage(
                                MessageData.warning(
                                    store.getTranslation(
                                        key = "Something_wrong_insta_share",
                                        default = { "Something went wrong with sharing the image on instagram" }
                                    )
                                )
                            )
                        }
                    }

                    setState {
                        // Clears the flag when the story share completes; the bitmap fallback
                        // callback below does not touch State.
                        copy(isShareToInstagramLoading = false)
                    }
                })
        } else {
            // fallback in case api fails
            setState { copy(isShareToInstagramLoading = false) }
            // With a null context the fallback is skipped, and no message is shown.
            event.context.get()?.let { context ->
                FantasyGamingHub.shareInstagramStory(
                    bitmap = event.bitmap,
                    topColor = "#002C92",
                    bottomColor = "#002C92",
                    function = { success, error ->

                        if (!success) {
                            setEffect {
                                Effect.ShowMessage(
                                    MessageData.warning(
                                        store.getTranslation(
                                            key = "Something_wrong_insta_share",
                                            default = { "Something went wrong with sharing the image on instagram" }
                                        )
                                    )
                                )
                            }
                        }

                    })
            }
        }
    }


    /**
     * Each branch launches its own coroutine in viewModelScope, so repeated taps start parallel
     * jobs, and the jobs end when the view model is cleared.
     */
    override fun handleEvent(event: Event) {

        when (event) {

            is Event.ShareToInstagram -> {
                viewModelScope.launch {
                    setState { copy(isShareToInstagramLoading = true) }

                    // The story format needs a 9:16 graphic, whereas save and native share request
                    // 1:1.
                    val resultGraphic =
                        generateLeagueShareGraphic.invoke(
                            leagueId = event.leagueId,
                            leagueCode = event.leagueCode,
                            leagueName = event.leagueName,
                            aspectRatio = ShareGraphicAspectRatio.RATIO_9_16,
                            useDefaultFileType = false
                        )

                    // The Error branch forwards whatever data the Error carries, so the bitmap
                    // fallback runs only when that data is null.
                    when (resultGraphic) {
                        is ResourceNew.Error -> {
                            shareToInstagram(
                                event = event,
                                leagueShareGraphicData = resultGraphic.data
                            )
                        }

                        is ResourceNew.Success -> {
                            shareToInstagram(
                                event = event,
                                leagueShareGraphicData = resultGraphic.data
                            )
                        }
                    }

                    // Runs after shareToInstagram returns, so the flag is false even on paths
                    // whose callback never clears it.
                    setState { copy(isShareToInstagramLoading = false) }
                }
            }

            is Event.DownloadGraphic -> {
                viewModelScope.launch {
                    setState { copy(isSaveToDeviceLoading = true) }

                    // Square graphic for the gallery copy.
                    val resultGraphic =
                        generateLeagueShareGraphic.invoke(
                            leagueId = event.leagueId,
                            leagueCode = event.leagueCode,
                            leagueName = event.leagueName,
                            aspectRatio = ShareGraphicAspectRatio.RATIO_1_1,
                            useDefaultFileType = false
                        )

                    when (resultGraphic) {
                        is ResourceNew.Error -> {
                            // Unlike the Instagram branch, an Error always forces the local bitmap
                            // fallback, even if the Error carries data.
                            saveToGallery(
                                event = event,
                                leagueShareGraphicData = null
                            )
                        }

                        is ResourceNew.Success -> {
                            saveToGallery(
                                event = event,
                                leagueShareGraphicData = resultGraphic.data
                            )
                        }
                    }
                    // Runs after saveToGallery returns, even on paths where the flag was already
                    // cleared.
                    setState { copy(isSaveToDeviceLoading = false) }
                }
            }

            is Event.ShareGraphicToApps -> {
                viewModelScope.launch {
                    setState { copy(isShareToAppLoading = true) }

                    // With the default share link enabled no graphic is generated
                    if (store.config?.useDefaultShareLoadUrl == true) {
                        shareToNativeApp(
                            event = event,
                            leagueShareGraphicData = null
                        )
                    } else {
                        // Graphic generation is only needed here to obtain a metaUrl for the
                        // message link.
                        val resultGraphic =
                            generateLeagueShareGraphic.invoke(
                                leagueId = event.leagueId,
                                leagueCode = event.leagueCode,
                                leagueName = event.leagueName,
                                aspectRatio = ShareGraphicAspectRatio.RATIO_1_1,
                                useDefaultFileType = false
                            )

                        when (resultGraphic) {
                            is ResourceNew.Error -> {
                                // Without graphic data, the message uses event.shareLoad as its
                                // link.
                                shareToNativeApp(
                                    event = event,
                                    leagueShareGraphicData = null
                                )
                            }

                            is ResourceNew.Success -> {
                                shareToNativeApp(
                                    event = event,
                                    leagueShareGraphicData = resultGraphic.data
                                )
                            }
                        }
                    }

                    // Cleared the same way on every path, whether or not a graphic was generated
                    // or anything was shared.
                    setState { copy(isShareToAppLoading = false) }
                }

            }

            is Event.CopyCode -> {
                // A null config counts as disabled, so no achievement is posted at all.
                if (store.config?.isAchievementEnabled == true) {
                    viewModelScope.launch {
                        // The result is only logged; neither State nor any effect changes, so a
                        // failure is invisible to the user.
                        when (val result = postLeagueShareAchievement.invoke(
                            event.leagueId,
                            event.leagueCode,
                            event.leagueName,
                            LeagueCodeAchievementType.COPY_CODE
                        )) {
                            is UseCaseResult.Failure -> {
                                Logger.i("PostLeagueCodeAchievement: CopyCode: Failed:${result.message}")
                            }

                            is UseCaseResult.Success -> {
                                Logger.i("PostLeagueCodeAchievement: CopyCode: Success:${result.resultData}")
                            }
                        }
                    }
                }
            }

            is Event.CopyAutoLink -> {
                // Same flow as CopyCode, differing only in the achievement type sent.
                if (store.config?.isAchievementEnabled == true) {
                    viewModelScope.launch {
                        when (val result = postLeagueShareAchievement.invoke(
                            event.leagueId,
                            event.leagueCode,
                            event.leagueName,
                            LeagueCodeAchievementType.COPY_AUTO_LINK
                        )) {
                            is UseCaseResult.Failure -> {
                                Logger.i("PostLeagueCodeAchievement: CopyAutoLink: Failed:${result.message}")
                            }

                            is UseCaseResult.Success -> {
                                Logger.i("PostLeagueCodeAchievement: CopyAutoLink: Success:${result.resultData}")
                            }
                        }
                    }
                }
            }
        }
    }

}
