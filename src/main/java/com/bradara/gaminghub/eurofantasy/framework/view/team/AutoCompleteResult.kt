/*
 * Outcome of an autocomplete: a single success or a failure carrying a message.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

sealed class AutoCompleteResult {

    object Success : AutoCompleteResult()

    data class Failure(val message: String) : AutoCompleteResult()
}
