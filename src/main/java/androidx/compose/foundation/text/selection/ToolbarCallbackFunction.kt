/*
 * Turns one stored no-argument callback into a Function1 whose handling of the argument p1 depends
 * on caseIndex. Cases 0 and 1 ignore the Density and return the callback's result as an Offset;
 * cases 2, 3, 5 and 6 build a click modifier around the callback; cases 4 and 27 call it for any
 * argument of the checked type; cases 7 to 19 call it only for one ToolbarActionType. The
 * remaining indices hand the callback and the cast argument to feature handlers and return what
 * they return.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.contextmenu.ClickCallbackFunction
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import coil3.compose.AsyncImagePainter
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarActionType
import com.bradara.gaminghub.bracket.core.screens.onMatchDetailsDisplayed
import com.bradara.gaminghub.core.library.ui.components.onRemoteImageSuccess
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.onLoadSuccess
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.onLoading
import com.bradara.gaminghub.molcore.overview.presentation.onLeaderBoardNavigated
import com.bradara.gaminghub.predictor.core.screens.onLoadError
import com.bradara.gaminghub.quizcore.core.ui.common.onRestoreCurrentState
import com.bradara.gaminghub.quizcore.overview.presentation.onQuizScreenNavigated
import com.bradara.gaminghub.ui.shared.components.onSharedRemoteImageSuccess

/**
 * The callback is the only captured value, so every branch differs only in how it checks p1 and
 * when it calls the callback.
 */
class ToolbarCallbackFunction(
    val caseIndex: Int,
    val callback: Function0<*>,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The Density is only cast-checked; the callback must return an Offset or the cast
            // throws.
            p1 as Density
            callback.invoke() as Offset
        }
        1 -> {
            p1 as Density
            callback.invoke() as Offset
        }
        2 -> {
            val modifier = p1 as Modifier
            // Wraps the callback in ClickCallbackFunction with index 3, whereas case 3 passes the
            // callback itself as the click handler.
            ClickableKt.d(15, modifier, null, ClickCallbackFunction(3, callback), false)
        }
        3 -> {
            val modifier = p1 as Modifier
            ClickableKt.d(15, modifier, null, callback, false)
        }
        4 -> {
            // The Int value itself is ignored: any Int fires the callback, anything else makes the
            // cast throw.
            p1 as Int
            callback.invoke()
            Unit
        }
        5 -> {
            // The receiver is only checked; the click modifier starts from an empty Modifier.
            p1 as Modifier
            val onClick = ClickCallbackFunction(20, callback)
            ClickableKt.d(15, Modifier, null, onClick, false)
        }
        6 -> {
            val modifier = p1 as Modifier
            // Same shape as case 2 but with index 26, and unlike case 5 it extends the incoming
            // modifier.
            ClickableKt.d(15, modifier, null, ClickCallbackFunction(26, callback), false)
        }
        7 -> {
            // Only BACK fires the callback; other action types are ignored and Unit is returned
            // either way. Cases 8 to 10 and 12 to 19 repeat this check.
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        8 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        9 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        10 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        11 -> {
            // This case reacts to SKIP instead of BACK.
            if (p1 as ToolbarActionType == ToolbarActionType.SKIP) {
                callback.invoke()
            }
            Unit
        }
        12 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        13 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        14 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        15 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        16 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        17 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        18 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        19 -> {
            if (p1 as ToolbarActionType == ToolbarActionType.BACK) {
                callback.invoke()
            }
            Unit
        }
        // From here each case passes the callback and the typed argument on and returns that
        // handler's result instead of Unit.
        20 -> onMatchDetailsDisplayed(callback, p1 as KeyboardActionScope)
        21 -> onRemoteImageSuccess(callback, p1 as AsyncImagePainter.State.Success)
        22 -> onLeaderBoardNavigated(callback, p1 as GameScreens)
        23 -> onLoadError(callback, p1 as KeyboardActionScope)
        24 -> onRestoreCurrentState(callback, p1 as DisposableEffectScope)
        // This GameScreens comes from the quizcore navigation package, a different type from the
        // one imported for case 22, so it is named in full.
        25 -> onQuizScreenNavigated(
            callback,
            p1 as com.bradara.gaminghub.quizcore.core.navigation.GameScreens,
        )
        26 -> onSharedRemoteImageSuccess(callback, p1 as AsyncImagePainter.State.Success)
        27 -> {
            p1 as KeyboardActionScope
            callback.invoke()
            Unit
        }
        // Cases 28 and the final branch read coil.compose painter states, which are different
        // types from the coil3.compose states cast in cases 21 and 26; every index not matched
        // above, including negatives, lands in the final branch.
        28 -> onLoading(callback, p1 as coil.compose.AsyncImagePainter.State.Loading)
        else -> onLoadSuccess(callback, p1 as coil.compose.AsyncImagePainter.State.Success)
    }
}
