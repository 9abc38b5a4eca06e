/*
 * Packs many small callbacks into one Function1 type: each instance stores a case number and two
 * captured values, and invoke casts those captures and its single argument to the types that case
 * expects. It then either forwards to a named handler or runs the steps inline. Cases 0 to 14 only
 * forward and return the handler's result. Later cases build lazy list content, register lifecycle
 * observers, pick ad unit names, set up an auth options builder, open an in-app browser, set
 * screen orientation or route a permission result. Cases with no value of their own return Unit,
 * and any unlisted case number removes a posted runnable from a handler.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.k
import androidx.lifecycle.LifecycleOwner
import app.compose.lambdas.ListItemLambda
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.bradara.feature.permissions.compose.NotificationPermissionStateChangeData
import com.bradara.feature.permissions.viewModel.INotificationPermissionViewModel
import com.bradara.feature.standings.compose.all.model.AllStandingsDataModel
import com.bradara.gaminghub.uclfantasy.business.domain.config.ColumnMeta
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyEditTeamNameFragmentBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentCaptainSelectionBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentPlaying11Binding
import com.bradara.gaminghub.uclfantasy.framework.Event
import com.bradara.gaminghub.uclfantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.uclfantasy.framework.ui.league.LBDropDownData
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.StandingUiState
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.onStandingPageSelected
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.ToggleableHeaderRowData
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.onHeaderColumnPositioned
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.onHeaderRowToggled
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.helper.StandingStatsColumnDataProvider
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.openMatchScreen
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.MVIMatchDetailViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.MatchStatsUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.onMatchDetailAction
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.viewholders.MOMMatchStatsViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.potm.POTMFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.team.TeamFilterEvent
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.team.TeamFilterUiState
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.team.TeamFilterViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.stats.PlayerStatsFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.team.captain_selection.CaptainSelectionFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.team.eleven.Playing11Fragment
import com.bradara.gaminghub.uclfantasy.framework.ui.teamname.EditTeamNameFragment
import com.bradara.gaminghub.ui.shared.editorial.EditorialViewModel
import com.bradara.gaminghub.ui.shared.editorial.articlesContent
import com.bradara.hospitality.moreorless.MultiActionFunction1
import com.bradara.idp.auth.IdpConfig
import com.bradara.idp.auth.IdpServerBuilderLambda
import com.bradara.idp.data.OidcEndpoints
import com.bradara.ucl.applinker.adapters.UniversalLink
import com.bradara.ucl.applinker.links.SiblingAppLink
import com.bradara.ucl.helper.SiblingAppHelper
import com.bradara.ucl.helper.StorytellerInitializer
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.debug.`UserTicketsDebugComposeFragment$SuccessContainer$lambda$0$0$$inlined$itemsIndexed$default$2`
import com.bradara.ucl.ui.debug.`UserTicketsDebugComposeFragment$SuccessContainer$lambda$0$0$$inlined$itemsIndexed$default$3`
import com.bradara.ucl.ui.draw.DrawDetailComposeFragment
import com.bradara.ucl.ui.draw.`DrawDetailComposeFragment$DrawHeaderVideo$lambda$1$0$$inlined$onDispose$1`
import com.bradara.ucl.ui.eventCompanion.hub.EventCompanionComposeFragment
import com.bradara.ucl.ui.fanpass.FanPassBackViewModel
import com.bradara.ucl.ui.highlights.HighlightsLifecycleObserver
import com.bradara.ucl.ui.highlights.HighlightsLoginViewModel
import com.bradara.ucl.ui.highlights.`HiglightsScreenKt$HiglightsScreen$lambda$0$0$$inlined$onDispose$1`
import com.bradara.ucl.ui.matchesScreen.MatchesFragment
import com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenFragmentViewModel
import com.bradara.ucl.ui.podcastfragment.PodcastScreenViewModel
import com.bradara.ucl.ui.settings.`DebugSettingsScreenKt$Content$lambda$0$1$1$0$$inlined$items$default$3`
import com.bradara.ucl.ui.settings.`DebugSettingsScreenKt$Content$lambda$0$1$1$0$$inlined$items$default$4`
import com.bradara.ucl.ui.settings.SettingsItemsLambda
import com.bradara.ucl.ui.settings.item.OnGameNotifiedSettingsItem
import com.bradara.ucl.ui.webview.InAppBrowserFragmentBuilder
import kotlinx.coroutines.android.HandlerContext
import org.forgerock.android.auth.FROptionsBuilder
import timber.log.Timber

/**
 * Single-argument callback that dispatches to one of several handlers selected by [caseIndex],
 * using [firstArg] and [secondArg] as captured values.
 */
