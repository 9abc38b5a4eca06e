/*
 * Packs several unrelated one-argument callbacks into one Function1 whose branch is picked by
 * caseIndex, with three untyped slots and a Boolean holding the captured values. Each call casts
 * the slots and the argument p1 to the types its branch expects: case 0 draws an image into a
 * ContentDrawScope when a predicate holds, case 1 builds a ModalBottomSheetState, case 2 hands
 * related-player content to a LazyListScope, case 3 forwards to onPredictionFocusChanged, and any
 * other index yields a view hosting a fragment. The secondary constructors only reorder or widen
 * arguments before delegating to the primary one.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import android.view.ViewGroup
import androidx.compose.animation.DrawTransformHelpers
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.bradara.feature.playerpages.models.PlayerDetailsHeaderUIModel
import com.bradara.feature.playerpages.ui.stats.seasonstats.compose.RelatedPlayersItemContent
import com.bradara.feature.playerpages.ui.stats.seasonstats.compose.RelatedPlayersItems
import com.bradara.gaminghub.predictor.core.FocusOn
import com.bradara.gaminghub.predictor.core.model.PredictedData
import com.bradara.gaminghub.predictor.core.onPredictionFocusChanged

/**
 * The meaning of first, second, third and flag depends entirely on caseIndex, since each branch
 * reads them as different types.
 */
class SelectionDispatchFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    constructor(
        first: Any?,
        function: Function1<*, *>,
        third: Any?,
        flag: Boolean,
        caseIndex: Int,
    ) : this(first, function as Any?, third, flag, caseIndex)

    /**
     * Fills the slots in the order case 0 reads them, with the condition first, the image second
     * and the filter third, and fixes caseIndex at 0, so instances built here always take the
     * drawing branch.
     */
    constructor(
        condition: Function0<*>,
        flag: Boolean,
        image: ImageBitmap?,
        colorFilter: BlendModeColorFilter?,
    ) : this(condition, image, colorFilter, flag, 0)

    /**
     * A slot or argument of the wrong type, or null cast to a non-null type, makes the cast throw,
     * so caseIndex and the stored values must be chosen together.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val isVisible = first as Function0<*>
            val image = second as ImageBitmap
            val colorFilter = third as BlendModeColorFilter
            val scope = p1 as ContentDrawScope
            // Runs before the predicate is read, so it happens on every draw even when the image
            // is hidden.
            scope.N0()
            // The predicate is invoked anew on each draw, so its answer may change between frames;
            // it must return a Boolean or the cast throws.
            if (isVisible.invoke() as Boolean) {
                if (flag) {
                    // Mirrors the image horizontally around the pivot before drawing it.
                    val pivot = scope.H0()
                    val drawContext = scope.G0()
                    // Captured before the transform is changed and handed to restoreTransform
                    // afterwards.
                    val size = drawContext.d()
                    drawContext.a().s()
                    // The finally block restores the transform even if drawing throws, so content
                    // drawn later through the same scope is not left mirrored.
                    try {
                        drawContext.transform.e(-1f, pivot, 1f)
                        DrawScope.d1(scope, image, 0L, 0f, colorFilter, 0, 46)
                    } finally {
                        DrawTransformHelpers.restoreTransform(drawContext, size)
                    }
                } else {
                    DrawScope.d1(scope, image, 0L, 0f, colorFilter, 0, 46)
                }
            }
            Unit
        }
        1 -> {
            val density = first as Density
            val confirmValueChange = second as (ModalBottomSheetValue) -> Boolean
            val animationSpec = third as AnimationSpec<Float>
            val initialValue = p1 as ModalBottomSheetValue
            ModalBottomSheetState(
                initialValue,
                density,
                confirmValueChange,
                animationSpec,
                flag,
            )
        }
        2 -> {
            // Only java.util.ArrayList passes this cast; other List implementations throw.
            val players = first as ArrayList<*>
            val onPlayerClick = second as Function1<*, *>
            val header = third as PlayerDetailsHeaderUIModel
            val scope = p1 as LazyListScope
            // The size is read once here, so later changes to the list do not alter the value
            // passed on; an empty list passes zero.
            val size = players.size
            val contentType = RelatedPlayersItems(players)
            val itemContent = RelatedPlayersItemContent(players, onPlayerClick, header, flag)
            scope.b(size, null, contentType, ComposableLambdaImpl(802480018, itemContent, true))
            Unit
        }
        3 -> {
            val onPredictionChange = first as Function2<*, *, *>
            val prediction = second as PredictedData
            val state = third as MutableState<*>
            val focusOn = p1 as FocusOn
            onPredictionFocusChanged(onPredictionChange, prediction, flag, state, focusOn)
        }
        else -> {
            val fragmentManager = first as FragmentManager
            val fragmentContainerId = second as MutableState<*>
            val newFragmentTransactionAddCommand = third as Function2<Any?, Any?, Any?>
            val context = p1 as Context

            // The container id lives in a MutableState and must hold a Number; it is read here and
            // again when a new container is created.
            val existingFragment = fragmentManager.D((fragmentContainerId.value as Number).toInt())
            val existingView = existingFragment?.view

            // An Android view can have only one parent, so a view left from an earlier fragment is
            // detached from its old parent before being returned for reuse.
            if (existingView != null) {
                (existingView.parent as? ViewGroup)?.removeView(existingView)
                existingView
            } else {
                val fragmentContainerView = FragmentContainerView(context)
                fragmentContainerView.id = (fragmentContainerId.value as Number).toInt()

                val fragmentTransaction = fragmentManager.d()
                newFragmentTransactionAddCommand
                    .invoke(fragmentTransaction, fragmentContainerView.id)

                fragmentTransaction.e()

                // The ViewCompat call applies only to a newly created container; a reused view
                // skips it.
                if (flag) {
                    ViewCompat.I(fragmentContainerView)
                }
                fragmentContainerView
            }
        }
    }
}
