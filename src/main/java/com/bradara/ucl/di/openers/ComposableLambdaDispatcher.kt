/*
 * Runs one of 29 fixed bodies, or a fallback, on each call, chosen by the integer kind given at
 * construction. Each body casts p1 and p2 to the types it needs. Most bodies take a Composer and
 * an Int of change flags, and draw or forward to a preview or showcase. Others take an RTC error
 * reason with a message, a Koin scope with parameters, a Boolean with a Product, or a string with
 * a coroutine context element. Kind is never changed after construction, so one instance always
 * takes the same branch.
 */
package com.bradara.ucl.di.openers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.bradara.android.core.component.ui.compose.tooltips.ToolTipComponentKt
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.components.base.LoadingPageKt
import com.bradara.feature.common.components.divider.TornDividerKt
import com.bradara.feature.common.components.snackbar.SnackbarComponentKt
import com.bradara.feature.common.components.snackbar.SnackbarData
import com.bradara.feature.common.components.snackbar.SnackbarState
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.match.ui.match.matchunit.vertical.MatchUnitSizeMVerticalComponentKt
import com.bradara.feature.match.ui.match.matchunit.vertical.score.`ComposableSingletons$MatchUnitVerticalScoreComponentKt`
import com.bradara.feature.match.ui.match.matchunit.vertical.score.MatchUnitVerticalScoreComponentKt
import com.bradara.feature.match.ui.match.matchunit.vertical.score.ScoreBoundingBoxKt
import com.bradara.feature.match.ui.matchinfo.MatchInfoComponentKt
import com.bradara.feature.match.ui.timeline.components.LiveEventComponentKt
import com.bradara.feature.match.ui.timeline.components.MatchStartEventComponentKt
import com.bradara.feature.match.ui.timeline.components.TimelineDotKt
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.`ComposableSingletons$BackNavigationIconKt`
import com.bradara.gaminghub.predictor.core.di.GameCardModuleKt
import com.bradara.gaminghub.predictor.core.showcase.`ComposableSingletons$CardNotificationsShowcaseKt`
import com.bradara.gaminghub.predictor.core.showcase.`ComposableSingletons$CardShowcaseKt`
import com.bradara.gaminghub.predictor.core.showcase.`ComposableSingletons$GameCardShowcaseKt`
import com.bradara.gaminghub.predictor.core.showcase.`ComposableSingletons$MessagingCardShowcaseKt`
import com.bradara.gaminghub.predictor.core.util.Product
import com.bradara.gaminghub.ui.shared.editorial.components.`ComposableSingletons$ArticleItemKt`
import com.bradara.ucl.ui.debug.UserTicketsDebugComposeFragmentKt

import de.mycrocast.android.play_by_ear.sdk.logger.PlayByEarLog
import de.mycrocast.mediasoup.RTCComponentFactory

import kotlin.coroutines.CoroutineContext

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import unnamed.ComposerHelpers

/**
 * Implements Function2 and dispatches to one of several lambda bodies,
 * chosen by the [kind] passed to the constructor.
 */
class ComposableLambdaDispatcher(val kind: Int) : (Any?, Any?) -> Any? {

