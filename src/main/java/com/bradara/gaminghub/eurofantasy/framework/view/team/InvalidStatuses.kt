/*
 * Returns the same five status code strings on every call, iterated in the order listed.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

private object InvalidStatuses : () -> Set<String> {
    override fun invoke(): Set<String> {
        return setOf("E", "I", "S", "D", "NIS")
    }
}
