/*
 * Enumerates three window states: transfer, substitution or closed.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.matches

enum class WindowType {
    TRANSFER,
    SUBSTITUTION,
    CLOSED
}