    // The first argument is not used.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Each branch casts its arguments without checking them first, so an argument of the wrong
     * type makes the cast throw rather than falling through to another branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Returns true and reads neither argument.
        0 -> true

        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // The check gets bit 0 of changed and whether its two low bits differ from 2. For
            // changed = 2 it gets 0 and false, and for changed = 7 it gets 1 and true. The
            // snackbar is built only when A returns true, and l() runs otherwise.
            if (composer.A(changed and 1, (changed and 3) != 2)) {
                // The data and state are created anew each time this branch runs; nothing is kept
                // between calls.
                val data = SnackbarData(ComposeStringBuilder(""), null, null, null, 14)
                val state = SnackbarState(SnapshotStateKt.g(false))
                SnackbarComponentKt.SnackbarComponent(Modifier, data, state, null, null, composer, 582, 24)
            } else {
                composer.l()
            }
            Unit
        }

        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Kinds 2, 3, 4, 6 and 20 share this body: nothing is drawn when the check passes, and
            // l() runs only when it fails.
            if (!composer.A(changed and 1, (changed and 3) != 2)) {
                composer.l()
            }
            Unit
        }

        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (!composer.A(changed and 1, (changed and 3) != 2)) {
                composer.l()
            }
            Unit
        }

        4 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (!composer.A(changed and 1, (changed and 3) != 2)) {
                composer.l()
            }
            Unit
        }

        5 -> {
            // The value of p2 is never read here. The flags passed on come from
            // RecomposeScopeImplKt.a(1) instead. Kinds 12, 14 to 19 and 27 follow the same
            // pattern.
            UserTicketsDebugComposeFragmentKt.UserTicketsDebugComposeFragment(p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        6 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (!composer.A(changed and 1, (changed and 3) != 2)) {
                composer.l()
            }
            Unit
        }

        // Kinds 7, 22 to 24, 26 and 28 pass both arguments straight on and return whatever the
        // callee returns.
        7 -> `ComposableSingletons$BackNavigationIconKt`.BackNavigationIcon(p1 as Composer, p2 as Int)
        8 -> {
            // In this branch p1 and p2 are not Compose values but an RTC error reason and a
            // message string.
            val reason = p1 as RTCComponentFactory.ErrorReason
            val message = p2 as String
            // The reason becomes the text of a new Error, so only its toString form reaches
            // PlayByEarLog.Companion.a, together with the fixed tag and the message.
            PlayByEarLog.Companion.a(
                "MediasoupPlayer",
                message,
                Error(reason.toString())
            )
            Unit
        }

        9 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.A(changed and 1, (changed and 3) != 2)) {
                // Draws a dash in the theme's red value with the theme's secondary extra bold
                // style; kind 10 runs the same body.
                ScoreBoundingBoxKt.ScoreBoundingBox("-",
                    UefaTheme.getColors(composer).uefaRed.value,
                    UefaTheme.getFontStyle(composer).secondaryLvl2ExtraBold,
                    composer,
                    6,
                    0
                )
            } else {
                composer.l()
            }
            Unit
        }

        10 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.A(changed and 1, (changed and 3) != 2)) {
                ScoreBoundingBoxKt.ScoreBoundingBox("-",
                    UefaTheme.getColors(composer).uefaRed.value,
                    UefaTheme.getFontStyle(composer).secondaryLvl2ExtraBold,
                    composer,
                    6,
                    0
                )
            } else {
                composer.l()
            }
            Unit
        }

        // Column holding two vertical match units with their score content
        11 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.A(changed and 1, (changed and 3) != 2)) {
                // The arrangement picked below goes both to the column policy and to each match
                // unit, so the units get the same arrangement as the column.
                val modifier = SizeKt.z(Modifier, null, 3)
                val arrangement = Arrangement.e
                val policy = ColumnKt.a(arrangement, Alignment.Companion.n, composer, 54)
                // The hash is read before any node work so that it can be compared with G()
                // further down.
                val hashCode = composer.d().hashCode()
                val map = composer.f()
                val materialized = ComposedModifierKt.d(composer, modifier)
                val factory = ComposeUiNode.Companion.b
                // When x() returns null, ComposablesKt.b() runs and a NullPointerException is
                // thrown, so nothing below this point in the branch runs.
                if (composer.x() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.k()
                // The result of v() chooses between handing the node factory to K and calling g().
                // A true result also forces the hash update below.
                if (composer.v()) {
                    composer.K(factory)
                } else {
                    composer.g()
                }
                Updater.b(composer, policy, ComposeUiNode.Companion.f)
                Updater.b(composer, map, ComposeUiNode.Companion.e)
                val setHash = ComposeUiNode.Companion.g
                // setCompositeKeyHash runs when v() is true or G() no longer equals the hash read
                // earlier. It is skipped when both are false.
                if (composer.v() || composer.G() != hashCode) {
                    ComposerHelpers.setCompositeKeyHash(setHash, hashCode, composer, hashCode)
                }
                Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                // The two units differ only in the score content singleton they receive; both get
                // null, the shared arrangement and the same flag values.
                MatchUnitSizeMVerticalComponentKt.MatchUnitSizeMVerticalComponent(
                    null,
                    arrangement,
                    `ComposableSingletons$MatchUnitVerticalScoreComponentKt`.firstScoreContent,
                    composer,
                    432,
                    1,
                )
                MatchUnitSizeMVerticalComponentKt.MatchUnitSizeMVerticalComponent(
                    null,
                    arrangement,
                    `ComposableSingletons$MatchUnitVerticalScoreComponentKt`.secondScoreContent,
                    composer,
                    432,
                    1,
                )
                // Reached only on this path, after both units, and it follows the k() call made
                // before the updates.
                composer.h()
            } else {
                composer.l()
            }
            Unit
        }

        12 -> {
            MatchUnitVerticalScoreComponentKt.MatchUnitVerticalScoreComponentPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        13 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.A(changed and 1, (changed and 3) != 2)) {
                val modifier = SizeKt.z(Modifier, null, 3)
                // The text and the headline style are both read through the composer each time
                // this branch runs.
                val text = StringResources_androidKt.c(composer, 2132017483)
                val style: TextStyle = UefaTheme.getFontStyle(composer).headlineLvl3Bold
                TextKt.b(
                    text,
                    modifier,
                    Color.c,
                    0L,
                    null,
                    0L,
                    null,
                    TextAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    432,
                    0,
                    65016,
                )
            } else {
                composer.l()
            }
            Unit
        }

        14 -> {
            ToolTipComponentKt.ToolTipComponentPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        15 -> {
            LoadingPageKt.LoadingPagePreview(p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        16 -> {
            MatchInfoComponentKt.MatchInfoComponentPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        17 -> {
            LiveEventComponentKt.LiveEventComponentPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        18 -> {
            MatchStartEventComponentKt.MatchStartEventComponentPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        19 -> {
            TimelineDotKt.TimelineDotPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        20 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (!composer.A(changed and 1, (changed and 3) != 2)) {
                composer.l()
            }
            Unit
        }
        // Returns what the Koin game card definition builds from the given scope and parameters.
        21 -> GameCardModuleKt.gameCardModuleDefinition(p1 as Scope, p2 as ParametersHolder)
        22 -> `ComposableSingletons$CardNotificationsShowcaseKt`.CardNotificationsShowcase(p1 as Composer, p2 as Int)
        23 -> `ComposableSingletons$CardShowcaseKt`.CardShowcase(p1 as Composer, p2 as Int)
        24 -> `ComposableSingletons$GameCardShowcaseKt`.GameCardShowcase(p1 as Composer, p2 as Int)
        // Takes a Boolean and a Product rather than Compose arguments, and returns the callee's
        // result.
        25 -> `ComposableSingletons$GameCardShowcaseKt`.playerCardShowcase(p1 as Boolean, p2 as Product)
        26 -> `ComposableSingletons$MessagingCardShowcaseKt`.MessagingCardShowcase(p1 as Composer, p2 as Int)
        27 -> {
            TornDividerKt.TornDividerPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        28 -> `ComposableSingletons$ArticleItemKt`.articleItemContent(p1 as Composer, p2 as Int)
        else -> {
            // Joins coroutine context elements into a comma-separated string
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            // Any kind not matched above lands here, including negative values and values over 28.
            // With acc "" and element X it returns "X", and with acc "X" and element Y it returns
            // "X, Y", so repeated calls build a comma-separated list.
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
    }
}
