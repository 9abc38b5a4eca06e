/*
 * Maps each font constant to a string resource that holds an asset path. typeface() resolves that
 * path and loads it from the app assets through Calligraphy's TypefaceUtils. span() wraps the
 * result in a CalligraphyTypefaceSpan for styling text, and returns null when no typeface could be
 * loaded.
 */
package com.bradara.android.core.theme

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.StringRes
import com.bradara.android.core.R
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

enum class Font constructor(@param:StringRes val fontPath: Int) {

    ROBOTO_REGULAR(R.string.font_path_roboto_regular),
    ROBOTO_MEDIUM(R.string.font_path_roboto_medium),
    ROBOTO_ITALIC(R.string.font_path_roboto_italic),
    ROBOTO_BOLD(R.string.font_path_roboto_bold),
    COMPETITION_REGULAR(R.string.font_path_competition_regular),
    COMPETITION_BOLD(R.string.font_path_competition_bold);


    /**
     * Returns null instead of a span when the typeface load yields null.
     */
    fun span(context: Context): CalligraphyTypefaceSpan? {
        val typeface = typeface(context)
        return if (typeface != null) span(typeface) else null
    }

    fun typeface(context: Context): Typeface? {
        return TypefaceUtils.load(context.assets, context.getString(fontPath))
    }

    companion object {

        /**
         * Exposed as a static method so Java callers can wrap an already loaded Typeface without
         * picking a constant.
         */
        @JvmStatic
        fun span(typeface: Typeface): CalligraphyTypefaceSpan {
            return CalligraphyTypefaceSpan(typeface)
        }
    }

}
