/*
 * Two-value enum of poll game actions: voted and opened.
 */
package com.bradara.feature.pollgames

enum class PollgamesBlueconicActions {
    VOTED,
    OPENED
}
