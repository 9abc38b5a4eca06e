/*
 * Runs a single zero-argument call on a stored receiver, with an integer kind choosing which of
 * thirty branches runs. Each branch casts the receiver to the type it needs and then does one of
 * three things: builds a view model factory, triggers a navigation or callback, or computes and
 * returns a value. Branches that only cause effects return Unit, so invoke always has a result to
 * hand back. The receiver and kind are fixed at construction, so one instance always runs the same
 * branch.
 */
package com.bradara.ucl.ui.onboarding.permissions

import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import com.bradara.feature.common.components.dialog.AlertDialogComposeData
import com.bradara.feature.common.datamodels.general.asLanguageMap
import com.bradara.feature.menu.models.NavigationItemDelegate
import com.bradara.feature.permissions.component.ComponentActionLambda
import com.bradara.feature.playerpages.ui.stats.seasonstats.compose.ConsentManagerNavigation
import com.bradara.feature.playerpages.viewModel.PlayerDetailsViewModel
import com.bradara.feature.playerranking.api.models.League
import com.bradara.feature.simulator.presentation.SimulatorScreenViewModel
import com.bradara.feature.topscorer.TopScorerCardItem
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.DispatchLambda
import com.bradara.hospitality.moreorless.MultiActionFunction1
import com.bradara.theme.CompetitionThemeMapper
import com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenFragment
import com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenFragmentViewModel
import com.bradara.ucl.ui.player.PlayerDetailComposeFragment
import com.bradara.ucl.ui.podcastfragment.PodcastFragment
import com.bradara.ucl.ui.simulator.SimulatorFragment
import com.bradara.ucl.ui.standingsDetail.StandingsDetailComposeFragment
import com.bradara.ucl.ui.storyteller.StorytellerMomentsHubFragment
import com.bradara.ucl.ui.ticketing.TicketingComposeFragment
import com.bradara.ucl.ui.uefatv.UefaTvFragment
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl
import lambdas.CapturedArgsFunction
import org.forgerock.android.auth.encrypt.SecretKeyEncryptor
import org.koin.core.scope.Scope
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarState
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip

/**
 * Runs one of several bound actions: [kind] selects the action and [receiver] is the object it acts on.
 */
