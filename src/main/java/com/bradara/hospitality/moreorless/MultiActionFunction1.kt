// Library-internal types are referenced by some of the actions below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.bradara.hospitality.moreorless

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.core.os.bundleOf
import com.bradara.android.core.ui.clubs.ClubGridViewModel
import com.bradara.feature.common.components.emotivegoalcelebration.models.GoalCelebration
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarActionType
import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.common.datamodels.general.MenuEntry
import com.bradara.feature.common.datamodels.general.TeamDataModel
import com.bradara.feature.core.navigation.ArticleDetailParams
import com.bradara.feature.core.navigation.onboarding.models.OnboardingAction
import com.bradara.feature.core.quanono.compose.UefaSizes
import com.bradara.feature.core.tracking.profile.FavouriteTrackerHelper
import com.bradara.feature.core.tracking.profile.FollowingTrackerHelper
import com.bradara.feature.draw.ui.knockout.PositionConstraintBlock
import com.bradara.feature.draw.ui.pot.DrawPotRowConstraintBlock
import com.bradara.feature.permissions.viewModel.ILocationPermissionViewModel
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel
import com.bradara.feature.teams.presentation.TeamsViewModel
import com.bradara.feature.teams.presentation.model.TeamsViewType
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.core.library.model.User
import com.bradara.gaminghub.gotw.GotwGameIds
import com.bradara.gaminghub.potw.PotwGameIds
import com.bradara.gaminghub.predictor.core.di.loadModule
import com.bradara.hospitality.moreorless.api.model.Session
import com.bradara.hospitality.predictor.core.ui.PredictionsModalBottomSheet
import com.bradara.idp.data.OidcEndpoints
import com.bradara.ucl.helper.ArticleDetailOpenerImpl
import com.bradara.ucl.ui.article.ArticleDetailDialogFragment
import com.bradara.ucl.ui.article.ArticleDetailDialogFragmentBuilder
import com.bradara.ucl.ui.draw.DrawDetailComposeFragment
import com.bradara.ucl.ui.onboarding.permissions.NotificationPermissionScreenFragment
import com.bradara.ucl.ui.onboarding.permissions.NotificationPermissionScreenViewModel
import com.bradara.ucl.ui.standingsDetail.StandingsDetailComposeFragment
import com.bradara.ucl.ui.statshub.StatsHubDetailFragment
import com.bradara.ucl.ui.teams.teams.TeamsHubFragment
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import listeners.ClickActionListener
import me.onebone.toolbar.CollapsingToolbarState
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path
import org.forgerock.android.auth.UrlPathBuilder
import org.forgerock.android.auth.callback.Binding
import org.forgerock.android.auth.callback.DeviceBindingAuthenticationType
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import timber.log.Timber
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KTypeProjection

/**
 * Callback that runs one of several small actions, chosen by [selector], on [target].
 */
