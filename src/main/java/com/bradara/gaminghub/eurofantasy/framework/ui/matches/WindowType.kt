package com.bradara.gaminghub.eurofantasy.framework.ui.matches

/** The deadline a game day's card shows: the transfer window, the substitution window, or none once past. */
enum class WindowType {
    TRANSFER,
    SUBSTITUTION,
    CLOSED,
}
