/*
 * A single Function0 object selects one behaviour by its integer action code and runs it on two
 * captured values, receiver and argument. The when block has 29 numbered branches and an else.
 * Branches cast the stored values to the types they expect. Most perform a side effect such as
 * opening a link, requesting a permission or calling a callback, and return Unit; others build and
 * return a value. If the code and the value types don't match, invoke throws ClassCastException.
 * Apart from branch 5, which writes to its receiver, nothing is kept between calls.
 */
package com.bradara.gaminghub.uclfantasy.framework.view.team

import android.app.Application
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize

import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.bradara.android.core.component.ui.compose.playerpill.BasePlayerPillData
import com.bradara.android.core.component.ui.compose.playerpill.PlayerPillData
import com.bradara.android.core.component.ui.compose.verticalmediacard.VerticalMediaCardModel
import com.bradara.feature.common.datamodels.eventcompanion.EventCompanionCity
import com.bradara.feature.core.navigation.AutoLoginTicketingBrowserOpener
import com.bradara.feature.core.navigation.AutoLoginTicketingBrowserOpenerArgs
import com.bradara.feature.draw.ui.league.resultHomeAwayCombinationForPot.LeagueDrawTeam
import com.bradara.feature.eidos.ui.components.liveblog.AspectRatioComposeData
import com.bradara.feature.eventcompanion.model.filterByCityId
import com.bradara.feature.match.ui.timeline.models.PenaltyEventUiModel
import com.bradara.feature.permissions.viewModel.ILocationPermissionViewModel
import com.bradara.feature.permissions.viewModel.INotificationPermissionViewModel
import com.bradara.feature.topscorer.TopScorerUiModel
import com.bradara.gaminghub.uclfantasy.business.domain.player.Player
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.onPlayerStatsCardClick
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.onTeamStatsCardClick
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.ucl.di.openers.ComposableLambdaDispatcher
import com.bradara.hospitality.moreorless.MultiActionFunction1
import com.bradara.ucl.ui.eventCompanion.guides.EventCompanionGuidesViewModel
import com.bradara.ucl.ui.profile.ProfileScreenViewModel
import com.bradara.ucl.ui.settings.item.TestUniversalLinksDataProvider
import com.bradara.ucl.ui.settings.item.TestUniversalLinksFragment

import de.mycrocast.android.play_by_ear.sdk.livestream.player.data.MediasoupPlayer

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.text.Regex

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonNamesMapKt

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.SingleInstanceFactory
import org.webrtc.PeerConnectionFactory

