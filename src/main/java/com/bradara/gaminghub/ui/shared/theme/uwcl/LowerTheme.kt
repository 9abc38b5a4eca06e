/*
 * Exposes this package's Theme as a core Theme, read anew on each access.
 */
package com.bradara.gaminghub.ui.shared.theme.uwcl

import com.bradara.gaminghub.ui.shared.theme.core.Theme as CoreTheme

val theme: CoreTheme get() = Theme
