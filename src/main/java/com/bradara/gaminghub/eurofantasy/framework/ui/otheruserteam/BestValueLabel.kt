/*
 * Supplies the fixed label text "Best value" as a no-argument function.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal object BestValueLabel : () -> String {
    override fun invoke(): String = "Best value"
}