@OptIn(InternalSerializationApi::class)
class PermissionsFunctionDispatcher(@JvmField val receiver: Any?, @JvmField val kind: Int) : () -> Any? {
    /**
     * Each branch's cast throws ClassCastException when the receiver has another type, and a null
     * receiver fails every cast except in kind 14, which has none. Any kind outside 0 to 28,
     * negative values included, falls through to the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val target = receiver as NotificationPermissionScreenFragment
            val assistedFactory = target.viewModelAssistedFactory
            val builder = InitializerViewModelFactoryBuilder()
            // The builder gets exactly one initializer, so the built factory only knows how to
            // create NotificationPermissionScreenViewModel. The fragment's assisted factory and
            // onboarding flag are captured in that initializer.
            builder.addInitializer(
                NotificationPermissionScreenViewModel::class,
                ConsentManagerNavigation(assistedFactory, target.isFromOnboarding, 2)
            )
            builder.build()
        }
        1 -> {
            val target = receiver as SplashScreenFragment
            val assistedFactory = target.viewModelAssistedFactory
            // The fragment's own competition id wins. The switcher's current competition is
            // consulted only when that id is null, so an id given to the fragment is never
            // overridden.
            val competitionId = target.competitionId ?: target.competitionSwitcher.currentCompetition().competitionId
            val builder = InitializerViewModelFactoryBuilder()
            builder.addInitializer(
                SplashScreenFragmentViewModel::class,
                DispatchLambda(24, assistedFactory, competitionId)
            )
            builder.build()
        }
        2 -> {
            val target = receiver as PodcastFragment
            // Kinds 2 to 4 all delegate back navigation to the fragment's shared view model and
            // differ only in the fragment type they cast to.
            target.sharedViewModel.navigateBack()
            Unit
        }
        3 -> {
            val target = receiver as StandingsDetailComposeFragment
            target.sharedViewModel.navigateBack()
            Unit
        }
        4 -> {
            val target = receiver as TicketingComposeFragment
            target.sharedViewModel.navigateBack()
            Unit
        }
        5 -> {
            val target = receiver as UefaTvFragment
            // The competition id is read from the switcher each time this branch runs, so the
            // profile opens for whichever competition is current at that moment.
            target.profileOpener.openProfile(target.competitionSwitcher.currentCompetition().competitionId)
            Unit
        }
        6 -> {
            val target = receiver as PlayerDetailComposeFragment
            val assistedFactory = target.viewModelAssistedFactory
            val params = target.params
            val playerId = target.playerId
            val builder = InitializerViewModelFactoryBuilder()
            // Params, player id and competition id are read from the fragment when invoke runs and
            // captured as values in the initializer alongside the assisted factory.
            builder.addInitializer(
                PlayerDetailsViewModel::class,
                CapturedArgsFunction(17, assistedFactory, params, playerId, target.competitionId)
            )
            builder.build()
        }
        7 -> {
            val target = receiver as Scope
            // The log line is written first, before any of the scope's fields below are changed.
            target.e.a.a("|- (-) Scope - id:'${target.b}'")

            // Every entry in h is called with this scope before h is cleared, so running this
            // branch again finds no entries left to call.
            target.h.forEach {
                it.a(target)
            }

            target.h.clear()

            target.j = true

            // After j is set, g is nulled, the object reached through i is cleared and i itself is
            // dropped. The safe calls skip the clear when i or what it holds is already null. The
            // scope is handed to e.c.a only after all of these updates.
            target.g = null
            target.i?.get()?.clear()
            target.i = null
            target.e.c.a(target)
            Unit
        }
        8 -> {
            val target = receiver as SimulatorFragment
            val assistedFactory = target.viewModelAssistedFactory
            val competitionId = target.competitionId
            val linkNavigationHandler = target.linkNavigationHandler
            val builder = InitializerViewModelFactoryBuilder()
            builder.addInitializer(
                SimulatorScreenViewModel::class,
                ComponentActionLambda(7, assistedFactory, competitionId, linkNavigationHandler)
            )
            builder.build()
        }
        9 -> {
            val target = receiver as AlertDialogComposeData
            // When onDismiss is null nothing is called, but Unit is still returned.
            target.onDismiss?.invoke()
            Unit
        }
        10 -> {
            val target = receiver as NavigationItemDelegate
            target.createItem()
        }
        11 -> {
            val target = receiver as StorytellerMomentsHubFragment
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this branch only works while the fragment has an activity.
            target.requireActivity().onBackPressed()
            Unit
        }
        12 -> {
            val target = receiver as Array<*>
            // Kinds 12 and 13 return a fresh iterator, over an array and over any Iterable
            // respectively. Kind 14 hands back the receiver unchanged, null included.
            target.iterator()
        }
        13 -> {
            val target = receiver as Iterable<*>
            target.iterator()
        }
        14 -> {
            val target = receiver
            target
        }
        15 -> {
            val target = receiver as PolymorphicSerializer<*>
            // The descriptor is built with the polymorphic serial name and the OPEN kind, and
            // withContext then attaches the serializer's base class to it.
            buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                builder = MultiActionFunction1(target, 21)
            ).withContext(target.baseClass)
        }
        16 -> {
            val target = receiver as SerialDescriptorImpl
            // The hash is computed over the descriptor itself together with its k member.
            target.hashCodeImpl(target.k)
        }
        17 -> {
            val target = receiver as DrawablePainter
            `DrawablePainter$callback$2$1`(target)
        }
        18 -> {
            val target = receiver as ShaderBrushSpan
            // An unspecified size, or one with zero width or height, yields null instead of a
            // shader. For example, Size(100f, 0f) is empty and returns null, while Size(100f, 50f)
            // creates a shader 100 by 50.
            if (target.size.isUnspecified || target.size.isEmpty()) null else target.shaderBrush.createShader(target.size)
        }
        19 -> {
            val target = receiver as TopScorerCardItem
            target.onClick.invoke()
            Unit
        }
        20 -> {
            val target = receiver as CollapsingToolbarState
            CollapsingToolbarScaffoldState(target, 0)
        }
        21 -> {
            val target = receiver as Handshake
            ConnectPlan.b(target)
        }
        22 -> {
            val target = receiver as Http2Connection
            Http2Connection.o(target)
        }
        23 -> {
            val target = receiver as RealWebSocket
            RealWebSocket.b(target)
        }
        24 -> {
            val target = receiver as WebSocketWriter
            RealWebSocket.a(target)
        }
        25 -> {
            val target = receiver as Ref.ObjectRef<*>
            RealWebSocket.c(target)
        }
        26 -> {
            val target = receiver as ResourceFileSystem
            // Every classpath root returned for the empty resource name becomes a root here, but
            // only when its URL uses the file protocol. Each is paired with target.b and its local
            // path.
            val fileRoots = Collections.list(target.a.getResources(""))
                .mapNotNull { url -> if (url.protocol != "file") null else Pair(target.b, File(url.toURI()).toOkioPath()) }
            val jarRoots = Collections.list(target.a.getResources("META-INF/MANIFEST.MF"))
                .mapNotNull { url ->
                    val urlString = url.toString()
                    // Manifests that are not inside a jar:file: URL are skipped. Only archives on
                    // the local file system are opened as zip roots.
                    if (!urlString.startsWith("jar:file:")) return@mapNotNull null
                    // lastIndexOf finds the last separator. For
                    // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, the substring from index 4 up to
                    // it is file:/libs/a.jar.
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart == -1) return@mapNotNull null
                    // Drop the "jar:" prefix and the "!..." entry part to get the archive's own file URI.
                    val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                    Pair(openZip(zipPath, target.b, okio.internal.a_2(0)), ResourceFileSystem.d)
                }
            // The jar roots come before the directory roots in the returned list.
            jarRoots + fileRoots
        }
        27 -> {
            val target = receiver as SecretKeyEncryptor
            SecretKeyEncryptor.c(target)
        }
        28 -> {
            val target = receiver as League
            // Only the translation values are kept and turned into a language map. The map's
            // original keys are not passed on.
            target.translations.values.asLanguageMap()
        }
        else -> {
            // 29
            val target = receiver as CompetitionThemeMapper
            target.competitionFallbacks.get()
        }
    }
}
