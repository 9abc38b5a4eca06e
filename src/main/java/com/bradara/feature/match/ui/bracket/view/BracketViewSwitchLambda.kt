/*
 * Dispatches one of many small transformations by caseId, each applied to a single untyped
 * argument and shaped by the same boolean flag. Every case casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException. Cases 0, 1 and 19 compute their
 * result here, cases 2 to 18 forward the flag and argument to functions defined elsewhere, and any
 * other id treats the argument as a View.
 */
package com.bradara.feature.match.ui.bracket.view

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import com.bradara.feature.playerpages.ui.stats.seasonstats.compose.ConsentManagerNavigation
import com.bradara.gaminghub.molcore.core.eventtracking.copy
import com.bradara.gaminghub.molcore.core.eventtracking.getOrGetDefault
import com.bradara.gaminghub.molcore.core.eventtracking.setValue
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModelContract
import com.bradara.gaminghub.molcore.overview.presentation.OverviewContract
import com.bradara.gaminghub.molcore.overview.presentation.OverviewViewModel
import com.bradara.gaminghub.molcore.overview.presentation.items.buildGradientDrawResult
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizContractor
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizViewModel
import com.bradara.gaminghub.quizcore.overview.presentation.items.hidraw
import com.bradara.gaminghub.uclfantasy.framework.ui.common.impression.fontImpressionTracker
import com.bradara.gaminghub.uclfantasy.framework.ui.common.impression.matchesImpressionTracker
import com.bradara.gaminghub.uclfantasy.framework.ui.common.impression.sponsorImpressionTracker
import com.bradara.gaminghub.uclfantasy.framework.ui.otheruserteam.MVIOtherUserTeamViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.otheruserteam.OtherUserTeamUiState
import com.bradara.hospitality.predictor.core.util.type

/**
 * caseId is fixed at construction, so an instance always runs the same case; flag only chooses
 * between two variants within that case.
 */
class BracketViewSwitchLambda(val flag: Boolean, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each listed case returns directly, so only ids outside 0 to 19 fall through to the View
        // handling after the when.
        when (caseId) {
            0 -> {
                val modifier = p1 as Modifier
                // Only the start padding changes: 5.dp when flag is set, 16.dp otherwise.
                return if (flag) {
                    modifier.padding(start = 5.dp)
                } else {
                    modifier.padding(start = 16.dp)
                }
            }
            1 -> {
                val scope = p1 as CacheDrawScope
                // Oval path covering the whole drawing area
                val path = Path()
                // The rectangle spans from the origin to the scope's current width and height, so
                // a zero-size scope yields an empty oval.
                val rect = Rect(Offset.Zero, Size(scope.size.width, scope.size.height))
                path.addOval(rect, Path.Direction.CounterClockwise)
                // The value handed to the scope is built from the path and the flag; whatever the
                // scope call returns becomes this case's result.
                return scope.f(ConsentManagerNavigation(path, flag, 0))
            }
            // Cases 2 to 4, 8 to 10 and 15 to 17 all take LayoutCoordinates but call different
            // functions, returning their result unchanged.
            2 -> return getOrGetDefault(flag, p1 as LayoutCoordinates)
            3 -> return copy(flag, p1 as LayoutCoordinates)
            4 -> return setValue(flag, p1 as LayoutCoordinates)
            // Cases 5, 6, 11, 12, 13 and 18 each pass a state object with the flag; 11 and 13 use
            // same-named types from another package, so fully qualified names keep them apart.
            5 -> return MainViewModel.currentPage(flag, p1 as MainViewModelContract.State)
            6 -> return OverviewViewModel.currentState(flag, p1 as OverviewContract.State)
            // Like case 1 this takes a CacheDrawScope, but the drawing result comes entirely from
            // the called function; case 14 works the same way.
            7 -> return buildGradientDrawResult(flag, p1 as CacheDrawScope)
            8 -> return com.bradara.gaminghub.quizcore.core.eventtracking.getOrGetDefault(flag, p1 as LayoutCoordinates)
            9 -> return com.bradara.gaminghub.quizcore.core.eventtracking.copy(flag, p1 as LayoutCoordinates)
            10 -> return com.bradara.gaminghub.quizcore.core.eventtracking.putJSON(flag, p1 as LayoutCoordinates)
            11 -> return com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel.currentPage(
                flag,
                p1 as com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModelContract.State,
            )
            12 -> return QuizViewModel.currentState(flag, p1 as QuizContractor.State)
            13 -> return com.bradara.gaminghub.quizcore.overview.presentation.OverviewViewModel.currentState(
                flag,
                p1 as com.bradara.gaminghub.quizcore.overview.presentation.OverviewContract.State,
            )
            14 -> return hidraw(flag, p1 as CacheDrawScope)
            15 -> return fontImpressionTracker(flag, p1 as LayoutCoordinates)
            16 -> return matchesImpressionTracker(flag, p1 as LayoutCoordinates)
            17 -> return sponsorImpressionTracker(flag, p1 as LayoutCoordinates)
            18 -> return MVIOtherUserTeamViewModel.currentState(flag, p1 as OtherUserTeamUiState)
            19 -> {
                // v is a var so that, when flag is false, the input is returned untouched.
                var v = p1 as TextFieldValue
                if (flag) {
                    // Non-digit input is cleared; otherwise the value may be cut to its first character
                    if (!TextUtils.isDigitsOnly(v.text)) {
                        v = TextFieldValue(text = "")
                    } else if (!v.type()) {
                        // copy replaces only the text and keeps the other fields; for example "42"
                        // becomes "4".
                        v = v.copy(text = v.text[0].toString())
                    }
                }
                return v
            }
        }
        // Reached only for ids outside 0 to 19, where the argument must be a View; the result is
        // always Unit.
        val view = p1 as View
        // ViewCompat.I is called only when flag is set; otherwise this case does nothing but
        // return Unit.
        if (flag) ViewCompat.I(view)
        return Unit
    }
}
