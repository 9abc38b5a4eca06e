/*
 * Adapts one untyped callback object to several toolbar and image hooks, choosing the behaviour
 * from the integer type fixed at construction. The back and skip types check the ToolbarActionType
 * and run the stored action only for their own button. The search, logo and body types run it on
 * every call. The two image types pass the action and the painter state to onLoadingState or
 * onSuccessState. The back, skip, logo and body types return Unit, while the search and image
 * types return whatever their call yields.
 */
package uefa.ui.callbacks

import coil.compose.AsyncImagePainter
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarActionType
import com.bradara.gaminghub.quizcore.core.ui.utils.customcompose.onLoadingState
import com.bradara.gaminghub.quizcore.core.ui.utils.customcompose.onSuccessState

/**
 * The back, search, logo and body types require a non-null action, since those branches use !!;
 * only the skip type accepts null and then does nothing.
 */
internal class ToolbarActionCallback(private val type: Int, val action: (() -> Any?)?) :
    (Any) -> Any? {
    override fun invoke(data: Any): Any? {
        when (type) {
            BACK_BUTTON_CALLBACK -> {
                // Any other ToolbarActionType is ignored, so a back callback does not react to
                // skip taps, and a skip callback does not react to back taps.
                when (data as ToolbarActionType) {
                    ToolbarActionType.BACK -> action!!.invoke()
                    else -> {}
                }
                return Unit
            }
            SKIP_BUTTON_CALLBACK -> {
                when (data as ToolbarActionType) {
                    ToolbarActionType.SKIP -> action?.invoke()
                    else -> {}
                }
                return Unit
            }
            IC_SEARCH_CALLBACK -> {
                // data is not read here, and the action's own result is returned rather than Unit.
                return action!!.invoke()
            }
            LOGO_IMAGE_CALLBACK -> {
                // The casts on data only check its type; the Boolean and String values are never
                // read.
                data as Boolean
                action!!.invoke()
                return Unit
            }
            BODY_CALLBACK -> {
                data as String
                action!!.invoke()
                return Unit
            }
            SETTINGS_LOADING_CALLBACK -> {
                return onLoadingState(action, data as AsyncImagePainter.State.Loading)
            }
            else -> {
                // Every type outside the named constants lands here, so any such type given
                // non-success data fails this cast.
                return onSuccessState(action, data as AsyncImagePainter.State.Success)
            }
        }
    }

    companion object {
        private const val BACK_BUTTON_CALLBACK: Int = 0
        private const val SKIP_BUTTON_CALLBACK: Int = 1
        private const val IC_SEARCH_CALLBACK: Int = 2
        private const val LOGO_IMAGE_CALLBACK: Int = 3
        private const val BODY_CALLBACK: Int = 4
        private const val SETTINGS_LOADING_CALLBACK: Int = 5
    }
}
