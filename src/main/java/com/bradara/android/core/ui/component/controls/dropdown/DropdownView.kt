/*
 * Gives a spinner the app's dropdown look: full width, content height, an outlined background, and
 * padding of one base unit horizontally and half of it vertically. Each of the three constructors,
 * for creation from code and from XML, applies the same setup after the superclass runs. A change
 * to the look must therefore be made in all three.
 */
package com.bradara.android.core.ui.component.controls.dropdown

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import com.bradara.android.core.R

open class DropdownView :
    AppCompatSpinner {
    constructor(context: Context) : super(context) {
        // Setting params here gives a view built in code params that a holder can copy and change.
        // A parent that adds the view may replace them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.dropdown_outline)

        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.base_padding_half)
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.base_padding)
        // Padding is set after the background, because setting a background can reset padding from
        // the drawable.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.dropdown_outline)

        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.base_padding_half)
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.base_padding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * defStyleAttr is passed through, but the fixed background and padding below override whatever
     * a style sets for them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.dropdown_outline)

        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.base_padding_half)
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.base_padding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
}
