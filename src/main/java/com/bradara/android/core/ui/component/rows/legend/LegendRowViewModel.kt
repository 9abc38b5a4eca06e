/*
 * Supplies the single string a legend row displays.
 */
package com.bradara.android.core.ui.component.rows.legend

interface LegendRowViewModel {
    fun text(): String
}
