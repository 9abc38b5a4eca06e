/*
 * Renders one penalty entry of a match timeline as a Compose function object that takes a Composer
 * and an integer. When the guard at the top passes, it emits a row whose modifier combines a
 * themed background with, if clickable is true, a click modifier built around event and onClick.
 * Every layout inside follows the same sequence: compute a measure policy, read a key hash and
 * local map, prepare the modifier, then apply policy, locals, key hash and modifier through
 * Updater and the ComposeUiNode setters in that order. The row holds a weighted column with the
 * event text, a column with the event icon between two timeline dots, and a left-to-right
 * layout-direction scope given the event and the highlighted flag.
 */
package timeline

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.c0
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.LayoutDirection
import com.bradara.android.core.component.ui.compose.base.AutoDownscaleText
import com.bradara.android.core.component.ui.compose.drawable.rememberPainter
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.match.ui.timeline.components.TimelineDot
import com.bradara.feature.match.ui.timeline.models.PenaltyEventUiModel
import com.bradara.gaminghub.uclfantasy.framework.view.team.TeamViewActionLambda
import unnamed.ComposeOutline

/**
 * highlighted does not affect the row or its two columns; it is only forwarded to the trailing
 * left-to-right content.
 */
class PenaltyEventItemContent(
    val clickable: Boolean,
    val event: PenaltyEventUiModel,
    val onClick: (PenaltyEventUiModel) -> Unit,
    val highlighted: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // When composer.A returns false for these two bit tests on intValue, no layout is emitted
        // and composer.l() runs instead.
        if (composer.A(intValue and 1, (intValue and 3) != 2)) {
            val modifierCompanion = Modifier.Companion.a
            // The base modifier is drawn with the theme's secondary background colour and
            // RectangleShapeKt.a as its shape.
            val background = BackgroundKt.b(
                SizeKt.e(SizeKt.g(modifierCompanion, 32f), 1.0f),
                UefaTheme.colors(composer).background.secondary,
                RectangleShapeKt.a
            )
            val clickModifier: Modifier
            // Both branches open with composer.q, each with its own integer, and close with
            // composer.n, so the call sequence stays balanced whichever way clickable goes.
            if (clickable) {
                composer.q(-947367275)
                // The click lambda is rebuilt and handed to composer.B only when event or onClick
                // reports a change, or when composer.G() returns Composer.Companion.a. Otherwise
                // the earlier lambda is reused, so an unchanged event and callback keep the same
                // click object across runs.
                val changed = composer.p(event) or composer.p(onClick)
                var onClickAction = composer.G()
                if (changed || onClickAction == Composer.Companion.a) {
                    onClickAction = TeamViewActionLambda(10, event, onClick)
                    composer.B(onClickAction)
                }
                // The cast assumes the lambda object is a Function0; any other stored value would
                // fail here with a ClassCastException.
                clickModifier = ClickableKt.d(15, modifierCompanion, null, onClickAction as Function0<Unit>, false)
                composer.n()
            } else {
                composer.q(-947196217)
                composer.n()
                clickModifier = modifierCompanion
            }
            val rowModifier = background.q0(clickModifier)
            val spacing = UefaTheme.dimensions(composer).spacing.small
            val centerHorizontally = Alignment.Companion.n

            // Row holding the label column and the icon column
            val rowPolicy = RowKt.a(Arrangement.h(spacing, centerHorizontally), Alignment.Companion.k, composer, 48)
            val rowKeyHash = composer.d().hashCode()
            val rowLocalMap = composer.f()
            val rowMaterialized = ComposedModifierKt.d(composer, rowModifier)
            val nodeConstructor = ComposeUiNode.Companion.b
            // If composer.x() is null, ComposablesKt.b() runs and a NullPointerException is
            // thrown, so none of the layout below is emitted.
            if (composer.x() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.k()
            if (composer.v()) {
                composer.K(nodeConstructor)
            } else {
                composer.g()
            }
            // These setter references are taken once and reused by both child columns below.
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.e
            Updater.b(composer, rowLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.Companion.g
            if (composer.v() || composer.G() != rowKeyHash) {
                ComposeOutline.updateCompositeKeyHash(setKeyHash, rowKeyHash, composer, rowKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, rowMaterialized, setModifier)

            // Weighted column with the event text
            val textModifier = SizeKt.x(RowScopeInstance.a.a(modifierCompanion, 1.0f, true), 3)
            val textPolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.o, composer, 54)
            val textKeyHash = composer.d().hashCode()
            val textLocalMap = composer.f()
            val textMaterialized = ComposedModifierKt.d(composer, textModifier)
            if (composer.x() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.k()
            if (composer.v()) {
                composer.K(nodeConstructor)
            } else {
                composer.g()
            }
            Updater.b(composer, textPolicy, setMeasurePolicy)
            Updater.b(composer, textLocalMap, setLocalMap)
            if (composer.v() || composer.G() != textKeyHash) {
                ComposeOutline.updateCompositeKeyHash(setKeyHash, textKeyHash, composer, textKeyHash)
            }
            Updater.b(composer, textMaterialized, setModifier)
            // Shows event.text in the theme's label typography and primary text colour.
            AutoDownscaleText(
                null, event.text, null, 0, UefaTheme.typography(composer).label, 1,
                UefaTheme.colors(composer).text.primary, 0L, 0, composer, 196608, 397
            )
            // Each child block ends with its own composer.h() call, while the row's call comes
            // only after both columns and the trailing left-to-right content.
            composer.h()

            // Column with the icon between two timeline dots
            val iconColumnModifier = SizeKt.c(modifierCompanion, 1.0f)
            val iconPolicy = ColumnKt.a(Arrangement.h, centerHorizontally, composer, 54)
            val iconKeyHash = composer.d().hashCode()
            val iconLocalMap = composer.f()
            val iconMaterialized = ComposedModifierKt.d(composer, iconColumnModifier)
            if (composer.x() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.k()
            if (composer.v()) {
                composer.K(nodeConstructor)
            } else {
                composer.g()
            }
            Updater.b(composer, iconPolicy, setMeasurePolicy)
            Updater.b(composer, iconLocalMap, setLocalMap)
            if (composer.v() || composer.G() != iconKeyHash) {
                ComposeOutline.updateCompositeKeyHash(setKeyHash, iconKeyHash, composer, iconKeyHash)
            }
            Updater.b(composer, iconMaterialized, setModifier)
            // TimelineDot is emitted before and after the image, so the icon sits between two dots
            // in the column.
            TimelineDot(null, composer, 0)
            val iconModifier = SizeKt.p(modifierCompanion, 16f)
            // The painter is remembered from event.icon, and the image is given an empty content
            // description.
            ImageKt.a(rememberPainter(composer, event.icon), "", iconModifier, null, null, 0.0f, null, composer, 432, 120)
            TimelineDot(null, composer, 0)
            composer.h()

            // Remaining content is always laid out left to right
            CompositionLocalKt.a(
                CompositionLocalsKt.n.b(LayoutDirection.Ltr),
                ComposableLambdaKt.c(1173661791, composer, c0(event, highlighted, 13)),
                composer,
                56
            )
            composer.h()
        } else {
            composer.l()
        }
    }
}