/**
 * Runs one of several small actions, selected by [action], on the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class TeamViewActionLambda(
    val action: Int,
    val receiver: Any?,
    val argument: Any?
) : Function0<Any?> {

    /**
     * The return type depends on the branch, so a caller must know which code it built before
     * using the result.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        // Codes 0 to 28 each pick their own branch; any other code, negative or larger, falls to
        // the else branch, which expects pill data.
        when (action) {
            // Returns whatever PlayerView.onPlayerClick gives for this view and player.
            0 -> return PlayerView.onPlayerClick(receiver as PlayerView, argument as Player)
            1 -> {
                val focusRequester = receiver as FocusRequester
                val onValueChange = argument as (TextFieldValue) -> Unit
                // Focus moves to the field first, then the callback gets a new empty
                // TextFieldValue, which also puts the cursor back at the start.
                focusRequester.requestFocus()
                onValueChange.invoke(TextFieldValue(""))
                return Unit
            }

            2 -> {
                val opener = receiver as AutoLoginTicketingBrowserOpener
                // The URL is passed as the second constructor argument, beside the other fixed
                // values shown.
                val url = argument as String
                opener.open(AutoLoginTicketingBrowserOpenerArgs(2, url, null, true))
                return Unit
            }

            3 -> {
                val selectedCity = receiver as MutableStateFlow<EventCompanionCity?>
                val model = argument as EventCompanionGuidesViewModel
                // With no selected city this branch returns an empty list and never reads the
                // repository.
                val cityId = selectedCity.value?.id ?: return emptyList<Any?>()
                val dataSource = model.ticketsAndBenefitsRepository.localDataSource
                // If no benefits are stored under the model's competitionId, the city-specific
                // part falls back to an empty list instead of null.
                val cityBenefits = dataSource.benefitsByCompetition[model.competitionId]
                    ?.let { filterByCityId(cityId, it) } ?: emptyList()
                // The common benefits come from the same local data source as the city-filtered
                // ones.
                return CollectionsKt.c0(dataSource.commonBenefits.getAll() as Iterable<Any?>, cityBenefits as Collection<Any?>)
            }

            4 -> {
                (receiver as ProfileScreenViewModel).inAppBrowserOpener.open(argument as String, true)
                return Unit
            }

            5 -> {
                val factory = receiver as SingleInstanceFactory<Any?>
                val context = argument as ResolutionContext
                // The assignment runs only while b is null; once it holds a non-null value, later
                // calls leave it unchanged, and if the call yields null the next invocation tries
                // again.
                if (factory.b == null) {
                    factory.b = factory.a(context)
                }
                return Unit
            }

            6 -> {
                val player = receiver as MediasoupPlayer
                val application = argument as Application
                // Returns a new factory built from the application context rather than the
                // Application itself, default PeerConnectionFactory options, and a
                // ComposableLambdaDispatcher created with 8.
                return player.rtcComponentFactory.createPeerConnectionFactory(
                    application.applicationContext,
                    PeerConnectionFactory.Options(),
                    ComposableLambdaDispatcher(8)
                )
            }

            // The state is read when invoke runs, not when the lambda was built, and surrounding
            // whitespace is trimmed before the link opens.
            7 -> {
                (receiver as TestUniversalLinksFragment).openLink((argument as MutableState<String>).value.trim())
                return Unit
            }

            // The predefined test link's url is opened unchanged.
            8 -> {
                (receiver as TestUniversalLinksFragment).openLink((argument as TestUniversalLinksDataProvider.TestDataUniversalLink).url)
                return Unit
            }

            // Here receiver is the value and argument the target state, the reverse of most
            // branches.
            9 -> {
                (argument as MutableState<String>).value = receiver as String
                return Unit
            }

            10 -> {
                val model = receiver as PenaltyEventUiModel
                val onPlayerClick = argument as (String) -> Unit
                val playerId = model.playerId
                // A penalty event without a playerId invokes nothing.
                if (playerId != null) {
                    onPlayerClick.invoke(playerId)
                }
                return Unit
            }

            // The receiver here is the card callback itself, called with the card from argument.
            11 -> {
                (receiver as (VerticalMediaCardModel) -> Unit).invoke(argument as VerticalMediaCardModel)
                return Unit
            }

            12 -> {
                val model = receiver as ILocationPermissionViewModel
                val state = argument as MultiplePermissionsState
                // The view model is told first, and then the system dialog for every location
                // permission in the state is launched.
                model.onRequestLocationPermission()
                state.launchMultiplePermissionRequest()
                return Unit
            }

            13 -> {
                val model = receiver as INotificationPermissionViewModel
                val state = argument as PermissionState
                // Same order as the location branch, for one notification permission.
                model.onRequestNotificationPermission()
                state.launchPermissionRequest()
                return Unit
            }

            14 -> {
                return (receiver as Regex).a(argument as CharSequence)
            }

            15 -> {
                val serialName = receiver as String
                val serializer = argument as SealedClassSerializer<*>
                // Builds a descriptor of PolymorphicKind.SEALED under the given name, with its
                // builder action made from the sealed serializer.
                return buildSerialDescriptor(
                    serialName,
                    PolymorphicKind.SEALED,
                    builderAction = kotlinx.serialization.a_2(serializer, 0)
                )
            }

            16 -> {
                val serializer = receiver as EnumSerializer<*>
                val serialName = argument as String
                // A serializer with an overriddenDescriptor returns it as is; otherwise a new
                // EnumDescriptor sized to the constant count is filled in declaration order, e.g.
                // constants A and B become element "A" at index 0 and "B" at index 1, neither
                // optional.
                return serializer.overriddenDescriptor
                    ?: EnumDescriptor(serialName, serializer.values.size).also { descriptor ->
                        for (entry in serializer.values) {
                            descriptor.addElement(entry.name, false)
                        }
                    }
            }

            17 -> {
                val serialName = receiver as String
                val serializer = argument as ObjectSerializer<*>
                // Same approach as the sealed branch, but with StructureKind.OBJECT and a builder
                // made from the object serializer.
                return buildSerialDescriptor(
                    serialName,
                    StructureKind.OBJECT,
                    builderAction = MultiActionFunction1(serializer, 22)
                )
            }

            18 -> {
                val descriptor = receiver as SerialDescriptor
                val json = argument as Json
                val namesMap = LinkedHashMap<String, Int>()
                // Lowercasing applies only when the Json configuration decodes enums
                // case-insensitively and the descriptor really is an enum.
                val useLowercaseEnums =
                    json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                JsonNamesMapKt.g(descriptor, json)
                for (index in 0 until descriptor.elementsCount) {
                    // An element with no JsonNames annotation, or with more than one, gets null
                    // from singleOrNull, so none of its alternative names are passed on.
                    descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                        ?.names
                        ?.forEach { name ->
                            JsonNamesMapKt.a(namesMap, descriptor, if (useLowercaseEnums) name.lowercase() else name, index)
                        }
                    // The element's own name is passed on only in lowercase mode, e.g. constant
                    // "Red" at index 0 as "red"; otherwise elementName stays null and nothing is
                    // passed.
                    val elementName = if (useLowercaseEnums) descriptor.getElementName(index).lowercase() else null
                    if (elementName != null) {
                        JsonNamesMapKt.a(namesMap, descriptor, elementName, index)
                    }
                }
                // If the calls left the map empty, the shared emptyMap() is returned in place of
                // the LinkedHashMap.
                return if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
            }

            19 -> {
                (receiver as (Any?) -> Unit).invoke((argument as TopScorerUiModel).playerId)
                return Unit
            }

            20 -> {
                val listener = receiver as View.OnClickListener?
                val view = argument as View
                // A null listener means the click is silently dropped.
                listener?.onClick(view)
                return Unit
            }

            21 -> {
                val onTeamClick = receiver as (Any?) -> Unit
                val team = argument as LeagueDrawTeam
                // The callback gets the team's teamId, not the LeagueDrawTeam object.
                onTeamClick.invoke(team.teamId)
                return Unit
            }

            22 -> {
                return Http2Connection.ReaderRunnable.c(receiver as Http2Connection, argument as Http2Stream)
            }

            23 -> {
                return Http2Connection.ReaderRunnable.a(receiver as Http2Connection, argument as Ref.ObjectRef<*>)
            }

            24 -> {
                val onClick = receiver as (Any?, Any?, Any?) -> Unit
                val data = argument as AspectRatioComposeData
                // The three fields are passed positionally as source, aspectRatio, caption, so the
                // callback must take them in that order.
                onClick.invoke(data.source, data.aspectRatio, data.caption)
                return Unit
            }

            25 -> {
                (argument as () -> Any?).invoke()
                return Unit
            }

            26 -> {
                val size = receiver as MutableState<IntSize>
                val progress = argument as State<Number>
                // True only when the measured size is not zero and the progress, cut to an Int, is
                // not zero; e.g. size 100x50 with progress 0.7 gives 0 and false, while 1.2 gives
                // 1 and true.
                return !(size.value == IntSize.Zero || progress.value.toFloat().toInt() == 0)
            }

            27 -> {
                // Returns whatever onPlayerStatsCardClick gives for this callback and player card.
                return onPlayerStatsCardClick(
                    receiver as (Any?) -> Unit,
                    argument as LeagueMDStatsCardUiModel.MDPlayersStatCardUiModel
                )
            }

            28 -> {
                // Returns whatever onTeamStatsCardClick gives for this callback and team card.
                return onTeamStatsCardClick(
                    receiver as (Any?) -> Unit,
                    argument as LeagueMDStatsCardUiModel.MDTeamStatCardUiModel
                )
            }

            else -> {
                val data = receiver as BasePlayerPillData
                // The callback may be null; then no click is forwarded.
                val onPillClick = argument as ((Any?, Any?) -> Unit)?
                if (data is PlayerPillData && onPillClick != null) {
                    // Only PlayerPillData, not other BasePlayerPillData subtypes, triggers the
                    // callback, with playerId first and teamId second.
                    onPillClick.invoke(data.playerId, data.teamId)
                }
                return Unit
            }
        }
    }
}
