/*
 * Returns the same euro theme value from a function.
 */
package com.bradara.gaminghub.ui.shared.theme.euro

import com.bradara.gaminghub.ui.shared.theme.core.Theme as CoreTheme

fun getTheme(): CoreTheme = Theme
