/*
 * Displays one legend line as a styled text view that fills the list width. Each of the three
 * constructors repeats the same setup: a semibold small system text appearance, a neutral mono
 * text colour, and equal margins from base_padding on all four sides. A style change therefore has
 * to be made in all three. bind only replaces the text, so the styling set at construction stays
 * the same across recycling.
 */
package com.bradara.android.core.ui.component.rows.legend

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bradara.android.core.R

class LegendRowView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        // The appearance is applied before the colour because the style may carry its own colour,
        // which the following call then overrides.
        TextViewCompat.setTextAppearance(this, R.style.Font_S_System_Semi)
        setTextColor(ContextCompat.getColor(context, R.color.neutrals_mono_00_80))

        // The size is read from a dimension resource in pixels, so the margin scales with screen
        // density instead of being a fixed pixel count.
        val dp16 = resources.getDimensionPixelSize(R.dimen.base_padding)
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { bottomMargin = dp16; marginEnd = dp16; topMargin = dp16; marginStart = dp16 }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TextViewCompat.setTextAppearance(this, R.style.Font_S_System_Semi)
        setTextColor(ContextCompat.getColor(context, R.color.neutrals_mono_00_80))

        val dp16 = resources.getDimensionPixelSize(R.dimen.base_padding)
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { bottomMargin = dp16; marginEnd = dp16; topMargin = dp16; marginStart = dp16 }
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        TextViewCompat.setTextAppearance(this, R.style.Font_S_System_Semi)
        setTextColor(ContextCompat.getColor(context, R.color.neutrals_mono_00_80))

        val dp16 = resources.getDimensionPixelSize(R.dimen.base_padding)
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { bottomMargin = dp16; marginEnd = dp16; topMargin = dp16; marginStart = dp16 }
    }

    /**
     * Only the text changes per item, so a recycled view needs no reset.
     */
    fun bind(item: LegendRowViewModel) {
        text = item.text()
    }

}
