/*
 * Bundles many unrelated one-argument functions in one class: the selector given at construction
 * picks a branch of invoke, which casts p1 to the type that branch expects and returns a value
 * whose type differs per branch. A p1 of any other type throws ClassCastException. Selectors 1 and
 * 2 work together: branch 1 builds a new instance with selector 2 and hands it to
 * onDrawWithContent as the draw block. Any selector outside 0 to 28 falls to the else branch.
 */
package androidx.savedstate.serialization

import android.content.Context
import android.util.Log

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.CorruptionException
import androidx.savedstate.serialization.serializers.SparseArraySerializer

import coil.compose.AsyncImagePainter

import com.google.firebase.sessions.settings.SessionConfigsSerializer
import com.bradara.android.core.component.ui.compose.drawOverlay
import com.bradara.feature.common.datamodels.eventcompanion.EventCompanionCity
import com.bradara.features.eidos.api.models.ParagraphContentItem

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

import org.koin.ext.KClassExtKt

import kotlin.text.StringsKt

/**
 * Several small lambdas in one class; [selector] picks the one to run.
 */
class a_2(
    val selector: Int,
): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            28 -> {
                val str = p1 as String
                // Passes the string with the literal "<p><br/></p>", an empty string and false,
                // and returns whatever StringsKt.N gives back.
                StringsKt.N(str, "<p><br/></p>", "", false)
            }
            27 -> {
                val paragraphContentItem = p1 as ParagraphContentItem
                paragraphContentItem.text
            }
            26 -> {
                val eventCompanionCity = p1 as EventCompanionCity
                eventCompanionCity.letterCode
            }
            25 -> {
                val modifier = p1 as Modifier
                modifier.drawOverlay()
            }
            24 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                semanticsPropertyReceiver.set(SemanticsProperties.h, Unit)
            }
            23 -> {
                // Only checks that p1 is a Boolean and returns Unit; branches 13, 21 and 22 and
                // the Placeable.PlacementScope branches 7, 9 and 10 do the same with their own
                // types.
                p1 as Boolean
                Unit
            }
            22 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            21 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            20 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // Branches 17 and 16 below repeat this same call on their receiver, and branches
                // 3, 4 and 5 likewise share one call to SemanticsPropertiesKt.d.
                SemanticsPropertiesKt.e(semanticsPropertyReceiver)
            }
            19 -> {
                val modifier = p1 as Modifier
                modifier.rotate(180f)
            }
            18 -> {
                val modifier = p1 as Modifier
                val rowScopeInstance = RowScopeInstance.a
                rowScopeInstance.a(modifier, 1f, true)
            }
            17 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.e(semanticsPropertyReceiver)
            }
            16 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.e(semanticsPropertyReceiver)
            }
            15 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.i(semanticsPropertyReceiver, "article_details_title")
            }
            14 -> {
                val corruptionException = p1 as CorruptionException
                // Logs the exception at warning level under the tag "FirebaseSessions" and then
                // returns SessionConfigsSerializer.b instead of throwing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException)
                SessionConfigsSerializer.b
            }
            13 -> {
                p1 as Boolean
                Unit
            }
            12 -> {
                val context = p1 as Context
                // Returns the display density as a Float; branch 11 below ignores its context and
                // always returns 1f.
                context.resources.displayMetrics.density
            }
            11 -> {
                val context = p1 as Context
                1f
            }
            10 -> {
                val layerBlock = p1 as Placeable.PlacementScope
                Unit
            }
            9 -> {
                val layerBlock = p1 as Placeable.PlacementScope
                Unit
            }
            8 -> {
                // The cast is the last expression, so this branch returns p1 itself, typed as
                // AsyncImagePainter.State.
                p1 as AsyncImagePainter.State
            }
            7 -> {
                val layerBlock = p1 as Placeable.PlacementScope
                Unit
            }
            6 -> {
                val kClass = p1 as KClass<*>
                KClassExtKt.a(kClass)
            }
            5 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.d(semanticsPropertyReceiver)
            }
            4 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.d(semanticsPropertyReceiver)
            }
            3 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.d(semanticsPropertyReceiver)
            }
            2 -> {
                val contentDrawScope = p1 as ContentDrawScope
                // Draws the content before the D0 call, so anything that call paints appears above
                // it.
                contentDrawScope.drawContent()
                // Two pairs of a Float and a Color: 0f with Color.b(Color.c, 0.8f) and 0.2f with
                // Color.b(Color.c, 0.1f), passed on to Brush.Companion.g.
                val pairArr = arrayOf(Pair(0f, Color(Color.b(Color.c, 0.8f))), Pair(0.2f, Color(Color.b(Color.c, 0.1f))))

                DrawScope.D0(contentDrawScope, Brush.Companion.g(pairArr, 0f, 0f, 14), 0L, 0L, 0.0f, null, null, 0, 126)
            }
            1 -> {
                val cacheDrawScope = p1 as CacheDrawScope
                // A fresh instance with selector 2 serves as the draw block, so branch 2 runs each
                // time this content is drawn.
                cacheDrawScope.onDrawWithContent(a_2(2) as ContentDrawScope.() -> Unit)
            }
            0 -> {
                val kclass = p1 as List<*>
                // Takes the first list element as the element serializer and wraps it in
                // SparseArraySerializer; an empty list makes first() throw NoSuchElementException.
                SparseArraySerializer((kclass.first() as KSerializer<Any?>))
            }

            else -> {
                val str = p1 as String
                // For any other selector p1 must be a String; returns the Boolean negation of
                // StringsKt.A(str).
                StringsKt.A(str).not()
            }
        }
}
