/*
 * Holds a fixed legend text; as a data class, two instances with equal text compare equal.
 */
package com.bradara.android.core.ui.component.rows.legend

data class LegendRowViewModelImpl(
    private val text: String
) : LegendRowViewModel {
    override fun text() = text
}
