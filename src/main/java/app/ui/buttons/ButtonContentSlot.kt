/*
 * Supplies a button's inner content. It picks a gap from whether there is an icon and from the
 * button shape, then hands that gap, the stored label, icon and styling to PkButtonContent. All
 * inputs are fixed at construction. invoke reads the gap from UefaTheme dimensions through the
 * given composer and forwards that same composer.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.bradara.android.core.component.ui.compose.buttons.ButtonIconPosition
import com.bradara.feature.common.components.paneka.button.PkButtonKt
import com.bradara.feature.common.components.paneka.button.PkButtonShape
import com.bradara.feature.core.quanono.compose.UefaTheme

class ButtonContentSlot(
    val icon: Int?,
    val shape: PkButtonShape,
    val label: String,
    val iconSpacing: Long,
    val iconPosition: ButtonIconPosition,
    val enabled: Boolean,
    val textStyle: TextStyle,
    val modifier: Modifier
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * For flags = 16, (flags and 0x11) equals 16, so composer.A gets false as its second argument;
     * flags = 17 gives true.
     */
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // Skips the content when the composer reports nothing to do
        if (composer.A(flags and 1, (flags and 0x11) != 16)) {
            val spacing: Float
            // With no icon the gap is 0f and no theme value is read.
            if (icon == null) {
                composer.q(849915410)
                composer.n()
                spacing = 0f
            } else {
                composer.q(849955121)
                // REGULAR and CHIP each read their own button dimension. Any other shape throws,
                // so spacing is only set for these two.
                spacing = when (shape) {
                    PkButtonShape.REGULAR -> {
                        composer.q(2105632157)
                        val value = UefaTheme.dimensions(composer).button.iconSpacingRegular
                        composer.n()
                        value
                    }
                    PkButtonShape.CHIP -> {
                        composer.q(2105630079)
                        val value = UefaTheme.dimensions(composer).button.iconSpacingChip
                        composer.n()
                        value
                    }
                    else -> throw androidx.compose.animation.a_2.v(composer, 2105627889)
                }
                composer.n()
            }

            // The stored iconSpacing and the computed spacing are both passed on.
            PkButtonKt.PkButtonContent(
                icon,
                label,
                iconSpacing,
                spacing,
                iconPosition,
                enabled,
                textStyle,
                modifier,
                composer,
                0
            )
        } else {
            composer.l()
        }
    }

}
