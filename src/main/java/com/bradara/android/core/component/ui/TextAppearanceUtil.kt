/*
 * Sets pixel text sizes on a TextView. A real min–max range turns uniform auto-size on, and any
 * other input turns it off and fixes one size.
 */
package com.bradara.android.core.component.ui

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import kotlin.math.max

object TextAppearanceUtil {

    @JvmStatic
    fun setAutoSizeTextSize(view: TextView, minTextSize: Int, maxTextSize: Int) {
        // Equal or inverted bounds take the fixed branch. For example, min 14 and max 12 give a
        // fixed 14 px.
        if (minTextSize >= maxTextSize) {
            // AutoSize cannot have the same value for min and max
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                view,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )

            // Use the highest value
            view.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                max(minTextSize, maxTextSize).toFloat()
            )
        } else {
            // A step granularity of 1 lets auto-size try every whole pixel from min to max.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                view,
                minTextSize,
                maxTextSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        }
    }

    @JvmStatic
    fun setTextSizeAndDisableAutoSize(view: TextView, textSize: Int) {
        // Passing the same value as both bounds always reaches the fixed-size branch.
        setAutoSizeTextSize(view, textSize, textSize)
    }
}
