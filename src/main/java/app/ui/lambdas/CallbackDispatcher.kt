/*
 * Routes one Function1 call to one of several small callbacks chosen by branch. It uses first and
 * second as captured values and the call argument param as the event value. Each branch casts
 * first, second and param to the types it needs, so a wrong pairing of branch and captured values
 * fails with ClassCastException at call time. Branches 0 to 10 each return on their own, and any
 * other branch value falls through to the final match-click handling. Most branches forward to a
 * callback or helper and return Unit, while branches 0, 2, 4 and 9 return the value they build.
 */
package app.ui.lambdas

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BackgroundKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.k
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult
import com.bradara.feature.eidos.ui.components.liveblog.matchevent.MatchEventComponentData
import com.bradara.feature.eidos.ui.components.photogallery.UiGalleryData
import com.bradara.feature.fanpass.front.component.animation.FanPassAnimationValuesKt
import com.bradara.feature.hospitality.compose.models.HospitalityMatchItem
import com.bradara.feature.match.ui.data.MatchUnitUiModel
import com.bradara.feature.permissions.temp.INotificationSettingsScreenViewModel
import com.bradara.feature.permissions.temp.NotificationSettingsDisposable
import com.bradara.ucl.ui.drawer.DebugMenuItems
import java.io.IOException
import kotlin.jvm.internal.Ref
import me.onebone.toolbar.AppbarMeasurePolicy
import net.consentmanager.cm_sdk_android_v3.CMPManager
import net.consentmanager.cm_sdk_android_v3.RetryManager
import okhttp3.internal.cache.DiskLruCache

/**
 * branch picks the case in invoke, and first and second keep the captured values that case reads;
 * no field changes after construction.
 */
class CallbackDispatcher(val branch: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Fixes branch to 1, storing the ref as first and the placeable list as second.
     */
    constructor(placeableRef: Ref.ObjectRef<*>, policy: AppbarMeasurePolicy, placeables: ArrayList<*>) : this(1, placeableRef, placeables)

    override operator fun invoke(param: Any?): Any? {
        when (branch) {
            0 -> {
                // Builds a provider from the view model and hands it to the owner's lifecycle. It
                // returns a disposable that keeps both the owner and that same provider.
                val owner = first as LifecycleOwner
                val viewModel = second as INotificationSettingsScreenViewModel
                val provider = k(viewModel, 10)
                owner.lifecycle.a(provider)
                return NotificationSettingsDisposable(owner, provider)
            }
            1 -> {
                val placeableRef = first as Ref.ObjectRef<*>
                val placeables = second as ArrayList<*>
                if ((placeableRef.element as Placeable?) != null) throw java.lang.NullPointerException()
                val iterator = placeables.iterator()
                if (!iterator.hasNext()) return Unit
                val item = iterator.next() as Placeable
                throw java.lang.NullPointerException()
            }
            2 -> {
                // second must be a Function1 and param a Result, otherwise the casts throw before
                // the helper runs.
                return CMPManager.e(first as CMPManager, second as Function1<Any?, Any?>, param as Result<*>)
            }
            3 -> {
                val retryManager = first as RetryManager
                val callback = second as Function1<Any?, Any?>
                // param is the grant flag. The retry manager is reset before the callback runs, so
                // the callback already sees the reset state when granted is true. A false flag
                // leaves the manager untouched and is still forwarded.
                val granted = param as Boolean
                if (granted) retryManager.reset()
                callback.invoke(granted as Boolean)
                return Unit
            }
            4 -> {
                // Passes the cache, editor and IOException to the helper and returns whatever it
                // returns.
                return DiskLruCache.Editor.a(first as DiskLruCache, second as DiskLruCache.Editor, param as IOException)
            }
            5 -> {
                val onImageClick = first as Function3<Any?, Any?, Any?, Any?>
                val gallery = second as UiGalleryData
                val index = param as Int
                // The clicked index is forwarded together with the gallery's image list and title,
                // so the receiver gets the whole gallery and the position within it.
                onImageClick.invoke(index, gallery.images, gallery.title)
                return Unit
            }
            6 -> {
                val onImageClick = first as Function3<Any?, Any?, Any?, Any?>
                val header = second as MatchEventComponentData.BoldHeader
                val index = param as Int
                // header is declared as BoldHeader but read as GalleryBoldHeaderData, so only that
                // subtype can reach this branch without a ClassCastException.
                onImageClick.invoke(
                    index,
                    (header as MatchEventComponentData.GalleryBoldHeaderData).gallery.images,
                    header.gallery.title
                )
                return Unit
            }
            7 -> {
                val menuItems = first as DebugMenuItems
                val tokenTask = second as Task<*>
                val activity = param as AppCompatActivity
                // tokenTask.result is read directly, so the task must already have completed
                // successfully before this runs. The token is shown under a fixed label on the
                // given activity.
                DebugMenuItems.showDebugValue(menuItems, activity, "Firebase Token", (tokenTask.result as InstallationTokenResult).token)
                return Unit
            }
            8 -> {
                // second holds the identifier string itself, which is shown under its fixed label
                // on the activity passed as param.
                DebugMenuItems.showDebugValue(
                    first as DebugMenuItems,
                    param as AppCompatActivity,
                    "Pushwoosh HWID",
                    second as String
                )
                return Unit
            }
            9 -> {
                val sizeState = first as MutableState<IntSize>
                val offsetState = second as State<Number>
                // Gradient runs from (offset, 0) to (offset + width, height), each point packed as two float bit patterns
                return BackgroundKt.a(
                    param as Modifier,
                    Brush.Companion.e(
                        FanPassAnimationValuesKt.gradientColors,
                        ((java.lang.Float.floatToRawIntBits(offsetState.value.toFloat()).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                            0.0f
                        ).toLong() and 4294967295L)),
                        ((java.lang.Float.floatToRawIntBits(offsetState.value.toFloat() + sizeState.value.width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                            sizeState.value.height.toFloat()
                        ).toLong() and 4294967295L)),
                        8
                    ),
                    null,
                    6
                )
            }
            10 -> {
                val onClick = first as Function1<Any?, Any?>
                val matchItem = second as HospitalityMatchItem
                // Only the match id leaves this branch; the rest of the hospitality item is not
                // passed on.
                onClick.invoke(matchItem.matchId)
                return Unit
            }
        }
        // Reached for any branch outside 0 to 10, since every case above returns. It forwards the
        // match id of a MatchUnitUiModel the same way branch 10 does.
        val onClick = first as Function1<Any?, Any?>
        val match = second as MatchUnitUiModel
        onClick.invoke(match.matchId)
        return Unit
    }
}