class MultiActionFunction1(
        @JvmField val target: Any?,
        @JvmField val selector: Int
) : (Any?)->Any?
{
        /**
         * Only params is kept, as target, with selector 5, so invoke later shows the article
         * detail for it; the opener argument is not stored.
         */
        constructor(articleDetailOpener: ArticleDetailOpenerImpl, params: ArticleDetailParams) : this(params, 5)
        /**
         * Keeps the mutex as target with selector 20, so invoke calls c(null) on it; the owner
         * argument is not stored.
         */
        constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 20)

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(p: Any?): Any?
    {
        // Each branch casts this target, and the argument p, to the types its selector expects; a
        // call whose objects do not match those types throws ClassCastException.
        val fm = this.target
        // Selectors 0 to 28 pick a branch; any other value falls through to the Binding delegation
        // at the end, so the order of branches does not matter, only the number given at
        // construction.
        return when (this.selector) {
            // Handles a session update from the More or Less screen: it may report a game play,
            // then shows or hides the notification strip. This runs even when the session is null.
            0 -> { val activity = fm
                    as MoreOrLessActivity
                val session = p
                    as Session?
                if (session != null) {
                    // Only report when the play count went beyond what was already reported.
                    val playCount = session.playCount?.takeIf { it.toInt() > activity.reportedPlayCount }
                    if (playCount != null) {
                        val user = GamingHubAuthManager.getUser().value
                            as User?
                        val refId = user?.refId
                        // reportedPlayCount is raised only when a user with a refId is present, so
                        // a play made while signed out is still counted as new on a later update.
                        if (refId != null) {
                            activity.reportedPlayCount = playCount.toInt()
                            GamingHub.Companion.notifyGamePlayed(activity.getString(R.string.morl_gh_game_id), refId, activity.playedGameContext)
                        }
                    }
                }
                // A null session or a missing flag hides the notification strip; only an explicit
                // true shows it.
                activity.binding.notificationBottom.visibility = if (session?.hasNotification == true) View.VISIBLE else View.GONE
                // The click listener is set again on every update, using selector 18 of
                // ClickActionListener with the activity.
                activity.binding.notificationAction.setOnClickListener(ClickActionListener(activity, 18))
                Unit
            }
            // Clears focus without forcing it.
            1 -> (fm as FocusManager).clearFocus(false)

            // p must be a non-null Boolean; it sets whether the bottom sheet can be dismissed.
            2 -> (fm as PredictionsModalBottomSheet).setCancelable((p as Boolean))
            3 -> {
                val endpoints = fm
                    as OidcEndpoints
                // Copies all five endpoint URLs from the discovered OIDC endpoints into the URL
                // builder, one setter per endpoint.
                val urlBuilder = p as UrlPathBuilder
                urlBuilder.setAuthorizeEndpoint(endpoints.authorizeEndpoint)
                urlBuilder.setTokenEndpoint(endpoints.tokenEndpoint)
                urlBuilder.setUserinfoEndpoint(endpoints.userinfoEndpoint)
                urlBuilder.setRevokeEndpoint(endpoints.revokeEndpoint)
                urlBuilder.setEndSessionEndpoint(endpoints.endSessionEndpoint)
                Unit
            }
            // Builds one Regex per competition slug, for every phase, by putting the slug in place
            // of each "competitionSlug" in the pattern. The result is null when the competition
            // has no slug map and may be an empty list.
            4 -> { val competition = fm as Competition
                val pattern = p as String
                competition.competitionSlugsByPhase?.values?.flatten()?.let { slugs ->
                    val localArrayList = ArrayList<Regex>()
                    for (slug in slugs)
                    {
                        val regex: Regex? = try {
                            // Example: the pattern "/competitionSlug/news" with the slug "abc"
                            // gives the regex "/abc/news". The match is case-sensitive, because
                            // ignoreCase is false.
                            Regex(pattern.replace("competitionSlug", slug, false))
                        }
                        catch (e: Exception) {
                            // A slug that makes the pattern invalid is handed to Timber and then
                            // skipped, so one bad slug does not stop the others.
                            Timber.Forest.b(e)
                            null
                        }
                        if (regex != null) localArrayList.add(regex)
                    }
                    localArrayList
                }
            }
            // p must be the activity whose fragment manager will host the article dialog.
            5 -> showArticleDetail((fm
                    as ArticleDetailParams), (p as AppCompatActivity))
            6 -> { val composeFragment = fm
                    as DrawDetailComposeFragment
                // true asks for sensor landscape (ActivityInfo value 6) and false for portrait
                // (value 1), set on the hosting activity.
                if (p as Boolean) {
                    composeFragment.requireActivity().requestedOrientation = 6
                } else {
                    composeFragment.requireActivity().requestedOrientation = 1
                }
                Unit
            }
            // Opens the Gaming Hub game for a menu poll entry. The game id comes from the
            // competition id through the GOTW or POTW lookup, chosen by pollType.
            7 -> { val menuEntry = fm
                    as MenuEntry
                var gameId: String? = null
                // Only the exact pollType strings "GOT" and "POTW" are matched; any other type
                // leaves gameId null, so nothing opens.
                if (menuEntry.pollType == "GOT") {
                    // A poll entry without a competition id ends the branch at once and returns
                    // Unit.
                    val competitionId = menuEntry.competitionId ?: return Unit
                     gameId = GotwGameIds.forCompetition(competitionId)
                } else if (menuEntry.pollType == "POTW") {
                    val competitionId = menuEntry.competitionId ?: return Unit
                     gameId = PotwGameIds.forCompetition(competitionId)
                }
                if (gameId != null) {
                    // The bundle carries the competition id and the active phase, which may be
                    // null, as extra arguments for the game.
                    GamingHub.Companion.open(gameId, bundleOf(
                        "competitionId" to menuEntry.competitionId, "phase" to menuEntry.activePhase))
                }
                Unit
            }
            8 -> { val fragment = fm
                    as NotificationPermissionScreenFragment
                // Only the SKIP toolbar action is forwarded, as the notification-permission skip
                // onboarding action; every other action type is ignored here.
                when (p as ToolbarActionType) {
                    ToolbarActionType.SKIP -> { val viewModel: NotificationPermissionScreenViewModel = fragment.viewModel
                        viewModel.handleOnboardingAction(OnboardingAction.NOTIFICATION_PERMISSION_SKIP)
                    }
                    else -> {}
                }
                Unit
            }
            9 -> { val teamDetailOpener = (fm as StandingsDetailComposeFragment ).teamDetailOpener
                val teamRowDataModel= p as StandingsTeamRowDataModel
                // Opens the team detail for a tapped standings row with its team id, its
                // competition id and its highlight flag.
                teamDetailOpener.open(teamRowDataModel.teamId, teamRowDataModel.competitionId, teamRowDataModel.isHighlighted)
                Unit
            }
            10 -> { val fragment = fm
                as TeamsHubFragment
                // Routes a club tap from the teams hub grid to onTeamClicked with the fragment's
                // view model.
                onTeamClicked((fragment.viewModel), (p as ClubGridViewModel))
            }
            // Delegates a drag-and-drop event to the receive-content node's permission request.
            11 -> (fm as ReceiveContentNode).dragAndDropRequestPermission(p as DragAndDropEvent)
            // Loads the Koin module into the given application through the predictor's loadModule.
            12 -> loadModule(fm as Module, p as KoinApplication)
            13 -> { val detailFragment = fm
                    as StatsHubDetailFragment
                val clubId = p as String
                // p is the club id; the competition comes from the detail fragment itself.
                detailFragment.teamDetailOpener.open(clubId, detailFragment.competitionId)
                Unit
            }
            // Builds the goal-celebration constraint set: a score background 72dp below the top
            // and centred across the width, with the scores, logos, goal markers, scorer details
            // and close button placed around it.
            14 -> { val sizes = fm as UefaSizes
                val scope = p as ConstraintSetScope
                // Every reference must be created with its GoalCelebration id before any constrain
                // call below uses it, because later blocks link to earlier refs.
                val scoresBackground = scope.createRefFor(GoalCelebration.ID.SCORES_BACKGROUND)
                val scoreSeparator = scope.createRefFor(GoalCelebration.ID.SCORE_SEPERATOR)
                val scoreHome = scope.createRefFor(GoalCelebration.ID.SCORE_HOME)
                val scoreAway = scope.createRefFor(GoalCelebration.ID.SCORE_AWAY)
                val logoHome = scope.createRefFor(GoalCelebration.ID.LOGO_HOME)
                val logoAway = scope.createRefFor(GoalCelebration.ID.LOGO_AWAY)
                val scorerText = scope.createRefFor(GoalCelebration.ID.SCORER_TEXT)
                val scorerImage = scope.createRefFor(GoalCelebration.ID.SCORER_IMAGE)
                val closeButton = scope.createRefFor(GoalCelebration.ID.CLOSE_BUTTON)
                val goalHome = scope.createRefFor(GoalCelebration.ID.GOAL_HOME)
                val goalAway = scope.createRefFor(GoalCelebration.ID.GOAL_AWAY)
                // Home and away scores share one block type, placed against the background and
                // separator, and differ only by the selector 2 or 3.
                scope.constrain(scoreHome, DrawPotRowConstraintBlock(scoresBackground, scoreSeparator, 2))
                scope.constrain(scoreAway, DrawPotRowConstraintBlock(scoresBackground, scoreSeparator, 3))
                scope.constrain(scoresBackground) {
                    top.linkTo(parent.top, 72.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.constrain(scoreSeparator) {
                    top.linkTo(scoresBackground.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(scoresBackground.bottom)
                }
                scope.constrain(logoHome) {
                    top.linkTo(scoresBackground.top)
                    bottom.linkTo(scoresBackground.bottom)
                    // Logos sit vertically centred on the background, 38dp outside its start edge
                    // for home and its end edge for away.
                    end.linkTo(scoresBackground.start, 38.dp)
                }
                scope.constrain(logoAway) {
                    top.linkTo(scoresBackground.top)
                    bottom.linkTo(scoresBackground.bottom)
                    start.linkTo(scoresBackground.end, 38.dp)
                }
                // Each goal marker is pinned to all four edges of its score, so it overlaps that
                // score exactly.
                scope.constrain(goalHome) {
                    start.linkTo(scoreHome.start)
                    end.linkTo(scoreHome.end)
                    top.linkTo(scoreHome.top)
                    bottom.linkTo(scoreHome.bottom)
                }
                scope.constrain(goalAway) {
                    start.linkTo(scoreAway.start)
                    end.linkTo(scoreAway.end)
                    top.linkTo(scoreAway.top)
                    bottom.linkTo(scoreAway.bottom)
                }
                scope.constrain(scorerText) {
                    top.linkTo(scoresBackground.bottom, 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                // The scorer image is placed by PositionConstraintBlock against the score
                // background using selector 6.
                scope.constrain(scorerImage, PositionConstraintBlock(scoresBackground, 6))
                scope.constrain(closeButton) {
                    // The close button uses the theme's medium spacing from the top and end, not a
                    // fixed dp value.
                    top.linkTo(parent.top, sizes.spacing.medium)
                    end.linkTo(parent.end, sizes.spacing.medium)
                }
                Unit
            }
            15 -> {
                // p maps each requested permission to whether it was granted.
                val viewModel = fm as ILocationPermissionViewModel
                val permissionsGranted = p as Map<String, Boolean>
                // One granted entry is enough to count as granted, for example coarse granted and
                // fine denied. An empty map counts as denied. The full map is passed on afterwards
                // in both cases.
                if (permissionsGranted.any { it.value }) {
                    viewModel.onLocationPermissionGranted()
                } else {
                    viewModel.onLocationPermissionDenied()
                }
                viewModel.onPermissionsResult(permissionsGranted)
                Unit
            }
            // Formats one element for a collection's string form; an element that is the
            // collection itself prints as "(this Collection)" instead of recursing.
            16 -> if (p === fm as AbstractCollection<*>) "(this Collection)" else p.toString()
            // Formats one map entry as key=value; a key or value that is the map itself prints as
            // "(this Map)" so that printing does not recurse.
            17 -> { val map = fm as AbstractMap<*, *>
                val entry = p as Map.Entry<*, *>
                val key = entry.key
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            // Delegates to TypeReference.a with the type projection.
            18 -> TypeReference.a(fm as TypeReference, p as KTypeProjection)
            // Returns false only for the first null argument while the flag is unset, and sets the
            // flag at that point. Later nulls, and every non-null argument, return true.
            19 -> { val ref = fm
                    as Ref.BooleanRef
                if (!ref.element && p == null) {
                    ref.element = true
                    false
                } else {
                    true
                }
            }
            20 -> {
                (fm as MutexImpl).c(null)
                Unit
            }
            21 ->
            {
                // Describes a polymorphic value as two elements: a String "type" and a contextual
                // "value" whose serial name contains the base class's simple name. It then sets
                // the descriptor annotations from the serializer's b.
                val serializer = fm as PolymorphicSerializer<*>
                val builder = p as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor, emptyList(), false)
                builder.element("value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", SerialKind.CONTEXTUAL),
                    emptyList(), false)
                builder.annotations = serializer.b as List<Annotation>
                Unit
            }
            22 -> {
                val builder = p as ClassSerialDescriptorBuilder
                // The object descriptor gets no elements; only annotations are copied from the
                // serializer's b.
                builder.annotations = (fm as ObjectSerializer<*>).b as List<Annotation>
                Unit
            }
            23 -> {
                val descriptor = fm as SerialDescriptor
                // Returns a text of the form "X: Y" for the element index, from g(index) and
                // d(index).i() of the descriptor.
                val index = p as Int
                "${descriptor.g(index)}: ${descriptor.d(index).i()}"
            }
            24 -> { val serializer = fm as TripleSerializer<*, *, *>
                val builder = p as ClassSerialDescriptorBuilder
                // Adds three elements named first, second and third, which take their descriptors
                // from a, b and c in that order. None of them has annotations and none is
                // optional.
                builder.element("first", serializer.a.descriptor, emptyList(), false)
                builder.element("second", serializer.b.descriptor, emptyList(), false)
                builder.element("third", serializer.c.descriptor, emptyList(), false)
                Unit
            }
            // Returns the target serializer itself and ignores p.
            25 -> fm as KSerializer<*>
            // Applies a scroll delta to the collapsing toolbar and returns the part of the delta
            // it used. When a is set, none of the delta is used.
            26 -> { val toolbarState = fm
                    as CollapsingToolbarState
                val delta = p as Float
                val newOffset = if (toolbarState.a) {
                    0f
                } else {
                    // The delta is clamped so that d() stays between f() and e(). Example: f() 0,
                    // d() 20 and a delta of -50 give max(-20, -50) = -20.
                    if (delta < 0f) {
                        max(
                            toolbarState.f().toFloat() - toolbarState.d(),
                            delta
                        )
                    } else {
                        min(
                            toolbarState.e().toFloat() - toolbarState.d(),
                            delta
                        )
                    }
                }

                // Fractions of a pixel are carried over in i between calls: i 0.4 plus an offset
                // of 2.3 is 2.7, so d grows by 2 and i becomes 0.7.
                val oldOffsetFraction = toolbarState.i
                val newOffsetFraction = oldOffsetFraction + newOffset
                val newOffsetInt = newOffsetFraction.toInt()
                // When the carried sum is exactly zero, d, i and the flags stay unchanged.
                if (abs(newOffsetFraction) > 0f) {
                    toolbarState.d.value = toolbarState.d() + newOffsetInt
                    toolbarState.i = newOffsetFraction - newOffsetInt
                    // Reaching e() sets b only, reaching f() sets c only, and any other value
                    // clears both; if e() equals f(), the first branch wins.
                    when ((toolbarState).d()) {
                        toolbarState.e() -> {
                            toolbarState.b = true
                            toolbarState.c = false
                        }

                        toolbarState.f() -> {
                            toolbarState.b = false
                            toolbarState.c = true
                        }

                        else -> {
                            toolbarState.b = false
                            toolbarState.c = false
                        }
                    }
                    toolbarState.e = true
                }
                // The caller receives the clamped offset, not the integer amount applied to d.
                newOffset
            }
            // Delegates the IO failure to DiskLruCache.a.
            27 -> DiskLruCache.a(fm as DiskLruCache, p as IOException)
            // Passes the path to onPathResult, naming the call listRecursively.
            28 -> (fm as ForwardingFileSystem).onPathResult(p as Path, "listRecursively")

            else -> Binding.a(fm as Binding, p as DeviceBindingAuthenticationType)
        }


    }

    companion object {
        /**
         * In the plain teams view a tap opens the team detail. In the favourite views it edits the
         * selected teams for the current gender, tracks the change, and stores the new list.
         */
        private fun onTeamClicked(viewModel: TeamsViewModel, clubModel: ClubGridViewModel) {
            val selectedTeam = clubModel.team
            val currentView = viewModel.viewType
            if (currentView == TeamsViewType.TEAMS) {
                // A team without its own competition id falls back to the provider's current
                // competition.
                viewModel.teamDetailOpener.open(selectedTeam.id, selectedTeam.competitionId
                    ?: viewModel.competitionProvider.getCurrentCompetition().competitionId)
            } else {
                val editableFavouritesMap = viewModel.selectedTeamsByGender
                val selectedCompetitionPhase = viewModel.currentState()
                // Without a current state no gender can be chosen, so the tap does nothing.
                if (selectedCompetitionPhase != null) {
                    val replacedTeams: MutableList<TeamDataModel> = arrayListOf(selectedTeam)
                    // The gender is looked up by the state's selectedGenderIndex, so that index
                    // must be within the genders list or the lookup throws.
                    val gender: Gender = viewModel.genders[selectedCompetitionPhase.selectedGenderIndex]
                    val teamsList = editableFavouritesMap.value[gender]
                    // The list is a copy of the stored one, or empty when the gender has no entry,
                    // so the edits below do not change the stored list.
                    val newTeamsList: MutableList<TeamDataModel> = teamsList?.toMutableList() ?: ArrayList()
                    val alreadySelected = newTeamsList.contains(selectedTeam)
                    when (currentView) {
                        TeamsViewType.TEAMS -> {

                        }
                        // With a single favourite, tapping the chosen team clears the list;
                        // tapping another team makes it the only entry.
                        TeamsViewType.SINGLE_FAVOURITE -> {
                           if (alreadySelected) {
                                newTeamsList.clear()
                            } else {
                               replacedTeams.addAll(newTeamsList)
                                newTeamsList.clear()
                                newTeamsList.add(selectedTeam)
                            }
                        }
                        else -> {
                            // In the other views the tap toggles membership. Example: [A, B]
                            // tapped on B gives [A], and tapped on C gives [A, B, C].
                            if (alreadySelected) {
                                newTeamsList.remove(selectedTeam)
                            } else {
                                newTeamsList.add(selectedTeam)
                            }
                        }
                    }
                    when (currentView) {
                        TeamsViewType.TEAMS -> {
                        }
                        TeamsViewType.SINGLE_FAVOURITE -> {
                           if (alreadySelected) {
                               // Single-favourite changes go to the favourite tracker; the other
                               // views use the following tracker. Both take the team's
                               // international name and the view's tracking context.
                               FavouriteTrackerHelper.trackRemoved(selectedTeam.internationalName, currentView.trackingContext)
                            } else {
                                FavouriteTrackerHelper.trackAdded(selectedTeam.internationalName, currentView.trackingContext)
                            }
                         }else -> {
                            if (alreadySelected) {
                                FollowingTrackerHelper.trackRemoved(selectedTeam.internationalName, currentView.trackingContext)
                            } else {
                                FollowingTrackerHelper.trackAdded(selectedTeam.internationalName, currentView.trackingContext)
                            }
                        }
                    }
                    var editableMap: MutableMap<Gender, List<TeamDataModel>>
                    var oldValue: Map<Gender, List<TeamDataModel>>
                    // Compare-and-set loop: each pass copies the latest map and puts the new list
                    // under this gender, retrying until no other update has come in between, so
                    // other genders' entries are kept.
                    do {
                        oldValue = editableFavouritesMap.value
                        editableMap = oldValue.toMutableMap()
                        editableMap[gender] = newTeamsList
                    } while (!editableFavouritesMap.compareAndSet(oldValue, editableMap))

                }
            }
        }

        /**
         * Shows the article as a dialog fragment, with arguments from the builder; the article id
         * is its fragment tag.
         */
        private fun showArticleDetail(params: ArticleDetailParams, activity: AppCompatActivity) {
            val builder = ArticleDetailDialogFragmentBuilder(params)
            val fragment = ArticleDetailDialogFragment()
            fragment.setArguments(builder.arguments)
            fragment.show(activity.supportFragmentManager, params.articleId)
        }
    }
}
