/*
 * Holds the budget string "100m" as a shared constant named BUDGET.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

object TranslationDefaultValues {
    const val BUDGET = "100m"
}
