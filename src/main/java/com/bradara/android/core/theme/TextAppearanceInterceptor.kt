/*
 * A ViewPump interceptor that runs after each view is inflated. For a TextView inflated from XML,
 * it finds the style named by android:textAppearance and reads AppCompat's lineHeight attribute
 * from that style. When a height is present, it applies it through the platform setter on API 28
 * and above, and otherwise only if the view is an AppCompatTextView. Every TypedArray is recycled
 * once it has been read.
 */
package com.bradara.android.core.theme

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatTextView
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class TextAppearanceInterceptor : Interceptor {
    /**
     * A one-element array, so the textAppearance value sits at index 0 in the styled attributes
     * read from the layout.
     */
    private val TEXT_APPEARANCE_ATTR = intArrayOf(android.R.attr.textAppearance)
    private val APP_COMPAT_TEXT_VIEW_ATTRS = R.styleable.AppCompatTextView

    @SuppressLint("PrivateResource")
    private val LINE_HEIGHT_ATTR = R.styleable.AppCompatTextView_lineHeight

    private fun applyLineHeightFromTextAppearance(context: Context,
                                                  view: TextView,
                                                  attrs: AttributeSet) {
        val textAppearanceExtras = getTextAppearanceExtras(context, attrs)
        val lineHeight = getLineHeight(textAppearanceExtras)
        // Recycled right after the height is read; getLineHeight already copes with a null array.
        textAppearanceExtras?.recycle()

        // -1 is the default passed to getDimensionPixelSize, so it means the style set no
        // lineHeight.
        if (lineHeight != null && lineHeight != -1) {
            // Below API 28 a plain TextView has no lineHeight setter, so only AppCompatTextView is
            // updated and other TextViews are left as they are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.lineHeight = lineHeight
            } else if (view is AppCompatTextView) {
                view.setLineHeight(lineHeight)
            }
        }
    }

    private fun getLineHeight(appearance: TypedArray?): Int? {
        // Returns null when there is no text appearance style, and -1 when the style lacks
        // lineHeight.
        return appearance?.getDimensionPixelSize(LINE_HEIGHT_ATTR, -1)
    }

    private fun getTextAppearanceExtras(context: Context,
                                        attrs: AttributeSet): TypedArray? {
        val widgetAttr = context.obtainStyledAttributes(attrs, TEXT_APPEARANCE_ATTR)
        // -1 when the layout sets no textAppearance, in which case no style is read at all.
        val textAppearanceId = widgetAttr.getResourceId(0, -1)
        widgetAttr.recycle()

        return if (textAppearanceId != -1) {
            context.obtainStyledAttributes(textAppearanceId, APP_COMPAT_TEXT_VIEW_ATTRS)
        } else null

    }

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        // Inflation runs first, so the view and its attributes exist before they are inspected.
        val result = chain.proceed(chain.request())

        val view = result.view

        val context = view?.context

        val attrs = result.attrs

        // Views created in code, or when no view was produced, arrive without attrs or a view and
        // are returned unchanged.
        if (view != null &&
                view is TextView &&
                context != null && attrs != null
        ) {
            applyLineHeightFromTextAppearance(context, view, attrs)
        }

        return result
    }
}
