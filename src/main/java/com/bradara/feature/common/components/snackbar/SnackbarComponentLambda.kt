/*
 * Implements many one-argument callbacks as a single class, where the integer id chooses a branch
 * in invoke and each id acts as a separate function. The argument arrives as Any, and each branch
 * casts it to the type it expects, so passing the wrong type for an id throws ClassCastException.
 * Most branches configure the receiver they are given and return Unit; this covers layout
 * constraints, a WebView, navigation arguments and options, and semantics. Others compute a value
 * from the argument, such as an id, a Boolean or a Modifier. Id 25 builds a second instance with
 * id 26 and passes it to popUpTo, so those two ids work as a pair.
 */
package com.bradara.feature.common.components.snackbar

import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.d
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.core.tracking.SwipeTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.draw.ui.pot.DrawPotRowConstraint
import com.bradara.feature.draw.ui.pot.DrawPotRowConstraintBlock
import com.bradara.feature.eidos.ui.components.liveblog.matchatglance.MatchAtGlanceComponentData
import com.bradara.feature.eidos.ui.data.ComparedPlayer
import com.bradara.feature.homefeed.presentation.HomeFeedV2ViewModel
import com.bradara.features.datacard.components.minicards.MiniCardUiModel
import com.bradara.hospitality.moreorless.MoreOrLessCard

/**
 * Single-argument lambdas shared by several screens; [dispatchId] selects which body runs.
 */
class SnackbarComponentLambda(val dispatchId: Int) : (Any) -> Any? {

    /**
     * Fixes the id to 18, the swipe-tracking branch.
     */
    constructor(viewModel: HomeFeedV2ViewModel) : this(18)

    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any): Any? {
        // Ids without a branch of their own, including negative ones, fall to else, which makes
        // the same semantics call as 11, 12, 21, 22, 27 and 28; ids 0, 1, 3, 8, 10 and 19 ignore
        // the argument and return Unit.
        return when (dispatchId) {
            0 -> Unit
            1 -> Unit
            // Returns the competition's id instead of Unit.
            2 -> {
                val competition = o as Competition
                competition.competitionId
            }
            3 -> Unit
            // Ids 4 and 5 ignore the argument and return a new full-width Modifier on each call.
            4 -> Modifier.fillMaxWidth()
            5 -> Modifier.fillMaxWidth()
            // Pins the logo to the start and the button to the end, each centred between parent
            // top and bottom; the text reference is constrained by DrawPotRowConstraintBlock,
            // which is given both the logo and button references.
            6 -> {
                val scope = o as ConstraintSetScope
                val logo = scope.createRefFor(DrawPotRowConstraint.LayoutId.LOGO)
                val text = scope.createRefFor(DrawPotRowConstraint.LayoutId.TEXT)
                val button = scope.createRefFor(DrawPotRowConstraint.LayoutId.BUTTON)
                scope.constrain(logo) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                scope.constrain(button) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                scope.constrain(text, DrawPotRowConstraintBlock(logo, button, 0))
                Unit
            }
            // Returns a newly built MoreOrLessCard for the given Context.
            7 -> {
                val context = o as Context
                MoreOrLessCard(context)
            }
            8 -> Unit
            // Hides the vertical scrollbar, sets no layer type, and makes the WebView background
            // transparent, then returns Unit.
            9 -> {
                val view = o as WebView
                view.isVerticalScrollBarEnabled = false
                view.setLayerType(View.LAYER_TYPE_NONE, null)
                view.setBackgroundColor(Color.TRANSPARENT)
                Unit
            }
            10 -> Unit
            11 -> {
                (o as SemanticsPropertyReceiver).e()
                Unit
            }
            12 -> {
                (o as SemanticsPropertyReceiver).e()
                Unit
            }
            13 -> {
                (o as SemanticsPropertyReceiver).d()
                Unit
            }
            // Ids 14 and 15 return a Boolean that is true only when the card is the named subtype.
            14 -> {
                val data = o as MatchAtGlanceComponentData.CardData
                data is MatchAtGlanceComponentData.StoriesCard
            }
            15 -> {
                val data = o as MatchAtGlanceComponentData.CardData
                data is MatchAtGlanceComponentData.MomentsCard
            }
            // Returns the id of the nested player, not of the ComparedPlayer wrapper.
            16 -> {
                val player = o as ComparedPlayer
                player.player.id
            }
            // In Compose, this flag exposes test tags as resource ids for this node and its
            // subtree.
            17 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                Unit
            }
            // The argument is the action string and is used twice: for example, "left" yields
            // action "left" and the extra map {"interaction": "left"}.
            18 -> {
                val trackingAction = o as String
                GlobalTrackerHelper.Swipe.track(
                    SwipeTrackingDefinition(
                        "swipe_carousel",
                        trackingAction,
                        "stats",
                        mapOf("interaction" to trackingAction),
                    )
                )
                Unit
            }
            19 -> Unit
            // Runs the model's click handler and returns Unit.
            20 -> {
                val model = o as MiniCardUiModel
                model.onClick.invoke()
                Unit
            }
            21 -> {
                (o as SemanticsPropertyReceiver).e()
                Unit
            }
            22 -> {
                (o as SemanticsPropertyReceiver).e()
                Unit
            }
            // Declares a Boolean navigation argument that defaults to false when the route omits
            // it.
            23 -> {
                val builder = o as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = false
                Unit
            }
            // Declares an optional String argument; Navigation accepts a null default only when
            // nullable is true, so that line must stay.
            24 -> {
                val builder = o as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
                Unit
            }
            // Pops the back stack to the "Loading" destination, and the id 26 block makes the pop
            // inclusive so Loading itself is removed as well; launchSingleTop avoids stacking a
            // second copy of the target on top.
            25 -> {
                val builder = o as NavOptionsBuilder
                // The unchecked cast holds because branch 26 reads its argument only as a
                // PopUpToBuilder.
                builder.popUpTo("Loading", SnackbarComponentLambda(26) as (PopUpToBuilder) -> Unit)
                builder.launchSingleTop = true
                Unit
            }
            26 -> {
                (o as PopUpToBuilder).inclusive = true
                Unit
            }
            27 -> {
                (o as SemanticsPropertyReceiver).e()
                Unit
            }
            28 -> {
                (o as SemanticsPropertyReceiver).e()
                Unit
            }
            else -> {
                (o as SemanticsPropertyReceiver).e()
                Unit
            }
        }
    }
}
