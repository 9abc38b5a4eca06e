/*
 * Implements one Function1 whose selector, fixed at construction, picks the branch `invoke` runs.
 * Selector values 0 to 28 each have a branch, and any other value falls to the else branch. Every
 * branch first casts the single argument to the type it expects, so a null or wrongly typed
 * argument makes the cast throw. The branches then pass semantics receivers to helpers, reduce
 * Measured values to their height, extend or wrap Modifiers, resize a YouTubePlayerView, or fire
 * click tracking. The only state is the selector, so an instance behaves the same on every call.
 */
package com.bradara.feature.inthezone.presentation

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.x
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.p
import androidx.compose.ui.unit.Dp
import androidx.media3.extractor.text.cea.a_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.bradara.android.core.component.ui.compose.ModifierFactory
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.match.presentation.bracket.BracketScreenViewModel
import com.bradara.feature.match.ui.data.MatchUnitUiModel

/** Shared [Function1] whose behaviour is picked by [selector]. */
class BracketScreenLambda(@JvmField val selector: Int) : Function1<Any?, Any?> {

    /**
     * Always fixes the selector at 6, so instances built this way only run the info-click tracking
     * branch.
     */
    constructor(bracketScreenViewModel: BracketScreenViewModel) : this(6)

    /**
     * Branches run for their side effect return Unit, while measurement and modifier branches
     * return the computed Int or Modifier, so a caller must know which kind of result its selector
     * yields.
     */
    override fun invoke(obj: Any?): Any? {
        return when (selector) {
            0 -> {
                e(obj as SemanticsPropertyReceiver)
                Unit
            }
            1 -> {
                p(obj as SemanticsPropertyReceiver)
                Unit
            }
            2 -> {
                val measured = obj as Measured
                // Returns the measured height in pixels as a boxed Int; branches 3 and 4 do
                // exactly the same.
                measured.measuredHeight
            }
            3 -> {
                val measured = obj as Measured
                measured.measuredHeight
            }
            4 -> {
                val measured = obj as Measured
                measured.measuredHeight
            }
            5 -> {
                // The cast is this branch's only effect; branches 7, 11, 12, 16 to 21, 25 and the
                // else branch likewise only check the argument type and return Unit.
                obj as Placeable.PlacementScope
                Unit
            }
            6 -> {
                // Tracks only on true; a false argument skips tracking and the branch still
                // returns Unit.
                if (obj as Boolean) {
                    GlobalTrackerHelper.Click.track(
                        ClickTrackingDefinition(
                            "bracket_info",
                            "Click info",
                            "matches",
                            a_2.r("interaction", "Click info"),
                            8
                        )
                    )
                }
                Unit
            }
            7 -> {
                obj as VideoAsset
                Unit
            }
            // Branch 14 calls the same helper with the same arguments, so selectors 8 and 14 give
            // the same Modifier.
            8 -> x(obj as Modifier, 3)
            9 -> {
                val modifier = obj as Modifier
                val factory = ModifierFactory(1)
                // composed defers building the modifier until it is used in a composition, so the
                // factory runs once per call site; branch 10 differs only by passing variant 0 to
                // ModifierFactory.
                modifier.composed(NoInspectorInfo, factory)
            }
            10 -> {
                val modifier = obj as Modifier
                val factory = ModifierFactory(0)
                modifier.composed(NoInspectorInfo, factory)
            }
            11 -> {
                obj as Int
                Unit
            }
            12 -> {
                obj as MatchUnitUiModel
                Unit
            }
            13 -> j(obj as Modifier, 20.0f, 0.0f, 0.0f, 0.0f, 14)
            14 -> x(obj as Modifier, 3)
            15 -> {
                e(obj as SemanticsPropertyReceiver)
                Unit
            }
            16 -> {
                obj as String
                Unit
            }
            17 -> {
                obj as Boolean
                Unit
            }
            18 -> {
                obj as YouTubePlayer
                Unit
            }
            19 -> {
                obj as Boolean
                Unit
            }
            20 -> {
                obj as Boolean
                Unit
            }
            21 -> {
                obj as YouTubePlayerView
                Unit
            }
            22 -> {
                val view: View = obj as YouTubePlayerView
                // The view must already carry layout params, since they are read and edited in
                // place rather than replaced.
                val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the player fills its parent in
                // both directions.
                layoutParams.width = -1
                layoutParams.height = -1
                // Reassigning the edited params is what makes the view request a new layout;
                // changing the fields alone would not trigger one.
                view.layoutParams = layoutParams
                Unit
            }
            23 -> {
                e(obj as SemanticsPropertyReceiver)
                Unit
            }
            24 -> {
                e(obj as SemanticsPropertyReceiver)
                Unit
            }
            25 -> {
                obj as Dp
                Unit
            }
            26 -> {
                e(obj as SemanticsPropertyReceiver)
                Unit
            }
            27 -> {
                e(obj as SemanticsPropertyReceiver)
                Unit
            }
            28 -> {
                e(obj as SemanticsPropertyReceiver)
                Unit
            }
            else -> {
                obj as Dp
                Unit
            }
        }
    }
}