class DispatchLambda(
    @JvmField
    public val caseIndex: Int,
    @JvmField
    public val firstArg: Any?,
    @JvmField
    public val secondArg: Any?
) : Function1<Any?, Any?> {
    /**
     * Takes its parameters in the reverse of the primary order, callback first and state second,
     * and always fixes the case at 1, so it builds the standing page selection callback.
     */
    public constructor(secondArg: Function1<*, *>, firstArg: StandingUiState) : this(1,
        firstArg, secondArg)

    /**
     * The case is fixed when the instance is built, so one instance always runs the same branch.
     * Each cast throws if a capture or p1 has a different type, or if it is null where a non-null
     * type is expected; only cases 16 and 27 allow p1 to be null or of another type.
     */
    public override fun invoke(p1: Any?): Any? {
        // Cases that return nothing of their own fall out of this when and reach the trailing Unit
        // return.
        when (caseIndex) {
            // Case 0 gets its model and callback from the captures and the list scope from p1, and
            // returns whatever the content builder returns.
            0 -> return leagueMDStatsContent(firstArg as LeagueMDStatsCardUiModel,
                secondArg as Function1<Any?, Any?>, p1 as LazyListScope)
            // Here the callback is in secondArg and the state in firstArg, the same placement the
            // secondary constructor uses; the page index may be null.
            1 -> return onStandingPageSelected(secondArg as Function1<Any?, Any?>,
                firstArg as StandingUiState, p1 as Int?)
            // The map and row data come from the captures, and the layout coordinates may be null.
            2 -> return onHeaderColumnPositioned(firstArg as Map<Any?, Any?>, secondArg as ToggleableHeaderRowData,
                p1 as LayoutCoordinates?)
            // Case 3 passes a view and a callback to the toggle handler together with the possibly
            // null row that was toggled.
            3 -> return onHeaderRowToggled(firstArg as View, secondArg as Function1<Any?, Unit>, p1 as ToggleableHeaderRowData?)
            // The column meta in p1 is the only part that changes between calls; the dropdown data
            // and provider stay fixed for this instance.
            4 -> return StandingStatsColumnDataProvider.buildHeaderRow(firstArg as LBDropDownData,
                secondArg as StandingStatsColumnDataProvider, p1 as ColumnMeta)
            // Case 5 uses the Context passed at call time, while the route string and bundle are
            // captured.
            5 -> return openMatchScreen(p1 as Context, firstArg as String, secondArg as Bundle)
            // Case 6 forwards the action string in p1 to the handler along with the captured
            // two-argument callback and view model.
            6 -> return onMatchDetailAction(firstArg as Function2<Any?, Any?, Unit>,
                secondArg as MVIMatchDetailViewModel, p1 as String)
            // Case 7 is used as a click listener: the clicked View arrives as p1 and the stats
            // model and holder are captured.
            7 -> return MOMMatchStatsViewHolder.onPlayerClicked(firstArg as MatchStatsUiModel,
                secondArg as MOMMatchStatsViewHolder, p1 as View)
            // Case 8 passes the selected player id string along with a captured mutable list,
            // which the handler receives as it stands.
            8 -> return POTMFragment.onPlayerSelected(firstArg as MutableList<Any?>,
                secondArg as POTMFragment, p1 as String)
            // Case 9 acts as a state reducer: the current filter state is p1, and the menu
            // selection event and list are captured.
            9 -> return TeamFilterViewModel.applyMenuItemSelection(firstArg as MutableList<Any?>,
                secondArg as TeamFilterEvent.SelectFilterMenuItem, p1 as TeamFilterUiState)
            // Case 10 receives the loaded player list and hands it to the handler together with
            // the captured adapter.
            10 -> return PlayerStatsFragment.onPlayersLoaded(firstArg as SimpleListAdapter<Any?>,
                secondArg as PlayerStatsFragment, p1 as MutableList<Any?>)
            // Cases 11 and 12 match in form and differ only in the binding and fragment types they
            // cast to.
            11 -> return CaptainSelectionFragment.onPlayersEvent(firstArg as UclfantasyFragmentCaptainSelectionBinding, secondArg as CaptainSelectionFragment, p1 as Event<Any?>)
            12 -> return Playing11Fragment.onPlayersEvent(firstArg as UclfantasyFragmentPlaying11Binding, secondArg as Playing11Fragment, p1 as Event<Any?>)
            // In case 13 the fragment is the first capture and the binding the second, the reverse
            // of cases 11 and 12.
            13 -> return EditTeamNameFragment.onTeamNameChanged(firstArg as EditTeamNameFragment, secondArg as UclfantasyEditTeamNameFragmentBinding, p1 as String)
            // Case 14 returns whatever the articles content builder returns for the given list
            // scope.
            14 -> return articlesContent(firstArg as EditorialViewModel, secondArg as Function1<Any?, Unit>, p1 as LazyListScope)
            // Case 15 only configures the builder passed in p1 and returns Unit, not the builder.
            15 -> {
                val idpConfig = firstArg as IdpConfig
                val endpoints = secondArg as OidcEndpoints
                val builder = p1 as FROptionsBuilder
                // Server and OAuth settings both come from the same IdpConfig and differ only by
                // the case number given to the builder callback.
                builder.server(IdpServerBuilderLambda(idpConfig, 3))
                builder.oauth(IdpServerBuilderLambda(idpConfig, 4))
                // The URL path setting comes from the endpoints, not from the config.
                builder.urlPath(MultiActionFunction1(endpoints, 3))
            }

            // Case 16 is a predicate over a universal link and always returns a Boolean.
            16 -> {
                // A null link leads to a null url, and the sibling lookup below still runs with
                // that null url.
                val universalLink = p1 as UniversalLink?
                val url = universalLink?.params?.get("url") as String?
                val siblingPackageNeeded: String? =
                    SiblingAppLink.findSiblingPackage(secondArg as SiblingAppHelper, url, false);
                // True only when the url and the sibling package name are both non-null and
                // non-empty; a link without a "url" parameter always gives false.
                return url?.isNotEmpty() == true && siblingPackageNeeded?.isNotEmpty() == true;
            }

            // Case 17 maps an ad request to an ad unit name, returning an empty string when no ad
            // should be shown.
            17 -> {
                val storytellerAdRequestInfo = (p1 as StorytellerAdRequestInfo)
                return when (storytellerAdRequestInfo) {
                    is StorytellerAdRequestInfo.StoriesAdRequestInfo -> {
                        // Categories without an external id are dropped; these ids decide
                        // exclusivity, while the top-stories check below reads a separate category
                        // list on the request itself.
                        val externalIds = storytellerAdRequestInfo.itemInfo.categories.mapNotNull { it.externalId };
                        // The suffix depends only on the native ads toggle at call time, not on
                        // the request.
                        val adParameter = if ((firstArg as StorytellerInitializer).nativeAdsToggle.isEnabled()) "native_story" else "pre_native_story"
                        // Splitting a string that contains "sponsor-" always yields at least two
                        // parts, so this is true whenever any external id contains that marker,
                        // for example "sponsor-x" splits into "" and "x".
                        val isExclusive = (externalIds.find { it.contains("sponsor-") })?.split("sponsor-")?.get(1) != null
                        val isTopStories = storytellerAdRequestInfo.categories.any { it.contains("-top-stories") }
                        Timber.d("categories: ${storytellerAdRequestInfo.categories}")
                        Timber.d("isExclusive: $isExclusive, isTopStories: $isTopStories, categories: $externalIds")
                        // An ad unit is produced only for top-stories content that is not
                        // exclusive, for example a non-sponsored request whose categories include
                        // "home-top-stories".
                        if (isExclusive.not() && isTopStories) {
                            // The captured string is the prefix and the suffix is appended
                            // directly: prefix "P/" with the toggle on gives "P/native_story".
                            val adUnitId = "${secondArg as String}$adParameter"
                            Timber.d("adUnitId: $adUnitId")
                            adUnitId
                        } else {
                            Timber.d("adUnitId is not shown because isExclusive: $isExclusive, isTopStories: $isTopStories")
                            ""
                        }
                    }

                    is StorytellerAdRequestInfo.ClipsAdRequestInfo -> "native_clip"
                    else -> ""
                }
            }

            // Case 18 adds list content to the scope in p1: a header row built from the items
            // list, one row per item, then a footer row built from the second list.
            18 -> {
                val items = firstArg as List<Any?>
                val vipItem = secondArg as List<Any?>
                p1 as LazyListScope
                // Header item, one row per entry, footer item
                p1.item(null, null, ComposableLambdaImpl(1829638454, ListItemLambda(items, 5), true))
                // Rows are counted by items.size, so an empty list still shows the header and
                // footer.
                p1.items(
                    items.size,
                    null,
                    `UserTicketsDebugComposeFragment$SuccessContainer$lambda$0$0$$inlined$itemsIndexed$default$2`(items),
                    ComposableLambdaImpl(
                        2039820996,
                        `UserTicketsDebugComposeFragment$SuccessContainer$lambda$0$0$$inlined$itemsIndexed$default$3`(items),
                        true
                    )
                )
                p1.item(null, null, ComposableLambdaImpl(-670859475, ListItemLambda(vipItem, 6), true))
            }

            // Case 19 registers an observer on the owner's lifecycle as soon as it runs and
            // returns an object built from that owner and observer.
            19 -> {
                val lifecycle =
                    (firstArg as LifecycleOwner).lifecycle
                // The observer is created from the fragment in secondArg, while the lifecycle
                // comes from the owner in firstArg.
                val lifecycleEventObserver = k(secondArg as DrawDetailComposeFragment, 8)
                lifecycle.addObserver(lifecycleEventObserver)
                return `DrawDetailComposeFragment$DrawHeaderVideo$lambda$1$0$$inlined$onDispose$1`(firstArg, lifecycleEventObserver)
            }

            // Case 20 opens the string in p1 inside the in-app browser, wrapped in a fixed viewer
            // address.
            20 -> {
                val value = secondArg as String?
                val url = "https://docs.google.com/gview?embedded=true&url=" + (p1 as String)
                val navigator = (firstArg as EventCompanionComposeFragment).navigator
                val inAppBrowserFragment = InAppBrowserFragmentBuilder(url)
                inAppBrowserFragment.args.putBoolean("SHOW_TITLE_AND_URL", false)
                inAppBrowserFragment.args.putBoolean("SHOW_ACTIONS", false)
                // The description is put into the arguments only when one was captured; a null
                // value leaves that key unset.
                if (value != null) {
                    inAppBrowserFragment.args.putString("URL_DESCRIPTION", value)
                }
                // All flags are put into the builder's args before build, so they are included in
                // the fragment that is navigated to.
                inAppBrowserFragment.args.putBoolean("RELOAD_UNTIL_SUCCESSFUL", true)
                navigator.navigateTo(inAppBrowserFragment.build())
            }

            // Cases 21 and 24 both create a view model from a captured factory and string and
            // return it, ignoring p1.
            21 -> {
                return (firstArg as FanPassBackViewModel.Factory).create(secondArg as String)
            }

            // Case 22 follows the same register-and-return pattern as case 19, using an observer
            // that wraps the highlights login view model.
            22 -> {
                val lifecycle =
                    (firstArg as LifecycleOwner).lifecycle
                val highlightsLifecycleObserver =
                    HighlightsLifecycleObserver(secondArg as HighlightsLoginViewModel)
                lifecycle.addObserver(highlightsLifecycleObserver)
                return `HiglightsScreenKt$HiglightsScreen$lambda$0$0$$inlined$onDispose$1`(firstArg, highlightsLifecycleObserver);
            }

            // Case 23 records the landscape flag on the fragment and then sets the activity
            // orientation.
            23 -> {
                val matchesFragment = firstArg as MatchesFragment
                val state = secondArg as State<AllStandingsDataModel>
                val isLandscape = p1 as Boolean
                // The flag is stored before any orientation is chosen, so it is updated even when
                // the activity is null.
                matchesFragment.isLandscapeAllowed = isLandscape
                // The info prompt state wins over the landscape flag: in that state the same
                // orientation is requested whatever p1 is.
                if (state.value.simulatorAccessType == AllStandingsDataModel.SimulatorAccessType.INFO_PROMPT) {
                    // When the fragment has no activity, no orientation is requested in any
                    // branch.
                    matchesFragment.getActivity()?.setRequestedOrientation(12)
                } else if (isLandscape.not()) {
                    matchesFragment.getActivity()?.setRequestedOrientation(1)
                } else {
                    matchesFragment.getActivity()?.setRequestedOrientation(4)
                }
            }

            24 -> {
                return (firstArg as SplashScreenFragmentViewModel.Factory).create(secondArg as String)
            }

            // Case 25 tells the podcast view model that loading finished for the captured string
            // and ignores p1.
            25 -> {
                (firstArg as PodcastScreenViewModel).onLoadCompleted(secondArg as String)
            }

            // Case 26 adds one row per settings item and then a final row built from the captured
            // actions lambda.
            26 -> {
                val items = firstArg as ArrayList<Any?>
                val actions = secondArg as ComposableLambdaImpl
                val lazyListScope = p1 as LazyListScope

                lazyListScope.items(
                    items.size,
                    null,
                    `DebugSettingsScreenKt$Content$lambda$0$1$1$0$$inlined$items$default$3`(items),
                    ComposableLambdaImpl(
                        802480018,
                        `DebugSettingsScreenKt$Content$lambda$0$1$1$0$$inlined$items$default$4`(items),
                        true
                    )
                )

                lazyListScope.item(null, null, ComposableLambdaImpl(1613281132, SettingsItemsLambda(actions), true))
            }

            // Case 27 acts only when p1 is a MainActivity; any other value, null included, does
            // nothing and shows no toast.
            27 -> {
                // The toast uses the captured Context, not the activity passed in p1.
                val context = secondArg as Context
                (firstArg as OnGameNotifiedSettingsItem).also {
                    val mainActivity = p1 as? MainActivity
                    if (mainActivity != null) {
                        mainActivity.gamingHubListener.notifyGamePlayed(
                            it.gameId,
                            "mockedUserId",
                            it.matchId
                        )
                        // The message shows the game name and match id of the captured settings
                        // item.
                        val msg = "Pushwoosh updated with %s game played (matchId: %s)".format(
                            it.gameName,
                            it.matchId
                        )
                        Toast.makeText(
                            context,
                            msg,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // Case 28 routes a permission result to the grant or denial handler and then records
            // the result.
            28 -> {
                val viewModel = firstArg as INotificationPermissionViewModel
                val stateChangeData = secondArg as NotificationPermissionStateChangeData
                val isGranted = p1 as Boolean
                if (isGranted) {
                    viewModel.onPermissionGranted(stateChangeData)
                } else {
                    viewModel.onPermissionDenied(stateChangeData)
                }
                // This runs after either branch, so the stored flag always matches the latest
                // result.
                viewModel.updatePermissionGranted(isGranted)
            }
            else -> {
                // Every case number not matched above lands here, negative ones included, and
                // removes the captured runnable from the handler's queue; p1 is ignored.
                val runnable = secondArg as Runnable
                (firstArg as HandlerContext).handler.removeCallbacks(runnable)
            }
        }
        // Reached by cases 15, 18, 20, 23, 25, 26, 27, 28 and the fallback, so those callbacks
        // always return Unit.
        return Unit
    }
}
