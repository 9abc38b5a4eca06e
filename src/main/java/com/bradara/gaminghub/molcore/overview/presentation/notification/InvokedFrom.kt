/*
 * Enumerates three invocation sources: POPUP, CARD and MENU.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification

enum class InvokedFrom {
    POPUP,
    CARD,
    MENU
}
