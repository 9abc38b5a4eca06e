/*
 * Turns one function object into many small callbacks, choosing its behaviour by the integer kind
 * passed to the constructor. Each invoke casts its argument to the type that kind expects, so
 * passing the wrong type throws ClassCastException. Most kinds apply an effect to a semantics
 * receiver, graphics layer or WebView and return Unit. A few kinds return a derived value instead:
 * a team code, a player id, a Modifier, an integer offset or a hash code.
 */
package com.bradara.feature.match.ui.match.matchunit.horizontal

import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarActionType
import com.bradara.feature.common.datamodels.general.TeamData
import com.bradara.feature.playerranking.models.PlayerCard
import com.bradara.feature.pollgames.ui.models.NomineeInfo
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel
import com.bradara.gaminghub.core.library.GamingHub

/**
 * kind is a val read on every call, so a given instance always takes the same branch.
 */
public class HorizontalMatchUnitCallbacks(public val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // Kinds 5, 6, 18, 20 to 23 and 28 return a computed value; every other kind returns Unit,
        // so callers must know which kind they built.
        return when (kind) {
            0 -> {
                obj as Dp?
                Unit
            }
            1 -> {
                SemanticsPropertiesKt.d(obj as SemanticsPropertyReceiver)
                Unit
            }
            2 -> {
                SemanticsPropertiesKt.e(obj as SemanticsPropertyReceiver)
                Unit
            }
            3 -> {
                SemanticsPropertiesKt.e(obj as SemanticsPropertyReceiver)
                Unit
            }
            4 -> {
                (obj as GraphicsLayerScope).T(1)
                Unit
            }
            5 -> {
                (obj as TeamData).getTeamCode()
            }
            6 -> {
                (obj as PlayerCard).player.id
            }
            7 -> {
                SemanticsPropertiesKt.e(obj as SemanticsPropertyReceiver)
                Unit
            }
            8 -> {
                SemanticsPropertiesKt.e(obj as SemanticsPropertyReceiver)
                Unit
            }
            9 -> {
                SemanticsPropertiesKt.e(obj as SemanticsPropertyReceiver)
                Unit
            }
            10 -> {
                SemanticsPropertiesKt.e(obj as SemanticsPropertyReceiver)
                Unit
            }
            11 -> {
                SemanticsPropertiesKt.e(obj as SemanticsPropertyReceiver)
                Unit
            }
            12 -> {
                SemanticsPropertiesKt.d(obj as SemanticsPropertyReceiver)
                Unit
            }
            13 -> {
                val semanticsPropertyReceiver: SemanticsPropertyReceiver = obj as SemanticsPropertyReceiver
                semanticsPropertyReceiver.set(SemanticsProperties.h, Unit)
                Unit
            }
            14 -> {
                SemanticsPropertiesKt.e(obj as SemanticsPropertyReceiver)
                Unit
            }
            15 -> {
                val nomineeInfo: NomineeInfo = obj as NomineeInfo
                Unit
            }
            16 -> {
                SemanticsPropertiesKt.e(obj as SemanticsPropertyReceiver)
                Unit
            }
            17 -> {
                val webView: WebView = obj as WebView
                webView.setVerticalScrollBarEnabled(false)
                // Layer type 0 is View.LAYER_TYPE_NONE, passed with no Paint, after the vertical
                // scrollbar has been hidden.
                webView.setLayerType(0, null)
                Unit
            }
            18 -> {
                // Returns the Modifier produced by PaddingKt.j rather than Unit; the argument must
                // be a Modifier.
                PaddingKt.j(obj as Modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
            }
            19 -> {
                // Only BACK closes GamingHub; enum entries are singletons, so === matches equality
                // here, and every other action does nothing.
                if (obj as ToolbarActionType === ToolbarActionType.BACK) {
                    GamingHub.close()
                }
                Unit
            }
            // Negates, then divides with truncation toward zero: 100 gives -25, and 10 gives -10 /
            // 4 = -2.
            20 -> {
                (0 - (obj as Int)) / 4
            }
            // Negates, then adds 8: 100 gives -92, and 3 gives 5.
            21 -> {
                (0 - (obj as Int)) + 8
            }
            // Integer halving truncates toward zero: 7 gives 3, and -7 gives -3.
            22 -> {
                (obj as Int) / 2
            }
            // Same halving as kind 22.
            23 -> {
                (obj as Int) / 2
            }
            24 -> {
                SemanticsPropertiesKt.d(obj as SemanticsPropertyReceiver)
                Unit
            }
            25 -> {
                SemanticsPropertiesKt.d(obj as SemanticsPropertyReceiver)
                Unit
            }
            26 -> {
                SemanticsPropertiesKt.d(obj as SemanticsPropertyReceiver)
                Unit
            }
            27 -> {
                obj as SemanticsPropertyReceiver
                Unit
            }
            // The result is whatever GroupStandingUIModel.hashCode yields, returned boxed as Any.
            28 -> {
                (obj as GroupStandingUIModel).hashCode()
            }
            else -> {
                // Catches every kind outside 0 to 28, including negative values, and requires a
                // SemanticsPropertyReceiver.
                SemanticsPropertiesKt.e(obj as SemanticsPropertyReceiver)
                Unit
            }
        }
    }
}
