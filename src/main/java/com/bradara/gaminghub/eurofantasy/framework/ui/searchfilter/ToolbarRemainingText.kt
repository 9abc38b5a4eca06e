package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

/**
 * Template for the toolbar's remaining count text.
 */
private object ToolbarRemainingText : () -> String {
    /**
     * The {remaining} and {totCount} placeholders are left for the caller to replace.
     */
    override fun invoke(): String = "{remaining} of {totCount}"
}
