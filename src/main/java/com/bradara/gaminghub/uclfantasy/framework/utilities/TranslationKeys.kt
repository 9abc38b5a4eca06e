package com.bradara.gaminghub.uclfantasy.framework.utilities

/**
 * Holds the braced token "{BUDGET}" as a shared constant named BUDGET.
 */
object TranslationKeys {
    const val BUDGET = "{BUDGET}"
}
